/*
 * Drives InfoActivity under Robolectric: which layout the saved info skin selects, the six battery
 * fields it shows, and the three ways it closes. start writes WIDGET_INFO_SKIN before creating the
 * activity, so the layout is fixed at creation.
 */
package org.gp.project.joint.battery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	private static InfoActivity start(int infoSkin) {
		// commit writes synchronously, so the activity created on the next line reads the new
		// value.
		Device.app().getSharedPreferences("widget_style", 0).edit().putInt("WIDGET_INFO_SKIN", infoSkin).commit();
		return Robolectric.setupActivity(InfoActivity.class);
	}

	private static String[] shown(InfoActivity info) {
		// The id order matches the order of the expected string arrays below.
		return Device.texts(info.getWindow().getDecorView(), R.id.level, R.id.voltage, R.id.temp,
				R.id.health, R.id.status, R.id.technology);
	}

	private static View root(InfoActivity info) {
		// The first child of the content frame is the root inflated from the activity's layout.
		return ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void savedInfoSkinPicksTheLayout() {
		Device.battery(57);
		// With no info skin saved the expected layout is info3; skin 2 gives info4.
		assertTrue(Device.isLayout(R.layout.info3, root(Robolectric.setupActivity(InfoActivity.class))));
		assertTrue(Device.isLayout(R.layout.info4, root(start(2))));
	}

	@Test
	public void showsEachBatteryBroadcast() {
		Device.battery(57);
		InfoActivity info = start(1);
		// Device sends 4123 mV and 317 tenths of a degree; "4.123V" and "31°C" are expected, so
		// 31.7 is cut, not rounded.
		assertArrayEquals(new String[] { "57%", "4.123V", "31\u00b0C", "Good", "Discharging", "Li-ion" }, shown(info));

		// The already-running activity is expected to show the new broadcast without being
		// restarted.
		Device.battery(100, BatteryManager.BATTERY_HEALTH_OVERHEAT, BatteryManager.BATTERY_STATUS_FULL);
		assertArrayEquals(new String[] { "100%", "4.123V", "31\u00b0C", "Overheat", "Full", "Li-ion" }, shown(info));
	}

	@Test
	public void settingsButtonTouchAndBackCloseTheScreen() {
		Device.battery(57);
		InfoActivity info = start(2);
		info.findViewById(R.id.button1).performClick();
		assertEquals(Settings.class.getName(),
				shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		// Starting Settings also closes the info screen.
		assertTrue(info.isFinishing());

		InfoActivity touched = start(1);
		long now = SystemClock.uptimeMillis();
		// A single down event at (1, 1) is enough to close the screen.
		touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(touched.isFinishing());

		InfoActivity backed = start(1);
		backed.onBackPressed();
		assertTrue(backed.isFinishing());
	}
}
