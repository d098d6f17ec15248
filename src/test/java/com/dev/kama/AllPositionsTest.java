/*
 * Robolectric tests for the list screen: each of the 40 rows, looked up by the field names lay1 to
 * lay40 in R.id, must open its chain screen, and Back must open MainActivity. The other test
 * classes reuse screen and assertStarted.
 */
package com.dev.kama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllPositionsTest {

	/** The class name of screen n of the chain: 1 is Position, n is PosN. */
	static String screen(int n) {
		return n == 1 ? "com.dev.kama.Position" : "com.dev.kama.Pos" + n;
	}

	/**
	 * Each call takes the next intent the shadow recorded, so successive calls consume successive
	 * starts.
	 */
	static void assertStarted(Activity from, String screen) {
		assertEquals(screen, shadowOf(from).getNextStartedActivity().getComponent().getClassName());
		assertTrue(from.isFinishing());
	}

	@Test
	public void eachRowOpensItsScreen() throws Exception {
		for (int n = 1; n <= 40; n++) {
			// A fresh list for every row, since each click finishes the list it came from.
			AllPositions list = Robolectric.buildActivity(AllPositions.class).setup().get();
			int row = R.id.class.getField("lay" + n).getInt(null);
			list.findViewById(row).performClick();
			assertStarted(list, screen(n));
		}
	}

	@Test
	public void backOpensMainScreen() {
		AllPositions list = Robolectric.buildActivity(AllPositions.class).setup().get();
		list.onBackPressed();
		assertStarted(list, MainActivity.class.getName());
	}
}
