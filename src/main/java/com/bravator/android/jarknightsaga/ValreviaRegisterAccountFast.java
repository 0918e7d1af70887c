/*
 * Shows the fast register form and, after local checks, hands email and password to
 * ProgressDialogThread4Login with register set. That creates the account on the account server,
 * logs it in and, on success, finishes this screen. The return button goes back to the SDK main
 * screen.
 */
package com.bravator.android.jarknightsaga;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valrevia.Utility.BravatorNavigate;
import com.valrevia.Utility.BravatorUtilityInfo;
import com.valrevia.Utility.ProgressDialogThread4Login;
import com.valrevia.Utilitywidget.BaseActivity;

/**
 * Fast register screen: creates the account on the account server and logs it in, with the login
 * form's checks and messages.
 */
public class ValreviaRegisterAccountFast extends BaseActivity {

	EditText etAccount, etPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_valrevia_register_account_fast);
		etAccount = findViewById(R.id.com_Bravator_valrevia_register_edaccount);
		etPwd = findViewById(R.id.com_Bravator_valrevia_register_edpwd);

		findViewById(R.id.com_Bravator_valrevia_register_bregister).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String sAccount = etAccount.getText().toString();
				String sPWD = etPwd.getText().toString();
				// Checks run in order and stop at the first failure, so an empty email is reported
				// even when the password is empty too. Nothing is sent until all checks pass.
				if (sAccount.equals("")) {
					ShowErrorMessage("Please enter your email");
				} else if (sPWD.equals("")) {
					ShowErrorMessage("Please enter your password");
				} else if (!BravatorUtilityInfo.GetSysNetStateisAvailable(getApplicationContext())) {
					ShowErrorMessage("The network is not available, please check!");
				} else {
					// Passing true sends the register request before the login. A refused register
					// throws, so the login is skipped and the server's reason shows in the error
					// dialog.
					ProgressDialogThread4Login.getInstance().Start(ValreviaRegisterAccountFast.this,
							ValreviaRegisterAccountFast.this, "LOADING...", sAccount, sPWD, true);
				}
			}
		});

		findViewById(R.id.com_Bravator_valrevia_register_breturn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BravatorNavigate.SDK2MainActivity();
				ValreviaRegisterAccountFast.this.finish();
			}
		});
	}
}
