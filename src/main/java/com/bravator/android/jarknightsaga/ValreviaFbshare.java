package com.bravator.android.jarknightsaga;

import android.os.Bundle;

import com.valrevia.Utility.Game2SDKParms;
import com.valrevia.Utilitywidget.BaseActivity;

import standin.Facebook;

/**
 * Facebook share screen: posts the share text with the role and server, and reports the result to
 * the share callback.
 */
public class ValreviaFbshare extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Game2SDKParms parms = Game2SDKParms.getInstance();
		boolean shared = Facebook.post(getString(R.string.fbshare_text, parms.GetRoleName(), parms.GetServerID()));
		parms.GetFbshareCallbackInterface().onComplete(shared);
		finish();
	}
}
