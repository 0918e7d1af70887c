/*
 * Fills the Game2SDKParms singleton with context, callback and account data, then calls
 * BravatorNavigate to open the matching SDK screen for login, recharge or Facebook share. Each
 * Start method writes every field it needs before navigating, so those values are set before the
 * screen is opened. Because the singleton is shared, each call overwrites what the previous one
 * left. Recharge and share strip an "O4" prefix from the account ID first, while login blanks the
 * account, session, server and role values.
 */
package com.bravator.android.jarknightsaga;

import android.content.Context;
import android.util.Log;

import com.valrevia.Utility.CallBackInterface;
import com.valrevia.Utility.Game2SDKParms;
import com.valrevia.Utility.BravatorNavigate;

public class GameOpenSDK {

	private static GameOpenSDK _gameOpenSDK;

	/**
	 * Created on the first call; every later call returns that same instance.
	 */
	public static GameOpenSDK getInstance() {
		if (_gameOpenSDK == null) {
			_gameOpenSDK = new GameOpenSDK();
		}
		return _gameOpenSDK;
	}

	public int testadd(int a, int b) {
		return a + b;
	}

	/**
	 * Example: (2, 3) gives 500.
	 */
	public static int testaddsta100(int a, int b) {
		return (a + b) * 100;
	}

	/**
	 * Blanking these four fields keeps values from an earlier recharge or share out of the login
	 * screen.
	 */
	public void StartLoginActivity(Context cxt, CallBackInterface.CallbackLoginInterface callbacklogin) {
		Game2SDKParms.getInstance().SetContext(cxt);
		Game2SDKParms.getInstance().SetLoginCallbackInterface(callbacklogin);
		Game2SDKParms.getInstance().SetNAccountID("");
		Game2SDKParms.getInstance().SetSessionID("");
		Game2SDKParms.getInstance().SetServerID("");
		Game2SDKParms.getInstance().SetRoleName("");
		BravatorNavigate.Game2MainActivity();
	}

	public void StartRechargeActivityWithSKUid(Context cxt,
			String nO4AccountID, String SessionID, String serverID,
			String roleName, String SKUid,
			CallBackInterface.CallbackTopupInterface callbackrecharge) {

		Log.v("begin", "open recharge sdk0:class GameOpenSDK");

		Game2SDKParms.getInstance().SetContext(cxt);
		Game2SDKParms.getInstance().SetTopupCallbackInterface(callbackrecharge);
		// Strip the "O4" prefix from the account ID
		String nAccountID = nO4AccountID;
		// Example: "O4123" becomes "123", while "O4" alone, with length 2, is kept as is; a null
		// ID throws at length().
		if (nAccountID.length() > 2) {
			if (nAccountID.substring(0, 2).equals("O4")) {
				nAccountID = nAccountID.substring(2);
			}
		}
		Log.v("recharge begin", "naccountid:" + nAccountID);
		Game2SDKParms.getInstance().SetNAccountID(nAccountID);
		Game2SDKParms.getInstance().SetSessionID(SessionID);
		Game2SDKParms.getInstance().SetServerID(serverID);
		Game2SDKParms.getInstance().SetRoleName(roleName);
		Game2SDKParms.getInstance().SetSKUid(SKUid);

		// Of the three Start methods, only recharge sets this flag.
		Game2SDKParms.getInstance().SetIsGame2TopUp(true);

		Log.v("begin", "open recharge sdk1:class GameOpenSDK");

		BravatorNavigate.Game2RechargeActivity();

	}

	/**
	 * Mirrors recharge but sets no SKU or top-up flag, and ends at the share screen.
	 */
	public void StartFacebookShare(Context cxt, String nO4AccountID,
			String SessionID, String serverID, String roleName,
			CallBackInterface.CallbackFbshareInterface callbackFbshare) {

		Log.v("FacebookShare begin", "FacebookShare sdk0:class GameOpenSDK");

		Game2SDKParms.getInstance().SetContext(cxt);
		Game2SDKParms.getInstance().SetFbshareCallbackInterface(
				callbackFbshare);
		String nAccountID = nO4AccountID;
		if (nAccountID.length() > 2) {
			if (nAccountID.substring(0, 2).equals("O4")) {
				nAccountID = nAccountID.substring(2);
			}
		}
		Log.v("FacebookShare begin", "naccountid:" + nAccountID);
		Game2SDKParms.getInstance().SetNAccountID(nAccountID);
		Game2SDKParms.getInstance().SetSessionID(SessionID);
		Game2SDKParms.getInstance().SetServerID(serverID);
		Game2SDKParms.getInstance().SetRoleName(roleName);

		Log.v("FacebookShare begin", "open FacebookShare sdk1:class GameOpenSDK");

		BravatorNavigate.Game2FbshareActivity();

	}


}
