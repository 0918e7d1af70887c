/*
 * Reports whether the device has a connected active network, which the register form checks before
 * contacting the account server.
 */
package com.valrevia.Utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BravatorUtilityInfo {

	/**
	 * Whether there is an active network that is connected.
	 */
	public static boolean GetSysNetStateisAvailable(Context cxt) {
		ConnectivityManager manager = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
