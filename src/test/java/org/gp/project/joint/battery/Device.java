package org.gp.project.joint.battery;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The phone around the app in tests: its battery and its home screen. */
final class Device {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static ShadowAppWidgetManager home() {
		return shadowOf(AppWidgetManager.getInstance(app()));
	}

	/** Sends the sticky battery broadcast (4.123 V, 31.7 °C, Li-ion) and delivers it. */
	static void battery(int level, int health, int status) {
		app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_HEALTH, health)
				.putExtra(BatteryManager.EXTRA_STATUS, status)
				.putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, 317)
				.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void battery(int level) {
		battery(level, BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_STATUS_DISCHARGING);
	}

	/** The drawable resource that the widget's image shows. */
	static int widgetImage(int widgetId) {
		ImageView image = home().getViewFor(widgetId).findViewById(R.id.imageView4);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** The texts of the given views on a screen. */
	static String[] texts(View screen, int... ids) {
		String[] texts = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			texts[i] = ((TextView) screen.findViewById(ids[i])).getText().toString();
		}
		return texts;
	}

	/** Whether a shown root view came from the given layout; the layouts differ in background. */
	static boolean isLayout(int layout, View root) {
		View reference = LayoutInflater.from(app()).inflate(layout, null);
		return ((ColorDrawable) reference.getBackground()).getColor()
				== ((ColorDrawable) root.getBackground()).getColor();
	}
}
