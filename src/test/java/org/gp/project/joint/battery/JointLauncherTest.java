package org.gp.project.joint.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JointLauncherTest {

	@Test
	public void buttonsAndBackWaitForTheAdAnswer() {
		Joint_Launcher launcher = Robolectric.buildActivity(Joint_Launcher.class).create().get();
		launcher.findViewById(R.id.button_ver2).performClick();
		// The ad answer is still queued, so neither the click nor back may start anything or
		// finish.
		launcher.onBackPressed();
		assertEquals("Please wait Joint widget is setting up", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(launcher).getNextStartedActivity());
		assertFalse(launcher.isFinishing());

		// Runs the posted adServed(false) answer.
		shadowOf(Looper.getMainLooper()).idle();
		Intent stats = shadowOf(launcher).getNextStartedService();
		assertEquals(Stats.class.getName(), stats.getComponent().getClassName());
		// Only the presence of the extra is checked, not its value.
		assertTrue(stats.hasExtra("adServed"));

		launcher.findViewById(R.id.button_ver2).performClick();
		assertVideo("http://www.youtube.com/watch?v=dZfhzorKBeE", shadowOf(launcher).getNextStartedActivity());
		launcher.findViewById(R.id.button_ver4).performClick();
		assertVideo("http://www.youtube.com/watch?v=edyIqCpniSQ", shadowOf(launcher).getNextStartedActivity());
		launcher.onBackPressed();
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void countStopsAt100After20Seconds() {
		Joint_Launcher launcher = Robolectric.buildActivity(Joint_Launcher.class).setup().get();
		TextView count = launcher.findViewById(R.id.textView2);
		// 100 ticks of 200 ms make 20 s of simulated time.
		for (int tick = 1; tick <= 100; tick++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		}
		assertEquals("100 done", count.getText().toString());
		// Five more seconds leave the text unchanged, so counting is expected to stop at 100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("100 done", count.getText().toString());
	}

	/**
	 * A video link is an ACTION_VIEW intent whose data is exactly the given URL.
	 */
	private static void assertVideo(String url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(url), intent.getData());
	}
}
