package com.vellanex.msofficethirdteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import com.amazon.inapp.purchasing.PurchaseResponse.PurchaseRequestStatus;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {
  @After public void unpaid() { PurchasingManager.setPurchaseStatusForTest(PurchaseRequestStatus.FAILED); }

  /** Picks a course as AppSelectionClass does, opens the Amazon purchase screen and answers "Yes". */
  private Activity buy() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppGlobalClass.current_in_app_id = "course1";
    new DBHelper(app, "demo.db");
    Activity screen = Screens.start("com.vellanex.msofficethirdteen.InAppActivity");
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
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
