/*
 * Drives the MasterInAppClass purchase screen, with BillingService's test switch deciding whether
 * the purchase is paid. A refused purchase shows the error dialog and keeps the screen open. A
 * paid one closes the screen and records Yes for the course id that Screens.buy set, and only for
 * that id.
 */
package com.vellanex.msofficethirdteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import com.android.vending.billing.BillingService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MasterInAppClassTest {
  /**
   * The paid flag is static, so it is cleared after each test.
   */
  @After public void unpaid() { BillingService.setPaidForTest(false); }

  private Activity buy() {
    return Screens.buy("com.vellanex.msofficethirdteen.MasterInAppClass");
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
    // Switching the current course id shows that the stored status is kept per course id.
    AppGlobalClass.current_in_app_id = "course2";
    assertEquals("No", MasterInAppClass.getStatus(screen));
  }
}
