/*
 * Stand-in for the platform SDK's logger: writes Android's log.
 */
package com.flamingo.flplatform.util;

import android.util.Log;

public class LogUtil {

	public static void log(String message) {
		Log.d("LogUtil", message);
	}
}
