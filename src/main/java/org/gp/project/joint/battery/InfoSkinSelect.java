/*
 * Lets the user pick between two skins for the battery info screen and widget, and previews each
 * skin with live battery data over the device wallpaper. onCreate sets the setup flags in the
 * shared "widget_style" preferences, shows the preview for the stored skin and wires two check
 * boxes that act as a pair. Checking one box unchecks the other, swaps the visible preview, saves
 * the choice under WIDGET_INFO_SKIN and broadcasts a widget update to BatteryWidget. A
 * battery-change receiver, registered in onCreate and removed in onDestroy, fills both previews,
 * so the hidden one is already current when it is switched in.
 */
package org.gp.project.joint.battery;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InfoSkinSelect extends Activity {

	Button but1;

	Intent intent;
	double volt;
	/**
	 * Preferences file name shared with InfoActivity, which reads the skin saved here.
	 */
	String PREFS = "widget_style";

	SharedPreferences preferences;
	/**
	 * One editor is kept for the life of the activity, and every put is followed by commit, which
	 * writes synchronously.
	 */
	SharedPreferences.Editor preferencesEditor;

	TextView t_status, t_level, t_health, t_technology, t_temperature,
			t_voltage;
	TextView m_status, m_level, m_health, m_technology, m_temperature,
			m_voltage;
	TextView t_status1, t_level1, t_health1, t_technology1, t_temperature1,
			t_voltage1;
	TextView m_status1, m_level1, m_health1, m_technology1, m_temperature1,
			m_voltage1;

	CheckBox ch1, ch2;

	// battery info
	int health, level, plugged, scale, status, temperature, voltage;
	String technology;

	ImageView iv;

	RelativeLayout rl1, rl2;

	Intent refreshIntent;
	/**
	 * Widget instance ids of BatteryWidget are taken once in onCreate, so the update broadcasts
	 * reach only the instances that existed when this screen opened.
	 */
	int[] ids;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_skin_select);

		registerReceiver(this.batInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		rl1 = (RelativeLayout) findViewById(R.id.rl1);
		rl2 = (RelativeLayout) findViewById(R.id.rl2);

		preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();
		// Both flags are set to true as soon as the screen opens, before the user picks anything.
		preferencesEditor.putBoolean("JOINT_CONFIGURED", true);
		preferencesEditor.putBoolean("INFO_CONFIGURED", true);
		preferencesEditor.commit();

		WallpaperManager wallpaperManager = WallpaperManager
				.getInstance(InfoSkinSelect.this);
		Drawable wallpaperDrawable = wallpaperManager.getDrawable();

		LinearLayout linear_1 = (LinearLayout) findViewById(R.id.layout_1);
		LinearLayout linear_3 = (LinearLayout) findViewById(R.id.layout_3);
		LinearLayout linear_4 = (LinearLayout) findViewById(R.id.layout_4);

		// The previews sit on the current wallpaper. The two inner layouts get a light grey at
		// alpha 60 of 255, which is roughly a quarter opaque.
		linear_1.setBackgroundDrawable(wallpaperDrawable);
		linear_3.setBackgroundColor(Color.argb(60, 229, 229, 229));
		linear_4.setBackgroundColor(Color.argb(60, 229, 229, 229));

		ch1 = (CheckBox) findViewById(R.id.checkBox1);
		ch2 = (CheckBox) findViewById(R.id.checkBox2);

		// The boxes are set here, before the listener is attached, so restoring the saved state
		// neither saves again nor broadcasts. A value other than 1 or 2 leaves both boxes
		// unchecked and both previews at the visibility the layout gives them.
		int id = preferences.getInt("WIDGET_INFO_SKIN", 1);

		if (id == 1) {
			ch1.setChecked(true);
			ch2.setChecked(false);
			rl1.setVisibility(View.VISIBLE);
			rl2.setVisibility(View.GONE);
		}
		if (id == 2) {
			ch1.setChecked(false);
			ch2.setChecked(true);
			rl1.setVisibility(View.GONE);
			rl2.setVisibility(View.VISIBLE);
		}

		refreshIntent = new Intent(this, BatteryWidget.class);
		ids = AppWidgetManager.getInstance(this.getApplication())
				.getAppWidgetIds(
						new ComponentName(this.getApplication(),
								BatteryWidget.class));

		// Both boxes share this listener, which tells them apart by view id. Unchecking events are
		// ignored, so the programmatic setChecked(false) on the other box does no work.
		// setChecked(true) on the box that fired causes no further callback because its state does
		// not change.
		OnCheckedChangeListener list = new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					switch (buttonView.getId()) {
					case (R.id.checkBox1):
						ch1.setChecked(true);
						ch2.setChecked(false);
						rl1.setVisibility(View.VISIBLE);
						rl2.setVisibility(View.GONE);
						preferencesEditor.putInt("WIDGET_INFO_SKIN", 1);
						preferencesEditor.commit();
						// The skin is committed before this broadcast, so it is already stored
						// when ACTION_APPWIDGET_UPDATE with the id array is sent to BatteryWidget.
						refreshIntent
								.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
						refreshIntent.putExtra(
								AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
						sendBroadcast(refreshIntent);
						break;

					case (R.id.checkBox2):
						ch1.setChecked(false);
						ch2.setChecked(true);
						rl1.setVisibility(View.GONE);
						rl2.setVisibility(View.VISIBLE);
						preferencesEditor.putInt("WIDGET_INFO_SKIN", 2);
						preferencesEditor.commit();
						refreshIntent
								.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
						refreshIntent.putExtra(
								AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
						sendBroadcast(refreshIntent);
						break;
					}
				}

			}
		};
		ch1.setOnCheckedChangeListener(list);
		ch2.setOnCheckedChangeListener(list);

	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate; unregistering before super.onDestroy stops
		// broadcasts from reaching a destroyed activity.
		unregisterReceiver(this.batInfoReceiver);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	private BroadcastReceiver batInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, final Intent intent) {

			// The views are looked up again and the font applied on every broadcast. The ids
			// ending in 1 form the second set of views, so both previews get the same data.
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/rain.ttf");

			t_status = (TextView) findViewById(R.id.status);
			t_level = (TextView) findViewById(R.id.level);
			t_health = (TextView) findViewById(R.id.health);
			t_temperature = (TextView) findViewById(R.id.temp);
			t_voltage = (TextView) findViewById(R.id.voltage);
			t_technology = (TextView) findViewById(R.id.technology);

			m_status = (TextView) findViewById(R.id.m_status);
			m_level = (TextView) findViewById(R.id.m_level);
			m_health = (TextView) findViewById(R.id.m_health);
			m_temperature = (TextView) findViewById(R.id.m_temperature);
			m_voltage = (TextView) findViewById(R.id.m_voltage);
			m_technology = (TextView) findViewById(R.id.m_technology);

			t_status1 = (TextView) findViewById(R.id.status1);
			t_level1 = (TextView) findViewById(R.id.level1);
			t_health1 = (TextView) findViewById(R.id.health1);
			t_temperature1 = (TextView) findViewById(R.id.temp1);
			t_voltage1 = (TextView) findViewById(R.id.voltage1);
			t_technology1 = (TextView) findViewById(R.id.technology1);

			m_status1 = (TextView) findViewById(R.id.m_status1);
			m_level1 = (TextView) findViewById(R.id.m_level1);
			m_health1 = (TextView) findViewById(R.id.m_health1);
			m_temperature1 = (TextView) findViewById(R.id.m_temperature1);
			m_voltage1 = (TextView) findViewById(R.id.m_voltage1);
			m_technology1 = (TextView) findViewById(R.id.m_technology1);

			t_status.setTypeface(tf);
			t_level.setTypeface(tf);
			t_health.setTypeface(tf);
			t_temperature.setTypeface(tf);
			t_voltage.setTypeface(tf);
			t_technology.setTypeface(tf);

			m_status.setTypeface(tf);
			m_level.setTypeface(tf);
			m_health.setTypeface(tf);
			m_temperature.setTypeface(tf);
			m_voltage.setTypeface(tf);
			m_technology.setTypeface(tf);

			t_status1.setTypeface(tf);
			t_level1.setTypeface(tf);
			t_health1.setTypeface(tf);
			t_temperature1.setTypeface(tf);
			t_voltage1.setTypeface(tf);
			t_technology1.setTypeface(tf);

			m_status1.setTypeface(tf);
			m_level1.setTypeface(tf);
			m_health1.setTypeface(tf);
			m_temperature1.setTypeface(tf);
			m_voltage1.setTypeface(tf);
			m_technology1.setTypeface(tf);

			health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
			level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
			status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			technology = intent
					.getExtras()
					.getString(BatteryManager.EXTRA_TECHNOLOGY);
			temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,
					0);
			voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
			// Millivolts to volts: for example, 3987 becomes 3.987 and is shown as "3.987V".
			volt = (double) voltage / 1000;

			// LEVEL AND HEALTH

			t_level.setText(Integer.toString(level) + "%");
			t_level1.setText(Integer.toString(level) + "%");

			// The same health and status mappings run once for each preview. Codes outside the
			// listed cases leave that view's text unchanged.
			switch (health) {

			case BatteryManager.BATTERY_HEALTH_UNKNOWN:
				t_health.setText("Unknown");
				break;
			case BatteryManager.BATTERY_HEALTH_GOOD:
				t_health.setText("Good");
				break;
			case BatteryManager.BATTERY_HEALTH_OVERHEAT:
				t_health.setText("Overheat");
				break;
			case BatteryManager.BATTERY_HEALTH_DEAD:
				t_health.setText("Dead");
				break;
			case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
				t_health.setText("Overvoltage");
				break;
			case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
				t_health.setText("Failure");
				break;
			}
			switch (health) {

			case BatteryManager.BATTERY_HEALTH_UNKNOWN:
				t_health1.setText("Unknown");
				break;
			case BatteryManager.BATTERY_HEALTH_GOOD:
				t_health1.setText("Good");
				break;
			case BatteryManager.BATTERY_HEALTH_OVERHEAT:
				t_health1.setText("Overheat");
				break;
			case BatteryManager.BATTERY_HEALTH_DEAD:
				t_health1.setText("Dead");
				break;
			case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
				t_health1.setText("Overvoltage");
				break;
			case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
				t_health1.setText("Failure");
				break;
			}

			// STATUS

			switch (status) {
			case BatteryManager.BATTERY_STATUS_UNKNOWN:
				t_status.setText("Unknown");
				break;
			case BatteryManager.BATTERY_STATUS_CHARGING:
				t_status.setText("Charging");
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
				t_status.setText("Discharging");
				break;
			case BatteryManager.BATTERY_STATUS_FULL:
				t_status.setText("Full");
				break;
			}
			switch (status) {
			case BatteryManager.BATTERY_STATUS_UNKNOWN:
				t_status1.setText("Unknown");
				break;
			case BatteryManager.BATTERY_STATUS_CHARGING:
				t_status1.setText("Charging");
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
				t_status1.setText("Discharging");
				break;
			case BatteryManager.BATTERY_STATUS_FULL:
				t_status1.setText("Full");
				break;
			}

			t_technology.setText(technology);

			// Temperature comes in tenths of a degree and is truncated by integer division, so 315
			// shows as "31°C".
			t_temperature.setText((temperature / 10 + "\u00b0C"));
			t_voltage.setText(volt + "V");

			t_technology1.setText(technology);

			t_temperature1.setText((temperature / 10 + "\u00b0C"));
			t_voltage1.setText(volt + "V");

		}

	};
}
