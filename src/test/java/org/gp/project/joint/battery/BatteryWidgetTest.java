/*
 * Checks that a widget placed at 57% with no saved skin shows joint_50 in the first layout and
 * starts InfoActivity when tapped.
 */
package org.gp.project.joint.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryWidgetTest {

	@Test
	public void placedWidgetShowsLevelInTensAndOpensInfoWhenTapped() {
		// 57 / 10 = 5, so index 5 of SKIN_1 is expected.
		Device.battery(57);
		// Creating the widget runs onUpdate for the new id, with the default skin 1.
		int widget = Device.home().createWidget(BatteryWidget.class, R.layout.widget);
		assertEquals(R.drawable.joint_50, Device.widgetImage(widget));
		assertTrue(Device.isLayout(R.layout.widget, Device.home().getViewFor(widget)));

		Device.home().getViewFor(widget).performClick();
		assertEquals(InfoActivity.class.getName(), shadowOf(Device.app())
				.getNextStartedActivity().getComponent().getClassName());
	}
}
