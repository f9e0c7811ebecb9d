/*
 * Checks the purchase screen reached by InAppActivity's action, where PurchasingManager's test
 * status decides the outcome. A failed purchase shows the error dialog and leaves the course
 * unpaid; a successful one finishes the screen and records it. MasterInAppClass.getStatus reads
 * the recorded answer for the current course.
 */
package com.vellanex.msofficethirdteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.amazon.inapp.purchasing.PurchaseResponse.PurchaseRequestStatus;
import com.amazon.inapp.purchasing.PurchasingManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {
  /**
   * The purchase status is static, so it is reset to FAILED after each test to keep a successful
   * purchase from carrying into later tests.
   */
  @After public void unpaid() { PurchasingManager.setPurchaseStatusForTest(PurchaseRequestStatus.FAILED); }

  private Activity buy() {
    return Screens.buy("com.vellanex.msofficethirdteen.InAppActivity");
  }

  @Test public void unpaidPurchaseIsRefused() throws Exception {
    Activity screen = buy();
    assertEquals("Purchase could not be completed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertEquals("No", MasterInAppClass.getStatus(screen));
  }

  @Test public void paidPurchaseIsRecorded() throws Exception {
    PurchasingManager.setPurchaseStatusForTest(PurchaseRequestStatus.SUCCESSFUL);
    Activity screen = buy();
    assertTrue(screen.isFinishing());
    assertEquals("Yes", MasterInAppClass.getStatus(screen));
  }
}
