/*
 * Shows the SDK entry screen, whose two buttons lead to the login form or the fast register
 * screen. Each button finishes this screen after starting the next one, so it never stays beneath
 * it.
 */
package com.bravator.android.jarknightsaga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrevia.Utility.BravatorNavigate;
import com.valrevia.Utilitywidget.BaseActivity;

/**
 * SDK main screen: opens the login form or the fast register screen, finishing itself as it goes.
 */
public class ValreviaMain extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_valrevia_main);

		findViewById(R.id.com_Bravator_valrevia_main_blogin).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(ValreviaMain.this, ValreviaLoginAccount.class));
				ValreviaMain.this.finish();
			}
		});

		findViewById(R.id.com_Bravator_valrevia_main_bfastregister).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This starts the screen from the context stored in Game2SDKParms, as a new task,
				// not from this activity.
				BravatorNavigate.SDK2RegisterAccountFastActivity();
				ValreviaMain.this.finish();
			}
		});
	}
}
