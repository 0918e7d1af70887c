/*
 * Stand-in for the Cocos2d-x engine's activity, which runs the native game on a device and is not
 * rebuilt here. onCreate sets the configuration; the hooks are called by the game's native side
 * on a device, and here by the caller.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	private static Context sContext;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		onSetConfig();
	}

	protected abstract void onSetConfig();

	public abstract void onGoLogin();

	public abstract void onGoLogout();

	public abstract void onGoSwitchUser();

	public abstract void onGoPurchase(String jsonStr);

	public abstract void onShowTool(String jsonStr);

	public abstract void invokeLog(String jsonStr);

	public abstract void onExitGame();

	public abstract void onAgentUpdate();
}
