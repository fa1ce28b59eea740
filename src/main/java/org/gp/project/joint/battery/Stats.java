/*
 * Runs from onCreate to onDestroy, and during that span turns each battery broadcast into a widget
 * update aimed at BatteryWidget. The receiver ignores the battery intent's extras, because
 * BatteryWidget reads the level itself, so the update only has to carry ids.
 */
package org.gp.project.joint.battery;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps every placed BatteryWidget current: on each battery change it sends them the same update
 * broadcast that SkinSelect sends.
 */
public class Stats extends Service {

	private BroadcastReceiver batInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent refreshIntent = new Intent(Stats.this, BatteryWidget.class);
			refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			// The ids are queried on each change, so widgets placed after the service started are
			// covered too.
			refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
					AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(
							new ComponentName(getApplication(), BatteryWidget.class)));
			sendBroadcast(refreshIntent);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// Because the battery broadcast is sticky, registering also delivers the current state at
		// once, giving one redraw at start.
		registerReceiver(batInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate; after this no further updates are sent.
		unregisterReceiver(batInfoReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Not bindable; the service is only started.
		return null;
	}
}
