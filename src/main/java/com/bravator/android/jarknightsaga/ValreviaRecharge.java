package com.bravator.android.jarknightsaga;

import android.os.Bundle;
import android.util.Log;

import com.valrevia.Utility.Game2SDKParms;
import com.valrevia.Utilitywidget.BaseActivity;

import standin.Billing;

/**
 * Recharge screen: buys the game's SKU, with the role name as the purchase's payload, and reports
 * to the top-up callback whether it was paid.
 */
public class ValreviaRecharge extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Game2SDKParms parms = Game2SDKParms.getInstance();
		Log.v("recharge", "naccountid:" + parms.GetNAccountID() + ",session:" + parms.GetSessionID()
				+ ",server:" + parms.GetServerID());
		boolean paid = Billing.buy(parms.GetSKUid(), parms.GetRoleName());
		parms.GetTopupCallbackInterface().onComplete(paid);
		finish();
	}
}
