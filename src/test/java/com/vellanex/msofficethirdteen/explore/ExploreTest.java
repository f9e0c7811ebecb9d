/*
 * Tablet tests of the explore screens. The topic list passes a Parent extra to the explorer, whose
 * two picture views change their backgrounds when hot spots are touched and step back when the
 * back button is pressed. touch scales plan coordinates to the shared view's pixels, and picture
 * reads which drawable a view's background was made from. A second test starts three screens with
 * the settings globals set and checks that their other-apps button still reaches the app list.
 */
package com.vellanex.msofficethirdteen.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.tab.Global;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class ExploreTest {

	/** Touches a picture at a point given, as the database gives it, on a 1280.6 x 752.6 plan of both pictures. */
	private static void touch(Activity a, int picture, float x, float y) {
		View both = a.findViewById(R.id.myview);
		a.findViewById(picture).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				x * both.getWidth() / 1280.6f, y * both.getHeight() / 752.6f, 0));
	}

	private static int picture(Activity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void topicOpensItsPictureWhoseHotSpotShowsItsPicturesAndThenTheirDetails() {
		Activity topics = Screens.start("com.msofficethirdteen.explore.action.FirstClass");
		topics.findViewById('a').performClick();
		Intent explorer = shadowOf(topics).getNextStartedActivity();
		assertEquals("Word Window", explorer.getStringExtra("Parent"));

		Activity a = Screens.start(explorer);
		assertEquals("Explore / Word Window", ((TextView) a.findViewById(R.id.titleview)).getText().toString());
		assertEquals(R.drawable.wormain_l, picture(a, R.id.canvas_view));
		// Each touch replaces the pictures, so the next touch targets the new ones; back then
		// returns one level rather than to the start.
		touch(a, R.id.canvas_view, 330, 160);
		assertEquals(R.drawable.ribbon_l, picture(a, R.id.canvas_view));
		assertEquals(R.drawable.ribbon_r, picture(a, R.id.canvasview2));
		touch(a, R.id.canvasview2, 320, 150);
		assertEquals(R.drawable.ribbon_ll, picture(a, R.id.canvas_view));
		assertEquals(R.drawable.ribbon_tabs, picture(a, R.id.canvasview2));
		touch(a, R.id.canvas_view, 320, 500);
		assertEquals(R.drawable.ribbon_groups, picture(a, R.id.canvasview2));

		a.findViewById(R.id.backbtn).performClick();
		assertEquals(R.drawable.ribbon_l, picture(a, R.id.canvas_view));
		assertEquals(R.drawable.ribbon_r, picture(a, R.id.canvasview2));
		assertFalse(a.isFinishing());
	}

	@Test
	public void otherAppsOfExploreAndDrawOpenTheAppListEvenAfterASettingsPage() {
		for (String screen : new String[] { "com.msofficethirdteen.explore.action.FirstClass", "com.vellanex.msofficethirdteen.htmlactivity",
				"com.vellanex.msofficethirdteen.drawandlable.HorizontalListViewDemo" }) {
			// The globals are set before each start as if a settings page had been opened, to show
			// that otherapps still reaches the list in that state.
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";
			Activity a = Screens.start(new Intent(screen).putExtra("Title", "Word Window").putExtra("Parent", "Word Window"));
			a.findViewById(R.id.otherapps).performClick();
			Activity more = Screens.start(shadowOf(a).getNextStartedActivity());
			// The app list page is recognised by a view tagged Tools Apps.
			assertNotNull(more.findViewById(R.id.selfholding).findViewWithTag("Tools Apps"));
		}
	}
}
