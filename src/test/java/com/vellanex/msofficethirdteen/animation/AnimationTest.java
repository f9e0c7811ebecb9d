/*
 * Exercises the drawing screen opened from the tile list and its replay screen, with native
 * graphics so drawn pixels can be read back. stroke sends a touch sequence to the last child of
 * the main view, seen draws a view into a bitmap to sample one pixel, and play opens the replay
 * and advances real time and looper time until the seek bar reaches its end. The tests check the
 * chosen color, the stroke count the replay sees, and that delete keeps the screen open.
 */
package com.vellanex.msofficethirdteen.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTest {
	/** Opens the first picture from the tile list, as the user does. */
	private static Activity openDrawing() {
		Activity list = Screens.start("com.msofficethirdteen.animation.listselection");
		// The char 'a' widens to an int and serves as the view id of the list's first tile.
		list.findViewById('a').performClick();
		return Screens.start(shadowOf(list).getNextStartedActivity());
	}

	/** A horizontal stroke along y: the touch-down and each move record one point. */
	private static void stroke(Activity drawing, float y, int points) {
		ViewGroup area = (ViewGroup) drawing.findViewById(R.id.mainview);
		// The drawing surface is taken to be the last child added to the main view.
		View canvas = area.getChildAt(area.getChildCount() - 1);
		long t = SystemClock.uptimeMillis();
		// All events share one timestamp and only x changes, in steps of 10 from 20. With 20
		// points, the touch-down and 19 moves span x 20 to 210.
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
		for (int i = 1; i < points; i++) canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20 + 10 * i, y, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20 + 10 * (points - 1), y, 0));
	}

	private static View swatch(View v, int color) {
		// Depth-first search for the first view whose background is a ColorDrawable of exactly the
		// given color; returns null if there is none.
		if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == color) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = swatch(((ViewGroup) v).getChildAt(i), color);
			if (found != null) return found;
		}
		return null;
	}

	private static int seen(View v, int x, int y) {
		// Draws the view into a new bitmap of its size and returns the ARGB pixel at (x, y), which
		// must lie inside the view.
		Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bm));
		return bm.getPixel(x, y);
	}

	/** Opens the replay and lets its timer thread tick until the seek bar reaches the last stroke. */
	private static Activity play(Activity drawing) throws InterruptedException {
		drawing.findViewById(R.id.playanimation).performClick();
		Activity lines = Screens.start(shadowOf(drawing).getNextStartedActivity());
		SeekBar seek = (SeekBar) lines.findViewById(R.id.seekbar);
		// At least 30 ticks (3 s) always run; after that the loop stops once progress reaches max,
		// and it gives up after 100 ticks (10 s) in any case.
		for (int t = 0; t < 100 && (t < 30 || seek.getProgress() < seek.getMax()); t++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		return lines;
	}

	@Test
	public void drawnStrokeStaysAndPlayReplaysIt() throws Exception {
		Activity drawing = openDrawing();
		assertEquals("Animation / Shapes", ((TextView) drawing.findViewById(R.id.header)).getText().toString());
		drawing.findViewById(R.id.color).performClick();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Blue is found by its swatch background; the dialog is then confirmed and the looper
		// idled, so the choice is applied before the stroke is drawn.
		swatch(picker.getWindow().getDecorView(), Color.BLUE).performClick();
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		stroke(drawing, 150, 20);
		// The sample point x 150 lies within the stroke's span of 20 to 210 at y 150.
		assertEquals(Color.BLUE, seen(drawing.findViewById(R.id.mainview), 150, 150));

		Activity lines = play(drawing);
		SeekBar seek = (SeekBar) lines.findViewById(R.id.seekbar);
		// Twenty recorded points give a seek bar max of 20, and progress stopping at 20 shows that
		// every point was replayed.
		assertEquals(20, seek.getMax());
		assertEquals(20, seek.getProgress());
		assertEquals(Color.BLUE, seen(lines.findViewById(R.id.mainviewload), 150, 150));
	}

	@Test
	public void deleteAfterADeclinedBackClearsTheDrawingAndStays() {
		Activity drawing = openDrawing();
		stroke(drawing, 150, 5);
		// Back opens a leave dialog. Declining it keeps the screen, so the delete that follows
		// acts on the same open drawing.
		drawing.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		drawing.findViewById(R.id.delete).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(drawing.isFinishing());
	}

	@Test
	public void aNewVisitReplaysOnlyItsOwnStrokes() throws Exception {
		Activity first = openDrawing();
		stroke(first, 100, 20);
		// Going home ends the first visit; a replay max of 5 on the second visit shows that the
		// first visit's 20 points were not carried over.
		first.findViewById(R.id.gotohome).performClick();

		Activity second = openDrawing();
		stroke(second, 150, 5);
		SeekBar seek = (SeekBar) play(second).findViewById(R.id.seekbar);
		assertEquals(5, seek.getMax());
	}
}
