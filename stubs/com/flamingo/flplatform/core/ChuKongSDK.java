/*
 * Stand-in for the platform SDK's entry point: it keeps the pass-update flag.
 */
package com.flamingo.flplatform.core;

public class ChuKongSDK {

	private static ChuKongSDK instance;
	private boolean passUpdate;

	public static ChuKongSDK getInstance() {
		if (instance == null) {
			instance = new ChuKongSDK();
		}
		return instance;
	}

	public void setPassUpdate(boolean passUpdate) {
		this.passUpdate = passUpdate;
	}

	public boolean isPassUpdate() {
		return passUpdate;
	}
}
