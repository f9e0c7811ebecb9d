package com.vellanex.msofficethirdteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import com.android.vending.billing.BillingService;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MasterInAppClassTest {
  @After public void unpaid() { BillingService.setPaidForTest(false); }

  /** Picks a course as AppSelectionClass does, opens the Google Play purchase screen and answers "Yes". */
  private Activity buy() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppGlobalClass.current_in_app_id = "course1";
    new DBHelper(app, "demo.db");
    Activity screen = Screens.start("com.vellanex.msofficethirdteen.MasterInAppClass");
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  @Test public void unpaidPurchaseIsRefused() throws Exception {
    Activity screen = buy();
    AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Purchase could not be completed", shadowOf(shown).getTitle().toString());
    assertFalse(screen.isFinishing());
    assertEquals("No", MasterInAppClass.getStatus(screen));
  }

  @Test public void paidPurchaseUnlocksOnlyThatCourse() throws Exception {
    BillingService.setPaidForTest(true);
    Activity screen = buy();
    assertTrue(screen.isFinishing());
    assertEquals("Yes", MasterInAppClass.getStatus(screen));
    AppGlobalClass.current_in_app_id = "course2";
    assertEquals("No", MasterInAppClass.getStatus(screen));
  }
}
