/*
 * Shows a full-screen readout of the battery's level, health, charge status, technology,
 * temperature and voltage in one of two skins. onCreate reads the skin number stored under
 * WIDGET_INFO_SKIN in the shared "widget_style" preferences, which InfoSkinSelect writes, and
 * inflates the matching layout. It then registers a receiver for battery-change broadcasts that
 * fills the views whenever the system reports new values, and onDestroy unregisters it. A touch,
 * the back key or the Settings button closes the screen.
 */
package org.gp.project.joint.battery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class InfoActivity extends Activity {

	TextView t_status, t_level, t_health, t_technology, t_temperature,
			t_voltage;
	TextView m_status, m_level, m_health, m_technology, m_temperature,
			m_voltage;
	Button but1;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// skin selection

		final String PREFS = "widget_style";
		SharedPreferences preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// Defaults to skin 1 when no skin has been saved yet; 1 selects info3 and 2 selects info4.
		int layout_key = preferences.getInt("WIDGET_INFO_SKIN", 1);

		if (layout_key == 1) {
			setContentView(R.layout.info3);
		}
		if (layout_key == 2) {
			setContentView(R.layout.info4);
		}

		// Registration follows setContentView because the receiver looks up views in the inflated
		// layout. Battery-change broadcasts are sticky, so the current state arrives right after
		// registering and the screen fills without waiting for a change.
		registerReceiver(this.batInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		but1 = (Button) findViewById(R.id.button1);

		intent = new Intent(this, Settings.class);

		but1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(intent);
				// Finishing here means leaving Settings does not return to this readout.
				finish();
			}
		});

	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate, so the receiver is removed before the activity
		// goes away.
		unregisterReceiver(this.batInfoReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	private BroadcastReceiver batInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, final Intent intent) {

			// The font and the view lookups are redone on every broadcast, for both the value
			// views and their m_ label views.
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

			final int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
					0);
			final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			final int plugged = intent.getIntExtra(
					BatteryManager.EXTRA_PLUGGED, 0);
			final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
			final int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
					0);
			final String technology = intent.getExtras().getString(
					BatteryManager.EXTRA_TECHNOLOGY);
			final int temperature = intent.getIntExtra(
					BatteryManager.EXTRA_TEMPERATURE, 0);
			final int voltage = intent.getIntExtra(
					BatteryManager.EXTRA_VOLTAGE, 0);
			// Voltage arrives in millivolts; for example, 4123 becomes 4.123 and is shown as
			// "4.123V".
			final double volt = (double) voltage / 1000;

			// LEVEL AND HEALTH

			t_level.setText(Integer.toString(level) + "%");

			// Health codes other than the six listed leave the view's previous text in place.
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

			t_technology.setText(technology);

			// Temperature arrives in tenths of a degree, and integer division drops the fraction,
			// so 287 shows as "28°C".
			t_temperature.setText((temperature / 10 + "\u00b0C"));
			t_voltage.setText(volt + "V");

		}

	};

}
