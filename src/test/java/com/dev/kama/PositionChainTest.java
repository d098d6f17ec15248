/*
 * Opens each of the 40 screens fresh for every action, because each Next, Prev or Back finishes
 * the screen it came from. Both ends fall back to the list: Next on screen 40 and Prev on screen 1
 * open AllPositions.
 */
package com.dev.kama;

import static com.dev.kama.AllPositionsTest.assertStarted;
import static com.dev.kama.AllPositionsTest.screen;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Walks the chain of 40 screens: Next, Prev and Back from each one. */
@RunWith(RobolectricTestRunner.class)
public class PositionChainTest {

	private static Activity open(int n) throws ClassNotFoundException {
		// Looks the class up by name, so screen 1 (Position) and Pos2 to Pos40 share one path.
		return Robolectric.buildActivity(Class.forName(screen(n)).asSubclass(Activity.class)).setup().get();
	}

	@Test
	public void everyScreenGoesToItsNeighboursAndBackToList() throws Exception {
		String list = AllPositions.class.getName();
		for (int n = 1; n <= 40; n++) {
			Activity page = open(n);
			page.findViewById(R.id.imageViewNext).performClick();
			assertStarted(page, n == 40 ? list : screen(n + 1));

			page = open(n);
			page.findViewById(R.id.imageViewPrev).performClick();
			assertStarted(page, n == 1 ? list : screen(n - 1));

			page = open(n);
			page.onBackPressed();
			assertStarted(page, list);
		}
	}
}
