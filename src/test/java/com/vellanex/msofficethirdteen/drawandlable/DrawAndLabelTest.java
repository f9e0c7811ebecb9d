/*
 * Tablet-configured tests of the draw-and-label screen. Helpers tap a view and idle the looper,
 * pick a row from the latest dialog's list, open group b's labelled picture and find its canvas,
 * send horizontal strokes, place labels by touch, and list the visible label images by resource
 * name. One test walks through drawing, color, width, eraser, labels, the reference view, saving,
 * mail and sharing. The other test, on default qualifiers, places 50 labels and deletes them all.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.slab.Global;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class DrawAndLabelTest {
	private static final String DRAW = "com.vellanex.msofficethirdteen.drawandlable.HorizontalListViewDemo";

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a tool, or the group or picture whose tag it is. */
	private static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	private static void pick(int row) {
		// Row clicks go to the list inside the most recently shown dialog, so that dialog must
		// already be open.
		shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dlglist)).performItemClick(row);
		idle();
	}

	/** Opens group b's second picture, the one with labels, and returns its canvas. */
	private static View openCells(Activity a) {
		tap(a, 'b');
		((ViewGroup) a.findViewById(R.id.listviewLL1)).getChildAt(1).findViewById(R.id.firstViewImg).performClick();
		idle();
		// Once the picture opens, the canvas is the first child of the main view's first child.
		return ((ViewGroup) ((ViewGroup) a.findViewById(R.id.mainview)).getChildAt(0)).getChildAt(0);
	}

	/** What the canvas shows at (x, y); drawing it also puts the tool picked last on the paint, as the screen does. */
	private static int seen(View canvas, int x, int y) {
		Bitmap bm = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(bm));
		return bm.getPixel(x, y);
	}

	private static void stroke(View canvas, float y) {
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
		// A draw pass after touch-down applies the last picked tool to the paint before the moves
		// are recorded.
		seen(canvas, 0, 0);
		// Moves step 10 pixels from x 60 to 300, so a sample point such as x 150 falls on the
		// stroke.
		for (int x = 60; x <= 300; x += 10) canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, y, 0));
	}

	private static void placeLabel(Activity a, View canvas, float x) {
		tap(a, R.id.listpopulate);
		// Row 0 of the label list is picked; a touch down and up at (x, 200) then places that
		// label.
		pick(0);
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 200, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 200, 0));
	}

	/** The labels shown on the picture, by the drawable each shows. */
	private static String labels(Activity a) {
		StringBuilder shown = new StringBuilder();
		ViewGroup picture = (ViewGroup) a.findViewById(R.id.RelativeLayoutTable);
		for (int i = 0; i < picture.getChildCount(); i++) {
			View v = picture.getChildAt(i);
			// Only visible ImageViews that have a drawable count, so hidden or emptied label views
			// are skipped.
			if (v instanceof ImageView && v.getVisibility() == View.VISIBLE && ((ImageView) v).getDrawable() != null) {
				shown.append(a.getResources().getResourceEntryName(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId())).append(';');
			}
		}
		return shown.toString();
	}

	@Test
	public void pictureOfAGroupIsDrawnOnLabelledSavedAndMailed() {
		// Global.tab is a static flag, so each test sets it before starting the screen instead of
		// relying on an earlier test.
		Global.tab = true;
		Activity a = Screens.start(DRAW);
		// The Info table holds 12 rows once the screen opens, and tile 'b' shows group b's image.
		assertEquals(12, DatabaseUtils.queryNumEntries(new DBHelper(a).getReadableDatabase(), "Info"));
		assertEquals(R.drawable.image_b, shadowOf(((ImageView) a.findViewById('b')).getDrawable()).getCreatedFromResId());
		View canvas = openCells(a);
		assertEquals(R.drawable.b_2_center_big, shadowOf(a.findViewById(R.id.llayout).getBackground()).getCreatedFromResId());

		stroke(canvas, 100);
		// With no color chosen, the stroke draws black.
		assertEquals(Color.BLACK, seen(canvas, 150, 100));
		tap(a, R.id.color);
		ViewGroup swatches = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) swatches.getChildAt(0)).getChildAt(1).performClick();
		tap(a, R.id.settingbtn);
		Dialog width = ShadowDialog.getLatestDialog();
		((SeekBar) width.findViewById(R.id.seek)).setProgress(20);
		width.findViewById(R.id.Set).performClick();
		stroke(canvas, 200);
		assertEquals(Color.RED, seen(canvas, 150, 208));
		tap(a, R.id.ruber);
		stroke(canvas, 100);
		// The eraser, drawn over the first black stroke, leaves that pixel transparent.
		assertEquals(Color.TRANSPARENT, seen(canvas, 150, 100));

		placeLabel(a, canvas, 400);
		assertEquals("cell_label;", labels(a));

		tap(a, R.id.view);
		ImageView inset = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.refimage);
		assertEquals(R.drawable.b_2_sideicon_inset, shadowOf(inset.getDrawable()).getCreatedFromResId());

		tap(a, R.id.save);
		assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
		// Saving writes exactly one file whose name starts with snapshot into external storage.
		assertEquals(1, Environment.getExternalStorageDirectory().list((dir, name) -> name.startsWith("snapshot")).length);
		tap(a, R.id.emailtoall);
		Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The mail chooser's inner intent carries a stream URI that points to a non-empty file.
		assertTrue(new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
		tap(a, R.id.facebooktoall1);
		// The share tap is expected to end with this error toast.
		assertEquals("Error occured while sharing with Facebook. Please try again.", ShadowToast.getTextOfLatestToast());

		tap(a, R.id.setting);
		// 700 ms of looper time lets the settings panel's slide finish before its visibility is
		// checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertEquals(View.VISIBLE, a.findViewById(R.id.backlayout).getVisibility());
		tap(a, R.id.navigation);
		tap(a, R.id.quiznavigation);
		assertEquals("com.vellanex.msofficethirdteen.tab.newquiz", shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	@Config(qualifiers = "")
	public void deleteEverythingTakesEveryLabelOffThePicture() {
		Global.tab = false;
		Activity a = Screens.start(DRAW);
		View canvas = openCells(a);
		// x runs from 0 to 245 in steps of 5, which places 50 labels.
		for (int x = 0; x < 250; x += 5) placeLabel(a, canvas, x);
		assertEquals(50, labels(a).split(";").length);

		tap(a, R.id.delete);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("", labels(a));
		// After delete, only one child remains in the main view and no label is shown.
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.mainview)).getChildCount());
	}
}
