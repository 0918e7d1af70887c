package com.valrevia.Utility;

import android.content.Context;
import android.content.Intent;

import com.bravator.android.jarknightsaga.ValreviaFbshare;
import com.bravator.android.jarknightsaga.ValreviaMain;
import com.bravator.android.jarknightsaga.ValreviaRecharge;
import com.bravator.android.jarknightsaga.ValreviaRegisterAccountFast;

/**
 * Opens the SDK screens from the context that the game handed over. That is the application
 * context, so each screen starts in a new task.
 */
public class BravatorNavigate {

	public static void Game2MainActivity() {
		Open(ValreviaMain.class);
	}

	public static void SDK2MainActivity() {
		Open(ValreviaMain.class);
	}

	public static void SDK2RegisterAccountFastActivity() {
		Open(ValreviaRegisterAccountFast.class);
	}

	public static void Game2RechargeActivity() {
		Open(ValreviaRecharge.class);
	}

	public static void Game2FbshareActivity() {
		Open(ValreviaFbshare.class);
	}

	private static void Open(Class<?> screen) {
		Context cxt = Game2SDKParms.getInstance().GetContext();
		cxt.startActivity(new Intent(cxt, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
