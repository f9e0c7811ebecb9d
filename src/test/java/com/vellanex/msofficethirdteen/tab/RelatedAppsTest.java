/*
 * Checks the related-apps screen, whose promoted apps come from promo.db, so the launcher activity
 * runs first. It checks the featured app's name, description and large logo, and the single
 * thumbnail of the one app that is not featured. Tapping that thumbnail swaps it with the featured
 * app. The store button, and the other-apps dialogs with their categories and then their products,
 * must start market links. Home must return to First and finish the screen.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class RelatedAppsTest {
	/** Starts the launcher, which fills promo.db before its licence check, then the given screen. */
	public static Activity afterLaunch(String action) {
		// An ACTION_MAIN intent with the launcher category resolves to the app's entry activity.
		Screens.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		return Screens.start(action);
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static int image(ImageView v) {
		// Images are compared by the resource id their drawable was created from.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	/** The page's thumbnails, one per promoted app that is not featured. */
	public static ViewGroup thumbnails(Activity a) {
		return (ViewGroup) a.findViewById(R.id.promoAppLL);
	}

	private static ListView list(Dialog d) {
		return (ListView) d.findViewById(R.id.dlglist);
	}

	@Test
	public void featuresAPromotedAppATappedThumbnailFeaturesItselfAndTheStoreAndOtherAppsOpenLinks() {
		Activity a = afterLaunch("com.msofficethirdteen.tab.action.RELATEDAPPS");
		assertEquals("Word Tutor", text(a, R.id.name));
		assertEquals("Quizzes and flash cards", text(a, R.id.description3));
		assertEquals(R.drawable.promo_word_large, image((ImageView) a.findViewById(R.id.mainAppLogo)));
		// Only one app besides the featured one is promoted, so a single thumbnail is shown.
		assertEquals(1, thumbnails(a).getChildCount());

		thumbnails(a).findViewById(R.id.otherAppLogo).performClick();
		assertEquals("Excel Tutor", text(a, R.id.name));
		assertEquals(R.drawable.promo_excel_large, image((ImageView) a.findViewById(R.id.mainAppLogo)));
		// The tapped app takes the large logo, and the former featured app moves into the
		// thumbnail slot with its small logo.
		assertEquals(R.drawable.promo_word, image((ImageView) thumbnails(a).findViewById(R.id.otherAppLogo)));
		a.findViewById(R.id.GoToMarket).performClick();
		// The store button follows the app now featured, not the one shown first.
		assertEquals("market://details?id=com.vellanex.exceltutor", shadowOf(a).getNextStartedActivity().getDataString());

		a.findViewById(R.id.otherapps).performClick();
		ListView categories = list(ShadowDialog.getLatestDialog());
		// The first dialog lists two categories, and row 1 opens a second dialog with that
		// category's products.
		assertEquals(2, categories.getCount());
		shadowOf(categories).performItemClick(1);
		ListView products = list(ShadowDialog.getLatestDialog());
		assertEquals(2, products.getCount());
		shadowOf(products).performItemClick(1);
		// Picking product row 1 starts a view intent for that product's market link.
		assertEquals("market://details?id=com.example.pocketcalculator", shadowOf(a).getNextStartedActivity().getDataString());

		a.findViewById(R.id.home).performClick();
		assertEquals(First.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Home starts First by class name and finishes the related-apps screen.
		assertTrue(a.isFinishing());
	}
}
