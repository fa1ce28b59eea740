/*
 * Shows a launch screen whose two video buttons and back key stay locked until the `adServed` flag
 * turns true. The flag is set either by the ad status callback or when a counter ticking every 200
 * ms reaches 100, which takes about 20 seconds. The ad callback also starts the Stats service,
 * passing the flag as an extra. Each click and back press reads the same flag, showing a wait
 * toast while it is false and acting once it is true. onDestroy clears the handler so no pending
 * tick outlives the screen.
 */
package org.gp.project.joint.battery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mm1373230701.android.CheckAdStatusListener;
import com.mm1373230701.android.MiniMob;

public class Joint_Launcher extends Activity {

	/**
	 * Built once in onCreate and reused by the ad callback, which adds the flag extra just before
	 * starting the service.
	 */
	Intent stats;
	TextView tv1,tv2;
	ProgressBar pb1;
	Handler mHandler = new Handler();
	/**
	 * Read and written only on the main thread through mHandler, so the counter needs no locking.
	 */
	int progress=0;
	/**
	 * Shared gate for both buttons and the back key; it never returns to false once set.
	 */
	boolean adServed = false;
	

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.launcher);
		
		// Targets the Stats class but is started with startService, so Stats must be a service.
		stats = new Intent(Joint_Launcher.this, Stats.class);
		
		
		 CheckAdStatusListener adStatusListener = new CheckAdStatusListener() {
			        @Override
			       public void adServed(boolean value) {
			    	   Log.v("Add served Launcher start ads" , value + "");
			    	   adServed = value;
			    	   adServed = true;
			    	   
			    	   stats.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    	   stats.putExtra("adServed",adServed);
			    		startService(stats);

			        }     
			    };
			 
			    MiniMob.startAds(getApplicationContext(), adStatusListener);



		Typeface fnt = Typeface.createFromAsset(getAssets(),"fonts/rain.ttf");
		tv1 = (TextView) findViewById(R.id.textView1);
		tv1.setTypeface(fnt);
		
		tv2 = (TextView) findViewById(R.id.textView2);
		tv2.setTypeface(fnt);
		
		
		
		tv1.setTextColor(Color.BLACK);
		tv2.setTextColor(Color.BLACK);
		
		
		
		//Counts up to 100 every 200 ms, then unlocks the buttons and back key
				Runnable mUpdateSpinnerTask = new Runnable() 
				{
					public void run() 
					{
						progress++;
						tv2.setText(progress+" done");			
						if(progress < 100)
						{
							// Reposts itself only while below 100, so the chain stops on its own;
							// 100 ticks of 200 ms give about 20 seconds.
							mHandler.postDelayed(this,200);
						}
						// Checked after the repost test, so the tick that reaches 100 both stops
						// the chain and opens the gate.
						if(progress == 100)
						{
							Log.v("progress 100  " , progress+"");
							adServed = true;
						}
						
					}
				};
				// The first tick runs 200 ms after onCreate, so the label first reads "1 done".
				mHandler.postDelayed(mUpdateSpinnerTask,200);
				
		
		
		
		
		
		
		
		
		
		Button ver_2 = (Button) findViewById(R.id.button_ver2);
		Button ver_4 = (Button) findViewById(R.id.button_ver4);
		
		
		
		
		ver_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// The flag does not change between the two checks, so exactly one branch runs per
				// click.
				if(!adServed)
				{
					Toast.makeText(getApplicationContext(), "Please wait Joint widget is setting up", Toast.LENGTH_LONG)
					.show();

				}
				
				
				if(adServed)
				{
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=dZfhzorKBeE"));
					startActivity(browserIntent);	
				}
				
				
				

			}
		});

		ver_4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if(!adServed)
				{
					Toast.makeText(getApplicationContext(), "Please wait Joint widget is setting up", Toast.LENGTH_LONG)
					.show();

				}
				
				
				if(adServed)
				{
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=edyIqCpniSQ"));
				startActivity(browserIntent);
				
				}
				
				
				
			}
		});
		
	}
	@Override
	public void onBackPressed()
	{
		Log.v("Adserved boolean " , adServed + "");
		
		// Until the gate opens, back shows a toast instead of closing the screen.
		if(!adServed)
		{
			Toast.makeText(getApplicationContext(), "Please wait Joint widget is setting up", Toast.LENGTH_LONG)
			.show();
		}
		
		
		if(adServed)
		{
		finish();
		}
	}

	@Override
	public void onDestroy()
	{
		// Stops the count, which would otherwise keep this closed screen alive until it ends.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	}
