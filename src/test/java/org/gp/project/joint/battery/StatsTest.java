/*
 * Checks that Stats redraws a placed widget on each battery change while it exists and stops once
 * it is destroyed.
 */
package org.gp.project.joint.battery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

	@Test
	public void runningServiceRedrawsPlacedWidgetsOnEachBatteryChange() {
		Device.battery(57);
		int widget = Device.home().createWidget(BatteryWidget.class, R.layout.widget);
		// Only create is run, which registers the battery receiver.
		ServiceController<Stats> stats = Robolectric.buildService(Stats.class).create();

		Device.battery(23);
		// 23 / 10 = 2, so joint_20 appears without any direct call to onUpdate.
		assertEquals(R.drawable.joint_20, Device.widgetImage(widget));

		stats.destroy();
		Device.battery(88);
		// Once the service is destroyed, 88% is not drawn and the widget keeps joint_20.
		assertEquals(R.drawable.joint_20, Device.widgetImage(widget));
	}
}
