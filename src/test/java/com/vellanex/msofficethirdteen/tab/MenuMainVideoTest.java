/*
 * Checks the tablet video-links screen in landscape. With course 1 picked and a handler installed
 * for https view intents, the screen must show one tile per link, with its caption and background
 * taken from resources. Tapping a tile must yield a view intent for that link's search URL. The
 * two bar buttons must start the related-apps and flash-card screens and finish the activity. The
 * test also requires the screen to keep the list object already held in Global.quetionCategory
 * instead of replacing it.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MenuMainVideoTest {
	private static final String VIDEO_LINKS = "com.vellanex.msofficethirdteen.tab.MENUMainVideo";

	@Test
	public void aTilePerVideoLinkOpensItsLinkTheBarsReachThisAppsScreensAndTheQuizCategoriesStay() throws Exception {
		Screens.installHandler(Intent.ACTION_VIEW, "https");
		Screens.pickCourse(1);
		// The same list is kept locally so that assertSame can detect a replacement; assertEquals
		// would also pass on a new, equal list.
		ArrayList<String> quizCategories = Global.quetionCategory = new ArrayList<String>();
		Activity a = Screens.start(VIDEO_LINKS);
		assertSame(quizCategories, Global.quetionCategory);
		// The test takes the grandparent of the view with id 2 as the tile root, because the
		// caption and background views are looked up from that level.
		View tile = (View) a.findViewById(2).getParent().getParent();
		assertEquals("Tables", ((TextView) tile.findViewById(R.id.tilestext)).getText().toString());
		assertEquals(R.drawable.tables_1, shadowOf(tile.findViewById(R.id.tiles).getBackground()).getCreatedFromResId());

		// tapAndAwait returns the intent that the tap started, here a view intent for the https
		// scheme whose handler was installed first.
		Intent link = Screens.tapAndAwait(a, 2);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://www.youtube.com/results?search_query=ms+word+tables", link.getDataString());

		// Each bar button is checked through the next intent the activity started, so every click
		// is followed by its own getNextStartedActivity.
		a.findViewById(R.id.relatedApps).performClick();
		assertEquals("com.msofficethirdteen.tab.action.RELATEDAPPS", shadowOf(a).getNextStartedActivity().getAction());
		a.findViewById(R.id.flashmain).performClick();
		assertEquals("com.msofficethirdteen.tab.action.FlashMain", shadowOf(a).getNextStartedActivity().getAction());
		assertTrue(a.isFinishing());
	}
}
