package com.valrevia.Utility;

/**
 * What the SDK screens report back to the game.
 */
public interface CallBackInterface {

	interface CallbackLoginInterface {
		void onComplete(CallBackLoginInfo loginInfo);
	}

	interface CallbackTopupInterface {
		void onComplete(Boolean isrecharge);
	}

	interface CallbackFbshareInterface {
		void onComplete(Boolean isshare);
	}
}
