/*
 * Covers the settings pages opened from the course picker's drawer, all of which share the
 * playsound action. About, disclaimer and help each load their own asset page into the WebView at
 * child 0 of the settings layout. The rate page sends high ratings to the store, low ones to a
 * feedback mail wrapped in a chooser, and "maybe later" to a plain finish. The more-apps page
 * finds categories and products by view tag. openFromDrawer() checks each drawer intent's action
 * before starting it.
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlaySoundTest {
	private static final String PLAYSOUND = "com.vellanex.msofficethirdteen.tab.playsound";

	/** Opens a settings page the way the picker's drawer does. */
	private static Activity openFromDrawer(int entry) {
		// Every entry uses the same action, so whatever tells the pages apart travels in the
		// captured intent; it is started as is, not rebuilt.
		Activity picker = Screens.start("android.intent.action.msofficethirdteen.appselectionclass");
		picker.findViewById(entry).performClick();
		Intent next = shadowOf(picker).getNextStartedActivity();
		assertEquals(PLAYSOUND, next.getAction());
		return Screens.start(next);
	}

	@Test
	public void aboutDisclaimerAndHelpShowTheirPages() {
		Activity about = openFromDrawer(R.id.aboutus);
		assertEquals("About Sample Apps", ((TextView) about.findViewById(R.id.header)).getText().toString());
		WebView page = (WebView) ((ViewGroup) about.findViewById(R.id.mainlayoutsetting)).getChildAt(0);
		// Each page is identified only by the asset URL its WebView loaded last.
		assertEquals("file:///android_asset/vellanex00welcome_1.html", shadowOf(page).getLastLoadedUrl());

		Activity disclaimer = openFromDrawer(R.id.disclaimer);
		page = (WebView) ((ViewGroup) disclaimer.findViewById(R.id.mainlayoutsetting)).getChildAt(0);
		assertEquals("file:///android_asset/disclaimer_1.html", shadowOf(page).getLastLoadedUrl());

		Activity help = openFromDrawer(R.id.helpandsupport);
		page = (WebView) ((ViewGroup) help.findViewById(R.id.mainlayoutsetting)).getChildAt(0);
		assertEquals("file:///android_asset/help00and00support_1.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void rateHighOpensTheStoreLowAsksForFeedbackAndMaybeLaterCloses() {
		// Handlers for market view intents and for send intents are installed first; the rate
		// tests below expect both a store link and a mail to be started.
		Screens.installHandler(Intent.ACTION_VIEW, "market");
		Screens.installHandler(Intent.ACTION_SEND, null);
		Activity rate = openFromDrawer(R.id.rate);
		rate.findViewById(R.id.fourstar).performClick();
		Intent store = shadowOf(rate).getNextStartedActivity();
		// The store link is built from the app's own package name, and a high rating also finishes
		// the rate screen.
		assertEquals("market://details?id=" + rate.getPackageName(), store.getDataString());
		assertTrue(rate.isFinishing());

		rate = openFromDrawer(R.id.rate);
		rate.findViewById(R.id.onestar).performClick();
		// A one-star rating first asks in an AlertDialog; the mail is only started after its
		// positive button.
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The mail is wrapped as EXTRA_INTENT of the started intent, so it is unwrapped before
		// checking action and recipient.
		Intent mail = shadowOf(rate).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("team@sample-apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		rate = openFromDrawer(R.id.rate);
		rate.findViewById(R.id.maybelater).performClick();
		assertTrue(rate.isFinishing());
		// Maybe later finishes without starting anything, which is why the next started activity
		// is null.
		assertEquals(null, shadowOf(rate).getNextStartedActivity());
	}

	@Test
	public void moreAppsListsCategoriesThenTheirProductsWhichOpenTheirLinks() {
		Screens.installHandler(Intent.ACTION_VIEW, "market");
		Activity picker = Screens.start("android.intent.action.msofficethirdteen.appselectionclass");
		picker.findViewById(R.id.otherapps).performClick();
		Activity more = Screens.start(shadowOf(picker).getNextStartedActivity());

		ViewGroup shelves = (ViewGroup) more.findViewById(R.id.selfholding);
		// Categories carry their title as the view tag, so one can be found without knowing its
		// position.
		View category = shelves.findViewWithTag("Tools Apps");
		((View) category).performClick();
		assertEquals("Tools Apps", ((TextView) more.findViewById(R.id.appheader)).getText().toString());
		// After a category is opened, the header shows its title and the back control becomes
		// visible.
		assertEquals(View.VISIBLE, more.findViewById(R.id.moreback).getVisibility());
		// Products carry their store URL as the tag, and a click starts a view intent for that
		// same URL.
		View product = shelves.findViewWithTag("market://details?id=com.example.unitconverter");
		product.performClick();
		assertEquals("market://details?id=com.example.unitconverter", shadowOf(more).getNextStartedActivity().getDataString());
	}
}
