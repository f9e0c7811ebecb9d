/*
 * Drives the phone video-link menu under Robolectric with course 1 picked. It checks that the list
 * has one row per video link, each holding a text and an image resource. A row tap must start a
 * view intent for that row's search link. The bottom bar buttons must start other screens of the
 * app, and the menu must be finishing after they are tapped.
 */
package com.vellanex.msofficethirdteen.slab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuVideoTest {
	@Test
	public void aRowPerVideoLinkOpensItsLinkAndTheBarsReachThisAppsScreens() {
		// Called before the menu starts, so that the https view intent fired by the row tap below
		// has a handler to resolve to.
		Screens.installHandler(Intent.ACTION_VIEW, "https");
		Screens.pickCourse(1);
		Activity a = Screens.start("com.msofficethirdteen.slab.action.MenuVideo");
		ListView rows = (ListView) a.findViewById(R.id.list2);
		assertEquals(3, rows.getCount());
		Map<?, ?> row = (Map<?, ?>) rows.getItemAtPosition(2);
		assertEquals("Tables", row.get("text"));
		assertEquals(R.drawable.tables_1, row.get("im"));

		// Position 2 is the Tables row checked above, so the link read next is the one for that
		// row.
		shadowOf(rows).performItemClick(2);
		Intent link = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://www.youtube.com/results?search_query=ms+word+tables", link.getDataString());

		a.findViewById(R.id.relatedApps).performClick();
		assertEquals("com.msofficethirdteen.slab.action.RELATEDAPPS", shadowOf(a).getNextStartedActivity().getAction());
		// The assertion below proves this tap starts no activity, since the next queued intent
		// must be the zone screen's.
		a.findViewById(R.id.nevgtnupbtn).performClick();
		a.findViewById(R.id.active_zon_nav).performClick();
		assertEquals("com.msofficethirdteen.slab.action.INNOVATIONSLAB", shadowOf(a).getNextStartedActivity().getAction());
		assertTrue(a.isFinishing());
	}
}
