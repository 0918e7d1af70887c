/*
 * Holds what the game hands the SDK screens, in one shared instance. That covers the context that
 * BravatorNavigate starts screens from, the three callbacks the screens report to, and the
 * account, session, server, role and SKU strings. These are plain fields that anyone holding the
 * instance sets and reads, so a screen sees whatever was set last. The login thread stores the
 * account and session before it calls the login callback.
 */
package com.valrevia.Utility;

import android.content.Context;

/**
 * What the game hands the SDK screens: one shared instance, created on the first getInstance call.
 */
public class Game2SDKParms {

	/**
	 * Created lazily by getInstance and kept for the life of the process, so every screen and test
	 * shares it.
	 */
	private static Game2SDKParms _game2SDKParms;

	/**
	 * Must be set before any BravatorNavigate call, which starts activities from it with the
	 * new-task flag.
	 */
	private Context context;
	private CallBackInterface.CallbackLoginInterface callbacklogin;
	private CallBackInterface.CallbackTopupInterface callbackrecharge;
	private CallBackInterface.CallbackFbshareInterface callbackFbshare;
	private String nAccountID;
	private String sessionID;
	private String serverID;
	private String roleName;
	private String SKUid;
	private boolean isGame2TopUp;

	public static Game2SDKParms getInstance() {
		if (_game2SDKParms == null) {
			_game2SDKParms = new Game2SDKParms();
		}
		return _game2SDKParms;
	}

	public Context GetContext() {
		return context;
	}

	public void SetContext(Context cxt) {
		context = cxt;
	}

	public CallBackInterface.CallbackLoginInterface GetLoginCallbackInterface() {
		return callbacklogin;
	}

	public void SetLoginCallbackInterface(CallBackInterface.CallbackLoginInterface callback) {
		callbacklogin = callback;
	}

	public CallBackInterface.CallbackTopupInterface GetTopupCallbackInterface() {
		return callbackrecharge;
	}

	public void SetTopupCallbackInterface(CallBackInterface.CallbackTopupInterface callback) {
		callbackrecharge = callback;
	}

	public CallBackInterface.CallbackFbshareInterface GetFbshareCallbackInterface() {
		return callbackFbshare;
	}

	public void SetFbshareCallbackInterface(CallBackInterface.CallbackFbshareInterface callback) {
		callbackFbshare = callback;
	}

	public String GetNAccountID() {
		return nAccountID;
	}

	public void SetNAccountID(String id) {
		nAccountID = id;
	}

	public String GetSessionID() {
		return sessionID;
	}

	public void SetSessionID(String id) {
		sessionID = id;
	}

	public String GetServerID() {
		return serverID;
	}

	public void SetServerID(String id) {
		serverID = id;
	}

	public String GetRoleName() {
		return roleName;
	}

	public void SetRoleName(String name) {
		roleName = name;
	}

	public String GetSKUid() {
		return SKUid;
	}

	public void SetSKUid(String id) {
		SKUid = id;
	}

	public void SetIsGame2TopUp(boolean topUp) {
		isGame2TopUp = topUp;
	}
}
