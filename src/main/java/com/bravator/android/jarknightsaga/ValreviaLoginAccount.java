/*
 * Email-and-password login screen that inflates its layout, wires the login, fast-register and
 * return buttons, then resizes views from the display's pixel size. Login checks the email field,
 * then the password, then the network, and hands the credentials to ProgressDialogThread4Login
 * only when all pass. Register and return open another SDK screen and finish this one. BindControl
 * must run before AutoSDKUISize, which reuses the button and text fields it assigns. Resized views
 * are all fractions of one reference width, so they keep fixed proportions to each other.
 */
package com.bravator.android.jarknightsaga;

import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.valrevia.Utility.BravatorNavigate;
import com.valrevia.Utility.BravatorUtilityInfo;
import com.valrevia.Utility.ProgressDialogThread4Login;
import com.valrevia.Utilitywidget.BaseActivity;

public class ValreviaLoginAccount extends BaseActivity {

	/**
	 * Filled by findViewById in BindControl or AutoSDKUISize; mainframe1, tlLogo, iuserbg, iPWD,
	 * both backgrounds and etUserName stay null when the screen falls in the band AutoSDKUISize
	 * leaves alone.
	 */
	FrameLayout mainframe1;
	TableLayout tlLogo;
	ImageView ivlogo;
	Button bLogin;
	EditText tsAccount;
	EditText tspwd;
	EditText etUserName,etUserPwd;
	LinearLayout reditbgaccount , reditbgpwd;
	Button bfastRegister;
	Button breturn;
	ImageView iuserbg , iPWD ;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated here, before BindControl, or every findViewById returns
		// null.
		setContentView(R.layout.activity_valrevia_login_account);
		
		this.BindControl();
		this.AutoSDKUISize();
	
	}
	
	private void BindControl(){
		Log.v("bindcontrol" , "begin0");
		tsAccount = findViewById(R.id.com_Bravator_valrevia_loginform_edcurrentSAccount);
		tspwd = findViewById(R.id.com_Bravator_valrevia_loginform_edcurrentSAccountPWD);
		
		bLogin = findViewById(R.id.com_Bravator_valrevia_loginform_blogin);
		bLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String sAccount = tsAccount.getText().toString();
				final String sPWD = tspwd.getText().toString();
				// Only the first failing check shows a message; a field holding only spaces counts
				// as filled, since only "" is rejected.
				if (sAccount.equals("")){
					ShowErrorMessage("Please enter your email");
				} else if (sPWD.equals("")){
					ShowErrorMessage("Please enter your password");
				} else {
					Log.v("loginclick" , "login function begin");
					// The network is checked last, so empty fields are reported even when offline.
					if (!BravatorUtilityInfo.GetSysNetStateisAvailable(ValreviaLoginAccount.this.getApplicationContext())) {
						ShowErrorMessage("The network is not available, please check!");
					} else {
						ProgressDialogThread4Login.getInstance().Start(ValreviaLoginAccount.this, ValreviaLoginAccount.this, "LOADING...", sAccount, sPWD);
					}
				}
				
			}

		});
		
		bfastRegister = findViewById(R.id.com_Bravator_valrevia_loginform_bfastregister);
		bfastRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BravatorNavigate.SDK2RegisterAccountFastActivity();
				// finish() after navigating ends this screen once the next one is requested.
				ValreviaLoginAccount.this.finish();
			}
		});
		
		breturn = findViewById(R.id.com_Bravator_valrevia_loginform_breturn);
		breturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BravatorNavigate.SDK2MainActivity();
				ValreviaLoginAccount.this.finish();
			}
		});
		

	}

	/**
	 * Picks a reference width w from the display and sets each view to w times a fixed ratio; the
	 * password field is made single-line and masked in every case.
	 */
	private void AutoSDKUISize(){
		Log.v("autosize", "1");
		int iscreenWidth = 0;
 		int iscreenHeight = 0;
 
 		DisplayMetrics dm = getResources().getDisplayMetrics();
 		iscreenWidth = dm.widthPixels;
 		iscreenHeight = dm.heightPixels;

     	// Three cases: both sides over 900 (say 1080x1920) use w = 900; both at least 700 but
     	// either at most 900 (say 800x1280) keep the XML sizes; either side under 700 (say
     	// 480x800) uses the shorter side.
     	if ((iscreenWidth >= 700) && (iscreenHeight >= 700)){
     		// Large screens are capped at a 900px layout; sizes between 700 and 900 keep the XML layout
     		if ((iscreenWidth > 900) && (iscreenHeight > 900)){
     			iscreenWidth = 900;
     			mainframe1 = findViewById(R.id.com_Bravator_valrevia_loginform_mainFrame);
     			ViewGroup.LayoutParams fmainframeparams = mainframe1.getLayoutParams();
     			fmainframeparams.width = 900;
     			// 900 × 0.890 gives a frame of 900 by 801.
     			fmainframeparams.height = (int)(900 * 0.890);
     			mainframe1.setLayoutParams(fmainframeparams);

     			tlLogo = findViewById(R.id.com_Bravator_valrevia_loginform_logo);
     			ViewGroup.LayoutParams tllogoparams = tlLogo.getLayoutParams();
     			// Logo: 900 × 0.767 = 690.3, so 690 wide, and 690.3 × 0.2 = 138.06, so 138 high.
     			tllogoparams.width = (int)(iscreenWidth * 0.767);
     			tllogoparams.height = (int)(iscreenWidth * 0.767 * 0.200);
     			tlLogo.setLayoutParams(tllogoparams);

     			ViewGroup.LayoutParams returnparams = breturn.getLayoutParams();
     			returnparams.width = (int)(iscreenWidth * 0.072);
     			// Return button: 900 × 0.072 = 64.8, so 64 wide, and 64.8 × 1.333 = 86.4, so 86
     			// high.
     			returnparams.height = (int)(iscreenWidth * 0.072 * 1.333);
     			breturn.setLayoutParams(returnparams);

     			iuserbg = findViewById(R.id.com_Bravator_valrevia_loginform_userbg);
     			ViewGroup.LayoutParams edbglogo = iuserbg.getLayoutParams();
     			edbglogo.width = (int)(iscreenWidth * 0.037);
     			edbglogo.height = (int)(iscreenWidth * 0.037 * 1.270);
     			iuserbg.setLayoutParams(edbglogo);

     			iPWD = findViewById(R.id.com_Bravator_valrevia_loginform_pwdbg);
     			// iPWD receives the same LayoutParams object as iuserbg, so both icons share one
     			// size and a later change to either affects both.
     			iPWD.setLayoutParams(edbglogo);

     			ViewGroup.LayoutParams edparams = tsAccount.getLayoutParams();
     			// Fields come out 450 by 90, and tspwd shares tsAccount's LayoutParams instance.
     			edparams.width = (int)(iscreenWidth * 0.5);
     			edparams.height = (int)(iscreenWidth * 0.5 * 0.200);
     			tsAccount.setLayoutParams(edparams);
     			tspwd.setLayoutParams(edparams);

     			reditbgaccount = findViewById(R.id.com_Bravator_valrevia_loginform_currentSAccountBG);
     			ViewGroup.LayoutParams edbgparams = reditbgaccount.getLayoutParams();
     			// Backgrounds and buttons are 900 × 0.640 = 576 wide and 576 × 0.192 = 110.592, so
     			// 110 high.
     			edbgparams.width = (int)(iscreenWidth * 0.640);
     			edbgparams.height = (int)(iscreenWidth * 0.640 * 0.192);
     			reditbgaccount.setLayoutParams(edbgparams);

     			reditbgpwd = findViewById(R.id.com_Bravator_valrevia_loginform_currentSAccountpwdBG);
     			reditbgpwd.setLayoutParams(edbgparams);

     			ViewGroup.LayoutParams bparams = bLogin.getLayoutParams();
     			bparams.width = (int)(iscreenWidth * 0.640);
     			bparams.height = (int)(iscreenWidth * 0.640 * 0.192);
     			bLogin.setLayoutParams(bparams);
     			bfastRegister.setLayoutParams(bparams);

     			// etUserName and etUserPwd find the same views as tsAccount and tspwd.
     			etUserName = findViewById(R.id.com_Bravator_valrevia_loginform_edcurrentSAccount);
     			// Paint.setTextSize takes pixels, so the text is 24 px whatever the screen
     			// density.
     			etUserName.getPaint().setTextSize(24.0f);

     			etUserPwd = findViewById(R.id.com_Bravator_valrevia_loginform_edcurrentSAccountPWD);
     			etUserPwd.getPaint().setTextSize(24.0f);
     			Log.v("autosize", "setWidth：" + (int)(iscreenWidth * 0.600));
     		}
     	} else {
     		// On an 800x480 landscape screen w becomes 480, giving a 480 by 427 frame (480 × 0.890
     		// = 427.2).
     		if (iscreenWidth > iscreenHeight){
     			iscreenWidth = iscreenHeight;
     		}
     		mainframe1 = findViewById(R.id.com_Bravator_valrevia_loginform_mainFrame);
     		ViewGroup.LayoutParams fmainframeparams = mainframe1.getLayoutParams();
     		fmainframeparams.width = iscreenWidth;
     		fmainframeparams.height = (int)(iscreenWidth * 0.890);
     		mainframe1.setLayoutParams(fmainframeparams);
     		  
     		tlLogo = findViewById(R.id.com_Bravator_valrevia_loginform_logo);
     		ViewGroup.LayoutParams tllogoparams = tlLogo.getLayoutParams();
     		tllogoparams.width = (int)(iscreenWidth * 0.767);
     		tllogoparams.height = (int)(iscreenWidth * 0.767 * 0.200);
     		tlLogo.setLayoutParams(tllogoparams);
     		
    		ViewGroup.LayoutParams returnparams = breturn.getLayoutParams();
    		returnparams.width = (int)(iscreenWidth * 0.072);
    		// With w = 480 the return button is 34 wide (480 × 0.072 = 34.56) and 46 high (34.56 ×
    		// 1.353 = 46.76).
    		returnparams.height = (int)(iscreenWidth * 0.072 * 1.353);
    		breturn.setLayoutParams(returnparams);
    		
    		iuserbg = findViewById(R.id.com_Bravator_valrevia_loginform_userbg);
     		ViewGroup.LayoutParams edbglogo = iuserbg.getLayoutParams();
    		edbglogo.width = (int)(iscreenWidth * 0.037);
    		edbglogo.height = (int)(iscreenWidth * 0.037 * 1.270);
    		iuserbg.setLayoutParams(edbglogo);
    		
    		iPWD = findViewById(R.id.com_Bravator_valrevia_loginform_pwdbg);
     		iPWD.setLayoutParams(edbglogo);
     		
    		ViewGroup.LayoutParams edparams = tsAccount.getLayoutParams();
    		edparams.width = (int)(iscreenWidth * 0.5);
    		edparams.height = (int)(iscreenWidth * 0.5 * 0.200);
    		tsAccount.setLayoutParams(edparams); 
    		tspwd.setLayoutParams(edparams); 
		  
    		reditbgaccount = findViewById(R.id.com_Bravator_valrevia_loginform_currentSAccountBG);
    		ViewGroup.LayoutParams edbgparams = reditbgaccount.getLayoutParams();
    		edbgparams.width = (int)(iscreenWidth * 0.640);
    		edbgparams.height = (int)(iscreenWidth * 0.640 * 0.192);
    		reditbgaccount.setLayoutParams(edbgparams); 
    		   		
    		reditbgpwd = findViewById(R.id.com_Bravator_valrevia_loginform_currentSAccountpwdBG);   		
    		reditbgpwd.setLayoutParams(edbgparams); 

    		ViewGroup.LayoutParams bparams = bLogin.getLayoutParams();
    		bparams.width = (int)(iscreenWidth * 0.640);
    		bparams.height = (int)(iscreenWidth * 0.640 * 0.192);
    		bLogin.setLayoutParams(bparams);  
    		bfastRegister.setLayoutParams(bparams);
   	
     		etUserName = findViewById(R.id.com_Bravator_valrevia_loginform_edcurrentSAccount);
     		etUserName.getPaint().setTextSize(24.0f);
     		
     		etUserPwd = findViewById(R.id.com_Bravator_valrevia_loginform_edcurrentSAccountPWD);
     		etUserPwd.getPaint().setTextSize(24.0f);
     		Log.v("autosize", "setWidth：" + (int)(iscreenWidth * 0.600));
     	}

     	// Looked up again because the 700–900 band never assigns etUserPwd; this step runs in all
     	// three cases.
     	etUserPwd = findViewById(R.id.com_Bravator_valrevia_loginform_edcurrentSAccountPWD);
     	etUserPwd.setSingleLine();
     	etUserPwd.setInputType(InputType.TYPE_CLASS_TEXT |  
     		    InputType.TYPE_TEXT_VARIATION_PASSWORD);  

	}

}
