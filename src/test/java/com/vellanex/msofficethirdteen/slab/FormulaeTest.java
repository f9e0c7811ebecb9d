/*
 * Tests the chapter page viewer started with the FORMULAE action, with LaidOutWebView shadowing
 * every WebView so search counts use the real asset text. open picks the course, sets
 * Global.g_maintitle and starts the viewer with a title, view name and page count of 1. completed
 * reads the Complete row of tutorialinfo, and lastUrl reads the page view's last URL, which also
 * records the javascript calls search makes. One test covers display, completion, search and back;
 * the other covers the bookmark dialog's add, list, open and delete items.
 */
package com.vellanex.msofficethirdteen.slab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutWebView.class)
public class FormulaeTest {
	/** Picks course n and opens a chapter in the viewer with the extras the chapter list sends. */
	private static Activity open(int course, String title, String view) {
		Activity picker = Screens.start("android.intent.action.msofficethirdteen.appselectionclass");
		picker.findViewById(course).performClick();
		// g_maintitle is set to the same title the extras carry before the screen starts.
		Global.g_maintitle = title;
		return Screens.start(new Intent("com.msofficethirdteen.slab.action.FORMULAE")
				.putExtra("title", title).putExtra("view", view).putExtra("pages", 1));
	}

	private static String completed(Activity a) {
		SQLiteDatabase db = new userprofileDBHelper(a).getReadableDatabase();
		Cursor c = db.rawQuery("SELECT _chaptername FROM tutorialinfo WHERE _status = 'Complete'", null);
		String done = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		db.close();
		return done;
	}

	private static String lastUrl(Activity a) {
		return shadowOf((WebView) a.findViewById(R.id.image)).getLastLoadedUrl();
	}

	@Test
	public void viewerShowsTheCoursePageMarksItCompleteFindsAWordAndGoesBackToTheChapters() {
		Activity page = open(2, "Formulas", "formulas");
		assertEquals("file:///android_asset/HTML/formulas_2.html", lastUrl(page));
		assertEquals("Formulas", ((TextView) page.findViewById(R.id.header)).getText().toString());
		assertEquals("Page 1 of 1", ((TextView) page.findViewById(R.id.serialno)).getText().toString());
		// Just opening the page records the chapter as Complete.
		assertEquals("Formulas", completed(page));

		page.findViewById(R.id.searchbtn).performClick();
		assertTrue(page.findViewById(R.id.searchlayout).isShown());
		EditText box = page.findViewById(R.id.searchbox);
		// The search box is made the current focus before text is put in it.
		shadowOf(page).setCurrentFocus(box);
		box.setText("cell");
		// Typing "cell" loads uiWebview_findnext with 3 and 3; the shadow's findAll counts three
		// occurrences of "cell" in formulas_2.html.
		assertEquals("javascript:uiWebview_findnext(\"3\" , \"3\"  , \"cell\")", lastUrl(page));
		page.findViewById(R.id.foundnext).performClick();
		// foundnext changes the second argument from 3 to 2; after two foundprev clicks it reads
		// 1, while the first stays at the count of 3.
		assertEquals("javascript:uiWebview_findnext(\"3\" , \"2\"  , \"cell\")", lastUrl(page));
		page.findViewById(R.id.foundprev).performClick();
		page.findViewById(R.id.foundprev).performClick();
		assertEquals("javascript:uiWebview_findnext(\"3\" , \"1\"  , \"cell\")", lastUrl(page));
		page.findViewById(R.id.close).performClick();
		// Closing search clears the highlights with uiWebview_RemoveAllHighlights.
		assertEquals("javascript:uiWebview_RemoveAllHighlights()", lastUrl(page));

		page.onBackPressed();
		assertEquals("com.msofficethirdteen.slab.action.MENU", shadowOf(page).getNextStartedActivity().getAction());
	}

	@Test
	public void bookmarkIsAddedListedOpensItsChapterAndIsDeleted() {
		Activity page = open(1, "Tables", "tables");
		page.findViewById(R.id.Bookmarks).performClick();
		// Dialog item 0 adds a bookmark, item 1 lists them and item 2 deletes; adding asks for a
		// name in title_edit.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) name.findViewById(R.id.title_edit)).setText("Merging cells");
		name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what saving posts to the main looper before the next screen opens.
		shadowOf(Looper.getMainLooper()).idle();

		Activity other = open(1, "Editing Text", "editing");
		SQLiteDatabase reset = new userprofileDBHelper(other).getWritableDatabase();
		// All tutorial rows become N/A, so the later Complete check proves that opening the
		// bookmark marks Tables again.
		reset.execSQL("UPDATE tutorialinfo SET _status = 'N/A'");
		reset.close();
		other.findViewById(R.id.Bookmarks).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ListView saved = ShadowDialog.getLatestDialog().findViewById(R.id.dlglist);
		assertEquals(1, saved.getAdapter().getCount());
		assertEquals("Merging cells", ((TextView) saved.getAdapter().getView(0, null, saved)).getText().toString());
		// Opening the saved bookmark reloads Tables, with tables_1.html and its header, in the
		// same viewer instead of starting another.
		shadowOf(saved).performItemClick(0);
		assertEquals("file:///android_asset/HTML/tables_1.html", lastUrl(other));
		assertEquals("Tables", ((TextView) other.findViewById(R.id.header)).getText().toString());
		assertEquals("Tables", completed(other));

		other.findViewById(R.id.Bookmarks).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		ListView delete = ShadowDialog.getLatestDialog().findViewById(R.id.dlglist);
		// Deleting the only bookmark empties the list, so listing again gives a dialog titled "No
		// Bookmarks Found!".
		shadowOf(delete).performItemClick(0);
		other.findViewById(R.id.Bookmarks).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("No Bookmarks Found!", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
	}
}
