/*
 * Stand-in for the native game's side, which runs on a device and is not rebuilt: each callback
 * logs the text that the game would receive.
 */
package com.flamingo.flplatform.util;

import android.util.Log;

public class JNIDelegateProxy {

	public static void loginCallback(String json) {
		Log.i("JNIDelegateProxy", "loginCallback " + json);
	}

	public static void agentUpdateCallback(String code) {
		Log.i("JNIDelegateProxy", "agentUpdateCallback " + code);
	}
}
