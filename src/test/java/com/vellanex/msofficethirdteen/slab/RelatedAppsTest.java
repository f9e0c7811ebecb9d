/*
 * Checks the phone related-apps page, reusing the launch and view-reading helpers from the tablet
 * package's test of the same name. It checks the featured app's header and logo and the single
 * thumbnail for the other app. Tapping that thumbnail must feature the other app, and the store
 * button must then open the other app's store page. The home button must return to FlashFirst.
 */
package com.vellanex.msofficethirdteen.slab;

import static com.vellanex.msofficethirdteen.tab.RelatedAppsTest.afterLaunch;
import static com.vellanex.msofficethirdteen.tab.RelatedAppsTest.image;
import static com.vellanex.msofficethirdteen.tab.RelatedAppsTest.text;
import static com.vellanex.msofficethirdteen.tab.RelatedAppsTest.thumbnails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import com.vellanex.msofficethirdteen.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelatedAppsTest {
	@Test
	public void phoneFeaturesAPromotedAppWithTheOthersAsThumbnailsThatFeatureThemselves() {
		// This is the slab package's own Global. The static field outlives a single test, so it is
		// reset before launch because the featured app expected below depends on it.
		Global.promoNoOfApps = 0;
		Activity a = afterLaunch("com.msofficethirdteen.slab.action.RELATEDAPPS");
		assertEquals("Word Tutor", text(a, R.id.header));
		assertEquals(R.drawable.promo_word_large, image((ImageView) a.findViewById(R.id.mainAppLogo)));
		assertEquals(1, thumbnails(a).getChildCount());

		// Tapping the thumbnail swaps the featured app, so the description and the store intent
		// read next belong to the other app.
		thumbnails(a).findViewById(R.id.otherAppLogo).performClick();
		assertEquals("Learn Excel step by step", text(a, R.id.description1));
		a.findViewById(R.id.GoToMarket).performClick();
		assertEquals("market://details?id=com.vellanex.exceltutor", shadowOf(a).getNextStartedActivity().getDataString());

		// The home button finishes the page as well as starting FlashFirst by explicit class.
		a.findViewById(R.id.home).performClick();
		assertEquals(FlashFirst.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
