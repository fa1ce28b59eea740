/*
 * Redraws every placed widget from two values read fresh on each update: the skin number in the
 * "widget_style" preferences and the level extra of the latest battery broadcast. The level
 * becomes a tens index into the chosen skin's image array, and the skin also picks the layout. All
 * instances get the same image and the same tap intent, so a sender of ACTION_APPWIDGET_UPDATE
 * only needs to list the ids to redraw.
 */
package org.gp.project.joint.battery;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.RemoteViews;

/**
 * Home-screen widget. Shows the battery level, rounded down to tens, in the skin saved by
 * SkinSelect as WIDGET_SKIN; a tap opens InfoActivity.
 */
public class BatteryWidget extends AppWidgetProvider {

	/**
	 * Index i holds the image for i*10 percent, so the 11 entries cover levels 0 through 100.
	 */
	static final int[] SKIN_1 = { R.drawable.joint_0, R.drawable.joint_10, R.drawable.joint_20,
			R.drawable.joint_30, R.drawable.joint_40, R.drawable.joint_50, R.drawable.joint_60,
			R.drawable.joint_70, R.drawable.joint_80, R.drawable.joint_90, R.drawable.joint_100 };
	/**
	 * Same order as SKIN_1, used only when the saved skin is exactly 2.
	 */
	static final int[] SKIN_2 = { R.drawable.joint_0s, R.drawable.joint_10s, R.drawable.joint_20s,
			R.drawable.joint_30s, R.drawable.joint_40s, R.drawable.joint_50s, R.drawable.joint_60s,
			R.drawable.joint_70s, R.drawable.joint_80s, R.drawable.joint_90s, R.drawable.joint_100s };

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Defaults to 1 before any skin is saved; any value other than 2 behaves as 1.
		int skin = context.getSharedPreferences("widget_style", Context.MODE_PRIVATE)
				.getInt("WIDGET_SKIN", 1);
		// The battery broadcast is sticky: registering no receiver just returns the latest one.
		Intent battery = context.getApplicationContext().registerReceiver(null,
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// Integer division floors: level 57 gives 5 (joint_50), 100 gives 10 (the last entry), and
		// a missing extra gives 0.
		int tens = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) / 10;

		// Built once before the loop and shared by every instance; request code 0 with an explicit
		// InfoActivity target.
		PendingIntent open = PendingIntent.getActivity(context, 0,
				new Intent(context, InfoActivity.class), PendingIntent.FLAG_IMMUTABLE);
		for (int appWidgetId : appWidgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(),
					skin == 2 ? R.layout.widget2 : R.layout.widget);
			views.setImageViewResource(R.id.imageView4, (skin == 2 ? SKIN_2 : SKIN_1)[tens]);
			views.setOnClickPendingIntent(R.id.widget, open);
			// Replaces the whole remote view for this id, so layout, image and click handler must
			// all be set on each pass.
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}
}
