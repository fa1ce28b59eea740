/*
 * Checks that SkinSelect's two boxes act as a pair. Checking one unchecks the other, saves
 * WIDGET_SKIN, swaps the preview image, and redraws the placed widget with the matching layout and
 * image set.
 */
package org.gp.project.joint.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinSelectTest {

	@Test
	public void eachBoxSavesItsSkinAndRedrawsPlacedWidgets() {
		// At 57% the expected image in either set is index 5.
		Device.battery(57);
		int widget = Device.home().createWidget(BatteryWidget.class, R.layout.widget);
		SkinSelect select = Robolectric.setupActivity(SkinSelect.class);
		CheckBox box1 = select.findViewById(R.id.checkBox1);
		CheckBox box2 = select.findViewById(R.id.checkBox2);
		ImageView preview = select.findViewById(R.id.imageView1);
		assertEquals(R.drawable.preview_v1, shadowOf(preview.getDrawable()).getCreatedFromResId());

		box2.setChecked(true);
		// Idling delivers the update broadcast to BatteryWidget before the widget is inspected.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, Device.app().getSharedPreferences("widget_style", 0).getInt("WIDGET_SKIN", 0));
		assertEquals(R.drawable.preview_v2, shadowOf(preview.getDrawable()).getCreatedFromResId());
		assertFalse(box1.isChecked());
		// joint_50s is SKIN_2[5].
		assertEquals(R.drawable.joint_50s, Device.widgetImage(widget));
		assertTrue(Device.isLayout(R.layout.widget2, Device.home().getViewFor(widget)));

		box1.setChecked(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(box2.isChecked());
		assertEquals(R.drawable.joint_50, Device.widgetImage(widget));
		assertTrue(Device.isLayout(R.layout.widget, Device.home().getViewFor(widget)));
	}
}
