package com.dev.kama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	/** Robolectric decodes no media: the music is made known to its player first. */
	static void registerMusic() {
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.dev.kama/" + R.raw.m10),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Before
	public void startMainScreen() {
		registerMusic();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Class<?> nextScreen() throws ClassNotFoundException {
		return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void allOpensListAndReleasesMusic() throws Exception {
		activity.findViewById(R.id.imageViewAll).performClick();

		assertEquals(AllPositions.class, nextScreen());
		assertNull(MainActivity.mediaPlayerM);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void randomOpensPickedScreenAndReleasesMusic() throws Exception {
		activity.findViewById(R.id.imageViewRand).performClick();

		assertEquals(activity.r == 0 ? "com.dev.kama.Position" : "com.dev.kama.Pos" + (activity.r + 1),
				nextScreen().getName());
		assertNull(MainActivity.mediaPlayerM);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backShowsRateDialog() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());

		dialog.findViewById(R.id.buttonCancek).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(MainActivity.mediaPlayerM.isPlaying());

		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonRate).performClick();
		assertEquals(Uri.parse("market://details?id=com.dev.kama"),
				shadowOf(activity).getNextStartedActivity().getData());

		// No store app: only the web page has an activity, so the http page opens instead.
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.dev.kama");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(activity.getApplication()).checkActivities(true);
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonRate).performClick();
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());

		ShadowDialog.getLatestDialog().findViewById(R.id.buttonExit).performClick();
		assertTrue(activity.isFinishing());
		assertNull(MainActivity.mediaPlayerM);
	}
}
