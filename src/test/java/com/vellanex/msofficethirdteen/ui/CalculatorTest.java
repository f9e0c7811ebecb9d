/*
 * Drives the category list, the formula list of the free category and the solver screen through
 * the Screens helper. Each tap records an intent, and the next screen is started from it. The
 * tests check list rows, the extras each tap passes on, the purchase dialogs that end in billing
 * not supported, the help, share and other-apps dialogs, and the solver's results. The solver's
 * views are found by number. Radio button 1000+i picks unknown i, and edit text 2000+i holds value
 * i; solve depends on both. Results are read back as text: "" means nothing was solved, and a
 * solved value has Double's form, such as "6.0".
 */
package com.vellanex.msofficethirdteen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
	/**
	 * The action that opens the category list, the starting point of every path in this class.
	 */
	private static final String CATEGORIES = "com.msofficethirdteen.ui.action.MENU1";

	/** Taps a row of a list and returns the screen the tap starts, if any. */
	private static Intent pick(Activity a, ListView list, int row) {
		// Builds a fresh row view and passes the row as both position and id. Idling lets posted
		// click work run. getNextStartedActivity takes the recorded intent off the queue, or gives
		// null when the tap started nothing.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Joins the text1 label of every row, each followed by ';'. Three categories give
	 * "Mechanics;Kinematics;Electricity;".
	 */
	private static String rows(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			s.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text1)).getText()).append(';');
		}
		return s.toString();
	}

	/**
	 * Gives the resource id the drawable was created from, so it can be compared with an
	 * R.drawable constant.
	 */
	private static int image(View v) {
		return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
	}

	/** Opens formula n of the free category, as the user does from the categories. */
	private static Activity formula(int n) {
		// Each step starts the next activity from the intent the previous tap recorded. Row 0 of
		// the categories is the free one.
		Activity categories = Screens.start(CATEGORIES);
		Activity formulas = Screens.start(pick(categories, (ListView) categories.findViewById(R.id.list2), 0));
		return Screens.start(pick(formulas, (ListView) formulas.findViewById(R.id.list2), n));
	}

	/** Picks the unknown, fills the rows in order ("" for the unknown), taps Solve and reads the unknown. */
	private static String solve(Activity a, int unknown, String... values) {
		// Checking the radio first makes that row the unknown before any values are typed.
		a.findViewById(1000 + unknown).performClick();
		for (int i = 0; i < values.length; i++) ((EditText) a.findViewById(2000 + i)).setText(values[i]);
		a.findViewById(R.id.solve).performClick();
		// Reads the unknown's own field back, where Solve writes its answer.
		return ((EditText) a.findViewById(2000 + unknown)).getText().toString();
	}

	@Test
	public void firstCategoryOpensItsFormulasTheOthersAskToBuyAndEndInBillingNotSupported() {
		Activity a = Screens.start(CATEGORIES);
		ListView list = (ListView) a.findViewById(R.id.list2);
		assertEquals("Mechanics;Kinematics;Electricity;", rows(list));
		// Only the first row's icon is checked.
		assertEquals(R.drawable.voiceicon, image(list.getAdapter().getView(0, null, list).findViewById(R.id.im)));

		Intent formulas = pick(a, list, 0);
		assertEquals("com.msofficethirdteen.action.FORMULAMENU", formulas.getAction());
		assertEquals("Mechanics", formulas.getStringExtra("parent"));
		// The formula list receives both the category's name and its numeric id.
		assertEquals(2, formulas.getIntExtra("id", 0));

		// Done twice, to show that a refused purchase leaves the row ready to ask again.
		for (int tries = 0; tries < 2; tries++) {
			// A paid category starts no screen. It shows a purchase dialog instead.
			assertNull(pick(a, list, 2));
			AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(shadowOf(buy).getMessage().toString().startsWith("Purchase"));
			buy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The purchase answer arrives through the main looper, so it must be idled before the
			// next dialog exists.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(a.getString(R.string.billing_not_supported_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
			assertNull(shadowOf(a).getNextStartedActivity());
		}
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void helpOpensAboutAndSupportPagesAndOtherAppsListsProductsWithTheirLinks() {
		Activity a = Screens.start(CATEGORIES);
		a.findViewById(R.id.navigation).performClick();
		// Item 1 of the navigation dialog starts the support page. Item 0 is the about page.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("help00and00support", shadowOf(a).getNextStartedActivity().getStringExtra("view"));
		a.findViewById(R.id.navigation).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Activity about = Screens.start(shadowOf(a).getNextStartedActivity());
		// The about screen loads its page from the app's assets.
		assertEquals("file:///android_asset/About00Us_1.html", shadowOf((WebView) about.findViewById(R.id.myweb)).getLastLoadedUrl());

		a.findViewById(R.id.sharefeature).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.youtube).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());

		a.findViewById(R.id.otherapps).performClick();
		// The first dialog lists groups. Picking one replaces it with that group's products, so
		// the latest dialog is read again.
		ListView apps = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dlglist);
		assertEquals("Tools;", rows(apps));
		pick(a, apps, 0);
		ListView products = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dlglist);
		assertEquals("MS Office Tutor;", rows(products));
		// Picking a product starts an intent whose data is the product's web address.
		assertEquals("https://www.example.com/apps/msoffice", pick(a, products, 0).getDataString());
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void formulasOfTheCategoryOpenTheSolverForTheTappedOne() {
		Activity categories = Screens.start(CATEGORIES);
		Activity a = Screens.start(pick(categories, (ListView) categories.findViewById(R.id.list2), 0));
		assertEquals("Mechanics", ((TextView) a.findViewById(R.id.header)).getText().toString());
		ListView list = (ListView) a.findViewById(R.id.list2);
		assertEquals("Force;Work;Kinetic Energy;Final Velocity;", rows(list));

		Intent solver = pick(a, list, 1);
		assertEquals(Formula.class.getName(), solver.getComponent().getClassName());
		// The solver receives a numeric formula id, the title, the picture's name and the parent
		// category.
		assertEquals(2002, solver.getIntExtra("formulaid", 0));
		assertEquals("Work", solver.getStringExtra("phrase"));
		assertEquals("work", solver.getStringExtra("image"));
		assertEquals("Mechanics", solver.getStringExtra("testParent"));

		a.findViewById(R.id.otherapps).performClick();
		assertEquals("Tools;", rows((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dlglist)));
		// Opening and dismissing the dialog must leave the formula list working: row 2 still
		// starts the solver for Kinetic Energy.
		ShadowDialog.getLatestDialog().dismiss();
		assertEquals("Kinetic Energy", pick(a, list, 2).getStringExtra("phrase"));
	}

	@Test
	public void solverSolvesForThePickedUnknownResetsAndShowsTheFormulaPicture() {
		Activity a = formula(0);
		assertEquals("Force", ((TextView) a.findViewById(R.id.header)).getText().toString());
		assertEquals(R.drawable.force_small, image(a.findViewById(R.id.image)));
		// The unit label is found inside the same row as field 2001, which is the field's parent.
		assertEquals("kg", ((TextView) ((View) a.findViewById(2001).getParent()).findViewById(R.id.unit)).getText().toString());

		// The same formula is solved both ways: 2 and 3 give 6.0, and 6 with 3 gives 2.0 back.
		assertEquals("6.0", solve(a, 0, "", "2", "3"));
		assertEquals("2.0", solve(a, 1, "6", "", "3"));
		// The radios act as one group, so picking unknown 1 unchecks unknown 0.
		assertTrue(!((RadioButton) a.findViewById(1000)).isChecked());

		// Reset empties the fields and makes the first row the unknown again.
		a.findViewById(R.id.reset).performClick();
		assertEquals("", ((EditText) a.findViewById(2000)).getText().toString());
		assertTrue(((RadioButton) a.findViewById(1000)).isChecked());

		a.findViewById(R.id.formulaDialog).performClick();
		Activity picture = Screens.start(shadowOf(a).getNextStartedActivity());
		// The picture screen shows the full drawable, while the solver shows the small one.
		assertEquals(R.drawable.force, image(picture.findViewById(R.id.image)));
		assertEquals("Mechanics", ((TextView) picture.findViewById(R.id.header)).getText().toString());
	}

	@Test
	public void operatorsFollowPrecedenceAndParenthesesWithConstantsFromTheFormula() {
		Activity velocity = formula(3);
		// 2, 3 and 4 giving 14 matches 2 + 3 × 4 with multiplication done first. Evaluating left
		// to right would give (2 + 3) × 4 = 20.
		assertEquals("14.0", solve(velocity, 0, "", "2", "3", "4"));
		assertEquals("4.0", solve(velocity, 3, "14", "2", "3", ""));
		// Solving for an inner term can go negative: 5 with 3 and 2 gives -1.
		assertEquals("-1.0", solve(velocity, 1, "5", "", "3", "2"));

		Activity energy = formula(2);
		assertEquals("9.0", solve(energy, 0, "", "2", "3"));
		// Solving for the last row inverts the same expression: 9 with 2 gives back 3.
		assertEquals("3.0", solve(energy, 2, "9", "2", ""));
	}

	@Test
	public void trigonometricFunctionsWorkInDegreesWithTheSignOfTheQuadrant() {
		Activity work = formula(1);
		assertEquals("Angle θ", ((TextView) ((View) work.findViewById(2003).getParent()).findViewById(R.id.varname)).getText().toString());
		// 10 × 2 × cos 60° = 10, with the angle read in degrees. A tolerance is used because cos
		// 60° is not exactly 0.5 in double arithmetic.
		assertEquals(10.0, Double.parseDouble(solve(work, 0, "", "10", "2", "60")), 1e-9);
		// At 120° the cosine is negative, so the result becomes -10.
		assertEquals(-10.0, Double.parseDouble(solve(work, 0, "", "10", "2", "120")), 1e-9);
		// Solving back from -10 must give 120 and not 60, so the inverse keeps the quadrant's
		// sign.
		assertEquals(120.0, Double.parseDouble(solve(work, 3, "-10", "10", "2", "")), 1e-9);
	}

	@Test
	public void anEmptyOrNonNumericInputLeavesTheUnknownUnsolved() {
		Activity a = formula(0);
		// An empty known value leaves the unknown unsolved.
		assertEquals("", solve(a, 0, "", "", "3"));
		assertEquals("", solve(a, 0, "", "abc", "3"));
		// Solving for row 1 with 0 in row 2 would divide by zero. A toast reports it, and the
		// field stays empty.
		assertEquals("", solve(a, 1, "6", "", "0"));
		assertEquals("Divide by zero ERROR", ShadowToast.getTextOfLatestToast());
	}
}
