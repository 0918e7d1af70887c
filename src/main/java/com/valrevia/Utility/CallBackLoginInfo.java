package com.valrevia.Utility;

/**
 * A successful login. The game gets the server's account ID with "O4" before it, which
 * GameOpenSDK strips again when the game hands the ID back.
 */
public class CallBackLoginInfo {

	private final String nAccountID;
	private final String sessionID;

	public CallBackLoginInfo(String nAccountID, String sessionID) {
		this.nAccountID = nAccountID;
		this.sessionID = sessionID;
	}

	public String GetLoginAccountIDForGame() {
		return "O4" + nAccountID;
	}

	public String GetLoginSessionID() {
		return sessionID;
	}
}
