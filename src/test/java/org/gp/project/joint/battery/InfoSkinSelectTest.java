/*
 * Checks InfoSkinSelect at 42% charging: both preview panels show the same six values, and
 * checking box 2 saves info skin 2, hides the first preview and ends with a BatteryWidget update
 * broadcast listing the placed widget.
 */
package org.gp.project.joint.battery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.CheckBox;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoSkinSelectTest {

	@Test
	public void bothPreviewsShowTheBatteryAndBox2SavesSkin2() {
		Device.battery(42, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_STATUS_CHARGING);
		// A widget is placed so the update broadcast has an id to carry.
		int widget = Device.home().createWidget(BatteryWidget.class, R.layout.widget);
		InfoSkinSelect select = Robolectric.setupActivity(InfoSkinSelect.class);
		View[] previews = { select.findViewById(R.id.rl1), select.findViewById(R.id.rl2) };
		// The second preview uses its own ids, each suffixed with 1, since both panels sit on one
		// screen.
		int[][] ids = { { R.id.level, R.id.voltage, R.id.temp, R.id.health, R.id.status, R.id.technology },
				{ R.id.level1, R.id.voltage1, R.id.temp1, R.id.health1, R.id.status1, R.id.technology1 } };
		for (int skin = 0; skin < 2; skin++) {
			assertArrayEquals(new String[] { "42%", "4.123V", "31\u00b0C", "Good", "Charging", "Li-ion" },
					Device.texts(previews[skin], ids[skin]));
		}

		((CheckBox) select.findViewById(R.id.checkBox2)).setChecked(true);
		assertEquals(2, Device.app().getSharedPreferences("widget_style", 0).getInt("WIDGET_INFO_SKIN", 0));
		assertEquals(View.GONE, previews[0].getVisibility());
		assertEquals(View.VISIBLE, previews[1].getVisibility());
		// The update is expected as the last broadcast sent; earlier entries include the sticky
		// battery broadcast.
		List<Intent> sent = shadowOf(Device.app()).getBroadcastIntents();
		Intent update = sent.get(sent.size() - 1);
		assertEquals(BatteryWidget.class.getName(), update.getComponent().getClassName());
		// Exactly the one placed widget's id is expected.
		assertArrayEquals(new int[] { widget }, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
	}
}
