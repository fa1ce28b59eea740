/*
 * Shows the main settings screen, with entries for the widget skin, the info skin and the store
 * rating page, and starts the Stats service from the ad status callback. It also acts as the
 * widget configuration result: on a first run, back is refused until both JOINT_CONFIGURED and
 * INFO_CONFIGURED are true in the "widget_style" preferences. Once both are true, it returns
 * RESULT_OK with the widget id from the launch intent, stores FIRST_RUN as false and closes. On
 * later runs, back simply closes the screen.
 */
package org.gp.project.joint.battery;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mm1373230701.android.CheckAdStatusListener;
import com.mm1373230701.android.MiniMob;

public class Settings extends Activity {
	ImageView info, wallpaper, joint;
	Dialog dialog;
	CheckBox classic, classic_info, new_skin_info, new_skin;
	View mlayout, info_layout, rate_layout;
	boolean joint_configured, info_configured;
	boolean first_run;
	
	
	/**
	 * Built once in onCreate; the ad callback adds the flag extra and starts it as a service.
	 */
	Intent stats;
	
	boolean adServed = false;
	

	/**
	 * Same preferences file name as SkinSelect, so both screens read and write the same keys.
	 */
	String PREFS = "widget_style";
	SharedPreferences preferences;
	/**
	 * Taken once and reused; commit writes synchronously before the next step runs.
	 */
	SharedPreferences.Editor preferencesEditor;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.settings_new);

		stats = new Intent(Settings.this, Stats.class);
		
		 CheckAdStatusListener adStatusListener = new CheckAdStatusListener() {
			        @Override
			       public void adServed(boolean value) {
			    	   adServed = value;
			    	   // The stats service is started whether or not an ad was loaded
			            	stats.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			            	stats.putExtra("adServed",adServed);
				    		startService(stats);
			        }     
			    };

		MiniMob.startAds(getApplicationContext(),adStatusListener);
		MiniMob.showInAppAd(getApplicationContext(),adStatusListener);
		
		
		
		
		
		

		TextView tv2 = (TextView) findViewById(R.id.TextView02);
		TextView tv3 = (TextView) findViewById(R.id.TextView03);
		TextView tv4 = (TextView) findViewById(R.id.TextView04);
		TextView tv5 = (TextView) findViewById(R.id.TextView05);
		
		TextView tv6 = (TextView) findViewById(R.id.TextView01);

		Typeface fnt = Typeface.createFromAsset(getAssets(),
				"fonts/rain.ttf");
		tv2.setTypeface(fnt);
		tv3.setTypeface(fnt);
		tv4.setTypeface(fnt);
		tv5.setTypeface(fnt);
		tv6.setTypeface(fnt);

		mlayout = findViewById(R.id.skin);
		info_layout = findViewById(R.id.info_skin);
		rate_layout = findViewById(R.id.rate);


		preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();

		// Defaults to true when the key was never written, so a fresh install counts as a first
		// run.
		first_run = preferences.getBoolean("FIRST_RUN", true);
		Log.v("FIRST RUN" , first_run + "");
		mlayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Settings.this, SkinSelect.class);
				startActivity(intent);
			}
		});

		info_layout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Settings.this, InfoSkinSelect.class);
				startActivity(intent);
			}
		});

		rate_layout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Tries the store app's market scheme first and falls back to the web page when no
				// activity can handle it.
				try {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=org.gp.project.joint.battery")));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=org.gp.project.joint.battery")));
				}
			}

		});

		WallpaperManager wallpaperManager = WallpaperManager
				.getInstance(this);
		wallpaperManager.getDrawable();

	}
	@Override
	public void onBackPressed()
	{
		Intent launchIntent = getIntent();
		Bundle extras = launchIntent.getExtras();
		
		// Uses the value read in onCreate; the field is not updated when FIRST_RUN is committed,
		// so a later back press in the same instance still takes this branch.
		if(first_run == true)
		{
			joint_configured = preferences.getBoolean("JOINT_CONFIGURED", false);
			
			
			info_configured = preferences.getBoolean("INFO_CONFIGURED", false);
			
			if((joint_configured == true) && info_configured)
			{
				// Falls back to INVALID_APPWIDGET_ID when the launch intent carries no widget id.
				int appWidgetId = extras.getInt(
	 					AppWidgetManager.EXTRA_APPWIDGET_ID,
	 					AppWidgetManager.INVALID_APPWIDGET_ID);
				
				Intent resultValue = new Intent();
	            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	            // The RESULT_OK result carries the widget id, and it is set before finish so the
	            // caller receives it.
	            setResult(RESULT_OK, resultValue);
	            
	            preferencesEditor.putBoolean("FIRST_RUN", false);
	            preferencesEditor.commit();
	            
			}
			
			// Until both flags are set, the screen stays open and asks for both skins.
			if((joint_configured == false) || (info_configured == false))
			{
				Toast.makeText(getBaseContext(),"PLEASE CHOOSE WIDGET SKIN AND INFORMATION DIALOG SKIN", Toast.LENGTH_LONG).show();
				
			}
			else
			{
				finish();
			}
		}
		
		
		// Runs only when the screen opened with FIRST_RUN already false, so one press never calls
		// finish twice.
		if(first_run == false)
		{
			finish();
		}

         

	}

	
}
