/*
 * Drives the scratch-card list and card screens under Robolectric with native graphics, so drawing
 * a view into a bitmap yields real pixel colours. seen renders the whole scratch area offscreen
 * and samples one pixel, while stroke feeds a horizontal finger drag as touch events. The first
 * test goes from a list tile to its card, erases part of the cover and resets it. The second
 * checks that pressing home on a card does not finish a list started afterwards.
 */
package com.vellanex.msofficethirdteen.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
	private static final String LIST = "com.vellanex.msofficethirdteen.scratch.scratchselectionlist";
	/**
	 * Expected ARGB colours: COVER is what the untouched area shows, PICTURE what shows through
	 * where the finger has erased.
	 */
	private static final int COVER = 0xFF607D8B, PICTURE = 0xFF2E7D32;

	/** The colour the user sees at (x, y) of the scratch area. */
	private static int seen(View area, int x, int y) {
		// The area must already be laid out, since createBitmap throws on a zero width or height;
		// drawing the parent captures all layered children, not just one.
		Bitmap bm = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
		area.draw(new Canvas(bm));
		return bm.getPixel(x, y);
	}

	private static void stroke(View v, float y, float x0, float x1) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
		// Moves go in 10-pixel steps from x0 up to x1, so 40 to 200 gives 17 moves at 40, 50, ...,
		// 200, all sharing one timestamp.
		for (float x = x0; x <= x1; x += 10) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
	}

	@Test
	public void tileOpensItsCardWhoseCoverTheFingerErasesUntilReset() {
		Activity list = Screens.start(LIST);
		list.findViewById('a').performClick();
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals("Prokaryotic", open.getStringExtra("Parent"));

		Activity card = Screens.start(open);
		assertEquals("Scratch / Prokaryotic Cell", ((TextView) card.findViewById(R.id.titleview)).getText().toString());
		ViewGroup area = (ViewGroup) card.findViewById(R.id.mainview);
		assertEquals(COVER, seen(area, 100, 50));
		// Child 1 of the area takes the touches; a stroke along y = 50 must clear the cover at
		// (100, 50) but leave (100, 150), off the stroke, covered.
		stroke(area.getChildAt(1), 50, 40, 200);
		assertEquals(PICTURE, seen(area, 100, 50));
		assertEquals(COVER, seen(area, 100, 150));

		card.findViewById(R.id.reset).performClick();
		// Runs the work the reset posts to the main looper before the pixel is sampled again.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(COVER, seen(area, 100, 50));
	}

	@Test
	public void homeFromACardDoesNotCloseATileListOpenedLater() {
		Activity first = Screens.start(LIST);
		first.findViewById('c').performClick();
		// The card for tile 'c' is opened and its home button pressed before the later list
		// exists.
		Screens.start(shadowOf(first).getNextStartedActivity()).findViewById(R.id.gotohome).performClick();
		// A fresh list built directly from its class is cycled through pause, stop and restart,
		// and must not be finishing afterwards.
		ActivityController<scratchselectionlist> list = Robolectric.buildActivity(scratchselectionlist.class,
				new Intent(LIST)).setup();
		list.pause().stop().restart();
		assertFalse(list.get().isFinishing());
	}
}
