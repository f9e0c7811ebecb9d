/*
 * Checks that a connectivity broadcast, sent to this app's package and delivered by idling the
 * main looper, makes the receiver rewrite Global.NetworkStatus. With Robolectric's default active
 * network the status reads "Mobile data enabled". After the shadow ConnectivityManager reports no
 * active network, it reads "Not connected to Internet".
 */
package com.vellanex.msofficethirdteen.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
	@Test
	public void connectivityBroadcastUpdatesTheNetworkStatus() {
		Application app = RuntimeEnvironment.getApplication();
		// setPackage limits delivery to this app's receivers; delivery is queued on the main
		// looper, so the idle that follows is needed before asserting.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Mobile data enabled", Global.NetworkStatus);

		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info is how the shadow reports no connection at all.
		shadowOf(cm).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Not connected to Internet", Global.NetworkStatus);
	}
}
