/*
 * Stand-in for the platform SDK's toast helper: shows a toast on the running game's context.
 */
package com.flamingo.flplatform.util;

import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ToastGlobeUtil {

	public static void toastString(String text) {
		Toast.makeText(Cocos2dxActivity.getContext(), text, Toast.LENGTH_SHORT).show();
	}
}
