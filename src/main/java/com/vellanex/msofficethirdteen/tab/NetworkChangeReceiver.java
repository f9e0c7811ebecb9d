/*
 * Responds to a broadcast by checking connectivity. It then starts Registration's regAsynk1 task
 * only when Global.senddata is 1, the isInstallationDataSaved preference is false, and
 * Global.NetworkStatus is not the not-connected text.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {
	private SharedPreferences sp;
	/**
	 * Static counters shared by every instance; of these, only z is read here, in the log message.
	 */
	public static int x = 1;
	public static int y = 1;
    public static int z = 1;
	SharedPreferences.Editor e;

	@Override
	public void onReceive(final Context context, final Intent intent) {
		 NetworkStatus ns=new NetworkStatus();
		 ns.getConnectivityStatusString(context);
		Registration regobj = new Registration();
		if ((Global.senddata == 1) && (Global.sp.getBoolean("isInstallationDataSaved",false) == false) && !Global.NetworkStatus.equalsIgnoreCase("Not connected to Internet")){
		Log.e("setInstallationDataToServerByNetworkChangeReceiver"," in run isInstallationDataSaved "+z);
		regobj.new regAsynk1().execute();
		
		}
		
	}

}
