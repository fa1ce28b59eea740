/*
 * Lets the user pick one of two widget skins, stored as WIDGET_SKIN (1 or 2, default 1) in the
 * "widget_style" preferences, and shows a matching preview over the current wallpaper. The two
 * check boxes behave as a radio pair through one shared listener. Each new pick is committed and
 * then broadcast as APPWIDGET_UPDATE to BatteryWidget for every widget id found at creation, so
 * existing widgets redraw with the new skin.
 */
package org.gp.project.joint.battery;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SkinSelect extends Activity {
	ImageView iv;
	CheckBox ch1, ch2;

	String PREFS = "widget_style";
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	Intent refreshIntent;
	/**
	 * Collected once in onCreate, so widgets added while this screen is open are not included in
	 * the refresh broadcast.
	 */
	int[] ids;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.skin_select);
		iv = (ImageView) findViewById(R.id.imageView1);

		preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();

		WallpaperManager wallpaperManager = WallpaperManager
				.getInstance(this);
		Drawable wallpaperDrawable = wallpaperManager.getDrawable();

		LinearLayout linear_1 = (LinearLayout) findViewById(R.id.layout_1);

		LinearLayout linear_3 = (LinearLayout) findViewById(R.id.layout_3);

		LinearLayout linear_4 = (LinearLayout) findViewById(R.id.layout_4);

		// Puts the wallpaper behind the top section so the preview looks as it would on the home
		// screen.
		linear_1.setBackgroundDrawable(wallpaperDrawable);
		// An alpha of 60 out of 255 gives a light grey that is about 24 percent opaque.
		linear_3.setBackgroundColor(Color.argb(60, 229, 229, 229));
		linear_4.setBackgroundColor(Color.argb(60, 229, 229, 229));

		ch1 = (CheckBox) findViewById(R.id.checkBox1);
		ch2 = (CheckBox) findViewById(R.id.checkBox2);

		
		// Boxes are set before the listeners are attached, so restoring the saved state sends no
		// broadcast; a stored value other than 1 or 2 leaves both unchecked and no preview image.
		int id = preferences.getInt("WIDGET_SKIN", 1);
		if (id == 1) {
			iv.setImageResource(R.drawable.preview_v1);
			ch1.setChecked(true);
			ch2.setChecked(false);
		}
		if (id == 2) {
			iv.setImageResource(R.drawable.preview_v2);
			ch1.setChecked(false);
			ch2.setChecked(true);
		}

		refreshIntent = new Intent(SkinSelect.this, BatteryWidget.class);
		ids = AppWidgetManager.getInstance(getApplication())
				.getAppWidgetIds(
						new ComponentName(getApplication(),
								BatteryWidget.class));

		CompoundButton.OnCheckedChangeListener list = new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// Unchecking is ignored. When one box calls setChecked(false) on the other, the
				// listener runs again with false and does nothing, which prevents a loop.
				if (isChecked) {
					switch (buttonView.getId()) {

					case R.id.checkBox1:
						ch1.setChecked(true);
						ch2.setChecked(false);

						iv.setImageResource(R.drawable.preview_v1);

						preferencesEditor.putInt("WIDGET_SKIN", 1);
						preferencesEditor.commit();

						// The action is set again on each pick, but it is the same each time on
						// the shared intent.
						refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
						refreshIntent.putExtra(
								AppWidgetManager.EXTRA_APPWIDGET_IDS,
								ids);
						sendBroadcast(refreshIntent);

						break;

					case R.id.checkBox2:
						ch1.setChecked(false);
						ch2.setChecked(true);

						iv.setImageResource(R.drawable.preview_v2);

						preferencesEditor.putInt("WIDGET_SKIN", 2);
						preferencesEditor.commit();

						refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
						refreshIntent.putExtra(
								AppWidgetManager.EXTRA_APPWIDGET_IDS,
								ids);
						sendBroadcast(refreshIntent);

						break;

					}
				}

			}
		};

		ch1.setOnCheckedChangeListener(list);
		ch2.setOnCheckedChangeListener(list);

	}
}
