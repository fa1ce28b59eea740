/*
 * Checks Settings as the widget host opens it to configure widget 7. On first run, back is refused
 * with a toast until the widget skin flag is set and InfoSkinSelect has been opened; then it
 * returns RESULT_OK with id 7 and stores FIRST_RUN as false. A later configure finishes on back
 * with RESULT_CANCELED. The rate button opens the market URI, or the Play web page when no app
 * handles the market URI.
 */
package org.gp.project.joint.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static Settings startedByWidgetHost() {
		// Id 7 is expected back unchanged in the result intent.
		Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
				.setClass(Device.app(), Settings.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
		return Robolectric.buildActivity(Settings.class, configure).setup().get();
	}

	private static String nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void firstRunReturnsTheWidgetOnlyOnceBothSkinsAreConfigured() {
		Settings settings = startedByWidgetHost();
		settings.findViewById(R.id.skin).performClick();
		assertEquals(SkinSelect.class.getName(), nextStarted(settings));

		// Neither skin has been chosen yet, so back shows the toast and stays.
		settings.onBackPressed();
		assertEquals("PLEASE CHOOSE WIDGET SKIN AND INFORMATION DIALOG SKIN",
				ShadowToast.getTextOfLatestToast());
		assertFalse(settings.isFinishing());
		// Sets the widget skin flag directly; with only this flag, back still does not finish.
		Device.app().getSharedPreferences("widget_style", 0).edit().putBoolean("JOINT_CONFIGURED", true).commit();
		settings.onBackPressed();
		assertFalse(settings.isFinishing());

		settings.findViewById(R.id.info_skin).performClick();
		assertEquals(InfoSkinSelect.class.getName(), nextStarted(settings));
		// Creating InfoSkinSelect alone, with no box checked, is expected to complete the
		// info-skin requirement.
		Robolectric.setupActivity(InfoSkinSelect.class);
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		assertEquals(7, shadowOf(settings).getResultIntent()
				.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		// FIRST_RUN is now stored as false, so the next instance takes the later-run path.
		assertFalse(Device.app().getSharedPreferences("widget_style", 0).getBoolean("FIRST_RUN", true));

		Settings later = startedByWidgetHost();
		later.onBackPressed();
		assertTrue(later.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
	}

	@Test
	public void rateOpensTheStoreOrTheWebPageWithoutAStoreApp() {
		Settings settings = startedByWidgetHost();
		// Activity checking is off here, so the market intent starts even though nothing resolves
		// it.
		settings.findViewById(R.id.rate).performClick();
		assertEquals(Uri.parse("market://details?id=org.gp.project.joint.battery"),
				shadowOf(settings).getNextStartedActivity().getData());

		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=org.gp.project.joint.battery"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(Device.app().getPackageManager()).addResolveInfoForIntent(web, browser);
		// With checking on, Robolectric throws ActivityNotFoundException for an intent that
		// resolves to nothing. The market intent then fails, and the web intent succeeds because
		// the browser entry above resolves it.
		shadowOf(Device.app()).checkActivities(true);
		settings.findViewById(R.id.rate).performClick();
		assertEquals(web.getData(), shadowOf(settings).getNextStartedActivity().getData());
	}
}
