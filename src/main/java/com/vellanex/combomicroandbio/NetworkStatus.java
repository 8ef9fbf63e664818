/*
 * Checks the active network on each call and also writes the result into the application object.
 * Code that reads the stored status therefore sees the result of the last check.
 */
package com.vellanex.combomicroandbio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's connectivity and keeps the status text in the application object, where
 * the adapters compare it with "Not connected to Internet".
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status = "Not connected to Internet";
		// No active network counts as not connected.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			status = "Connected to Internet";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
