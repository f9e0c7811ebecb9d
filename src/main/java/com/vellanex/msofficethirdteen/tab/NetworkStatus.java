/*
 * Sorts the active network into one of three messages, stores the message as a side effect and
 * returns it; reading the network state needs the ACCESS_NETWORK_STATE permission.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Describes the current connection and keeps the description in Global.NetworkStatus.
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = cm.getActiveNetworkInfo();
		if (active == null || !active.isConnected()) {
			Global.NetworkStatus = "Not connected to Internet";
		} else if (active.getType() == ConnectivityManager.TYPE_WIFI) {
			Global.NetworkStatus = "Wifi enabled";
		} else {
			// Any connected network that is not Wi-Fi, such as Ethernet, is reported as mobile
			// data.
			Global.NetworkStatus = "Mobile data enabled";
		}
		return Global.NetworkStatus;
	}
}
