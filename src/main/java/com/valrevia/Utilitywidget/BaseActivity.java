/*
 * Base for the SDK screens: it hides the title bar, shows error text through ErrormessageDialog
 * and swallows the back key.
 */
package com.valrevia.Utilitywidget;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.bravator.android.jarknightsaga.R;

public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature has to be requested before any content is set, so it comes ahead of
		// super.onCreate and the subclass's setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}
	
	public void ShowErrorMessage(String sMessage){
		ErrormessageDialog errordialog = new ErrormessageDialog(this, R.style.com_valrevia_dialog_style);
		errordialog.setMessage(sMessage);
		errordialog.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//拦截back键
		//屏蔽Android back键功能
		if (keyCode == KeyEvent.KEYCODE_BACK){
			// Skipping super for back stops the default back handling here; every other key passes
			// through.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}
