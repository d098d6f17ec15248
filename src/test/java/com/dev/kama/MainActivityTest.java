/*
 * Robolectric tests for the main screen's music and buttons. Before each test the music is
 * registered and MainActivity is driven through setup. The tests check that the music loops and
 * follows pause, resume and destroy, that All and Random open a screen and clear the static
 * player, and that Back shows a rate dialog whose Cancel, Rate and Exit buttons each act
 * differently.
 */
package com.dev.kama;

import static com.dev.kama.AllPositionsTest.assertStarted;
import static com.dev.kama.AllPositionsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * Robolectric decodes no media: the music, known by where it starts in the package, is made
	 * known to its player first, one second long.
	 */
	static void registerMusic() {
		// Every file descriptor data source is keyed by the text offset plus its start offset, so
		// the raw resource, which is opened from inside the package file, gets the same key here
		// and when the player opens it.
		DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
		AssetFileDescriptor music = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(R.raw.m10);
		// A duration of 1000 ms and a preparation delay of 0 ms, so prepare completes at once.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource(music.getFileDescriptor(), music.getStartOffset(), music.getLength()),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Before
	public void startMainScreen() {
		registerMusic();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void musicLoopsPausesWithScreenAndIsReleased() {
		// Three seconds is three times the one-second length, so the player still playing
		// afterwards shows that it loops.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertTrue(MainActivity.mediaPlayerM.isPlaying());

		controller.pause();
		assertFalse(MainActivity.mediaPlayerM.isPlaying());
		controller.resume();
		assertTrue(MainActivity.mediaPlayerM.isPlaying());

		// Held locally so the player can still be inspected once the screen is destroyed.
		MediaPlayer music = MainActivity.mediaPlayerM;
		controller.pause().stop().destroy();
		// END is the state a released player reaches.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}

	@Test
	public void allOpensListAndReleasesMusic() {
		activity.findViewById(R.id.imageViewAll).performClick();

		assertStarted(activity, AllPositions.class.getName());
		assertNull(MainActivity.mediaPlayerM);
	}

	@Test
	public void randomOpensPickedScreenAndReleasesMusic() {
		activity.findViewById(R.id.imageViewRand).performClick();

		// r 0 is screen 1 (Position), r k is screen k + 1 (Pos(k+1)).
		assertStarted(activity, screen(activity.r + 1));
		assertNull(MainActivity.mediaPlayerM);
	}

	@Test
	public void backShowsRateDialog() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Back and outside touches cannot dismiss the dialog; only its buttons close it.
		assertFalse(shadowOf(dialog).isCancelable());

		dialog.findViewById(R.id.buttonCancek).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(MainActivity.mediaPlayerM.isPlaying());

		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonRate).performClick();
		// Activity checking is still off here, so the store URI counts as started even though no
		// app handles it.
		assertEquals(Uri.parse("market://details?id=com.dev.kama"),
				shadowOf(activity).getNextStartedActivity().getData());

		// No store app: only the web page has an activity, so the http page opens instead.
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.dev.kama");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		// With checking on, starting an intent that nothing resolves throws, so the store URI
		// fails and only the registered browser page can open.
		shadowOf(activity.getApplication()).checkActivities(true);
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonRate).performClick();
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());

		ShadowDialog.getLatestDialog().findViewById(R.id.buttonExit).performClick();
		assertTrue(activity.isFinishing());
		assertNull(MainActivity.mediaPlayerM);
	}
}
