/*
 * Exercises the tablet chapter reader. reader() picks a course, opens a chapter by its tagid and
 * gives focus to the page WebView inside the placeholder frame. shown() reads the header and the
 * last loaded URL together, and pick() drives list rows through the list's item-click path. The
 * tests cover moving between chapters from the side list or, in portrait, from a dialog that locks
 * paid chapters; adding, opening and deleting bookmarks; find-in-page through JavaScript URLs; and
 * the navigation, home and back actions. MenuMainTest.completed reads back the chapters marked as
 * visited, which grows in visiting order.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.slab.LaidOutWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land", shadows = LaidOutWebView.class)
public class MenuTest {
	/** Opens chapter tagid of the course; as on a device, the page then holds the focus. */
	private static Activity reader(int course, int tagid) {
		Screens.pickCourse(course);
		Activity a = Screens.start(new Intent("com.msofficethirdteen.tab.action.MENU").putExtra("tagid", tagid));
		shadowOf(a).setCurrentFocus(page(a));
		return a;
	}

	private static WebView page(Activity a) {
		// The reader keeps its WebView as child 0 of the placeholder frame, so tests reach it
		// through that frame and not by an id.
		return (WebView) ((FrameLayout) a.findViewById(R.id.webViewPlaceholder)).getChildAt(0);
	}

	private static String shown(Activity a) {
		return ((TextView) a.findViewById(R.id.header2)).getText() + " " + shadowOf(page(a)).getLastLoadedUrl();
	}

	private static void pick(ListView list, int row) {
		// The row view comes from the adapter, and position and id are both set to row, so a
		// listener that reads either one sees the same index.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}

	@Test
	public void readerShowsChapterTagidAndTheSideListMovesToAndMarksAnother() {
		Activity a = reader(1, 1);
		assertEquals("Formatting file:///android_asset/HTML/formatting_1.html", shown(a));
		// Opening a chapter marks it at once; the string is semicolon-terminated per chapter.
		assertEquals("Formatting;", MenuMainTest.completed(a));

		pick((ListView) a.findViewById(R.id.list2), 2);
		assertEquals("Tables file:///android_asset/HTML/tables_1.html", shown(a));
		// Picking row 2 of the side list loads the Tables page and appends it after Formatting.
		assertEquals("Formatting;Tables;", MenuMainTest.completed(a));
	}

	@Test
	@Config(qualifiers = "xlarge-port")
	public void inPortraitTheChapterListIsADialogAndLocksThePaidChapters() {
		Activity a = reader(2, 0);
		a.findViewById(R.id.menubtn).performClick();
		Dialog list = ShadowDialog.getLatestDialog();
		pick((ListView) list.findViewById(R.id.dlglist), 1);
		// Row 1 of course 2 is locked, so choosing it starts the MasterInAppClass action while the
		// page stays on Cells.
		assertEquals("com.vellanex.msofficethirdteen.MasterInAppClass", shadowOf(a).getNextStartedActivity().getAction());
		assertEquals("Cells file:///android_asset/HTML/cells_2.html", shown(a));

		a.findViewById(R.id.menubtn).performClick();
		list = ShadowDialog.getLatestDialog();
		pick((ListView) list.findViewById(R.id.dlglist), 0);
		// A usable row dismisses the dialog, and only Cells is marked, because the locked row
		// never loaded a page.
		assertFalse(list.isShowing());
		assertEquals("Cells;", MenuMainTest.completed(a));
	}

	@Test
	public void bookmarkIsAddedListedOpenedAndDeleted() {
		Activity a = reader(1, 1);
		a.findViewById(R.id.Bookmarks).performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 of the Bookmarks menu asks for a title; the positive button saves the current
		// chapter under it.
		shadowOf(menu).clickOnItem(0);
		AlertDialog title = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) title.findViewById(R.id.title_edit)).setText("fonts");
		title.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs whatever the dialog button posted to the main looper, so the bookmark exists
		// before the list is read.
		shadowOf(Looper.getMainLooper()).idle();

		pick((ListView) a.findViewById(R.id.list2), 2);
		a.findViewById(R.id.Bookmarks).performClick();
		// Item 1 lists the saved bookmarks by title in a dialog.
		shadowOf(menu).clickOnItem(1);
		ListView saved = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dlglist);
		assertEquals("fonts", ((TextView) saved.getAdapter().getView(0, null, saved)).getText().toString());
		pick(saved, 0);
		assertEquals("Formatting file:///android_asset/HTML/formatting_1.html", shown(a));
		// Returning to a bookmarked chapter does not mark it twice, so the string still holds each
		// chapter once.
		assertEquals("Formatting;Tables;", MenuMainTest.completed(a));

		a.findViewById(R.id.flashmain).performClick();
		Intent cards = shadowOf(a).getNextStartedActivity();
		assertEquals("com.msofficethirdteen.tab.action.flash", cards.getAction());
		// The flash-card intent carries the chapter now shown, tagid 1 after the bookmark jump,
		// and Global.flashcouttab is expected to be 3.
		assertEquals(1, cards.getIntExtra("tagid", -1));
		assertEquals(3, Global.flashcouttab);

		a.findViewById(R.id.Bookmarks).performClick();
		shadowOf(menu).clickOnItem(2);
		// Item 2 lists bookmarks for deletion; with one saved, row 0 removes it, and the table
		// read next must be empty.
		pick((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dlglist), 0);
		// BMDBHelper is opened on the activity's context, so it reads the database the screen
		// wrote; the cursor is closed afterwards to release it.
		Cursor c = new BMDBHelper(a).getReadableDatabase().rawQuery("SELECT * FROM Bookmarks", null);
		assertEquals(0, c.getCount());
		c.close();
	}

	@Test
	public void findInPageMarksMatchesThroughThePageScript() {
		Activity a = reader(1, 2);
		a.findViewById(R.id.searchbtn).performClick();
		assertTrue(a.findViewById(R.id.searchlayout).isShown());
		EditText box = (EditText) a.findViewById(R.id.searchbox);
		// Typing alone starts the search; no button press is needed for the first JavaScript call.
		box.setText("row");
		assertEquals("javascript:uiWebview_findnext(\"4\" , \"4\"  , \"row\")", shadowOf(page(a)).getLastLoadedUrl());
		a.findViewById(R.id.foundnext).performClick();
		// Next changes the second argument from 4 to 3, and previous restores it, so the expected
		// URLs follow each step exactly.
		assertEquals("javascript:uiWebview_findnext(\"4\" , \"3\"  , \"row\")", shadowOf(page(a)).getLastLoadedUrl());
		a.findViewById(R.id.foundprev).performClick();
		assertEquals("javascript:uiWebview_findnext(\"4\" , \"4\"  , \"row\")", shadowOf(page(a)).getLastLoadedUrl());

		a.findViewById(R.id.close).performClick();
		// Closing the search bar clears the page highlights and empties the box.
		assertEquals("javascript:uiWebview_RemoveAllHighlights()", shadowOf(page(a)).getLastLoadedUrl());
		assertEquals("", box.getText().toString());
	}

	@Test
	public void navigationBarHomeAndBack() {
		Activity a = reader(1, 0);
		a.findViewById(R.id.navigation).performClick();
		// The navigation button reveals the hidden bar that holds the quiz link.
		assertTrue(a.findViewById(R.id.hiddenlay).isShown());
		a.findViewById(R.id.quiznavigation).performClick();
		assertEquals("com.vellanex.msofficethirdteen.tab.quizmain", shadowOf(a).getNextStartedActivity().getAction());

		// Each action leaves the reader, so a fresh reader is opened for the next one.
		a = reader(1, 0);
		a.findViewById(R.id.homenew).performClick();
		assertEquals("android.intent.action.msofficethirdteen.appselectionclass", shadowOf(a).getNextStartedActivity().getAction());

		a = reader(1, 0);
		a.onBackPressed();
		// Back returns to the chapter menu and finishes the reader, instead of only popping it.
		assertEquals("com.msofficethirdteen.tab.action.MENUMain", shadowOf(a).getNextStartedActivity().getAction());
		assertTrue(a.isFinishing());
	}
}
