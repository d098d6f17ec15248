/*
 * Resolves the package's launch intent through the package manager, builds whatever activity it
 * names with that intent, and checks that it is MainActivity with both images shown and music
 * playing. The music is registered first so that the shadow player knows its data source when the
 * screen starts it.
 */
package com.dev.kama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: through the launch intent of com.dev.kama. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherStartsMainScreenWithMusic() throws Exception {
		MainActivityTest.registerMusic();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dev.kama");
		// asSubclass fails at once if the launch target is not an Activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		assertEquals(MainActivity.class, activity.getClass());
		assertTrue(activity.findViewById(R.id.imageViewAll).isShown());
		assertTrue(activity.findViewById(R.id.imageViewRand).isShown());
		assertTrue(MainActivity.mediaPlayerM.isPlaying());
	}
}
