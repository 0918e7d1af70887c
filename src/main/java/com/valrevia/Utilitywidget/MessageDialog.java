/*
 * Two-button AlertDialog where OK dismisses it, finishes the activity given to setActivity and
 * then runs closer, while Cancel only closes the dialog. setMessage and setActivity must be called
 * before the first show(), since onCreate reads the message once and OK needs the activity.
 */
package com.valrevia.Utilitywidget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrevia.Utility.IsdkCloser;
import com.bravator.android.jarknightsaga.R;

@SuppressLint("Instantiatable")
public class MessageDialog extends AlertDialog {
	
	private String message = "";
	
	/**
	 * Static, so one closer is shared by every MessageDialog; closeProgress calls it.
	 */
	public static IsdkCloser closer;
	
	/**
	 * Activity finished on OK; if setActivity was never called, OK throws a NullPointerException
	 * there and closeProgress never runs.
	 */
	private  Activity localActivity;

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog(Context context, int theme) {
        super(context, theme);
    }
    
    public void setMessage(String Message){
    	message = Message;
    }
    
    public void setActivity(Activity activity){
    	localActivity = activity;
    }

    @Override	
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_message_dialog);
        
    	TextView txtmessage = findViewById(R.id.com_valrevia_dialog_txt_message);
        Button btnok = findViewById(R.id.com_valrevia_dialog_btn_ok);
        Button btncancel = findViewById(R.id.com_valrevia_dialog_btn_cancel);
         
        txtmessage.setText(message);
        
        btnok.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// Order matters: the dialog is dismissed, then the activity finished, then the
				// closer run.
				MessageDialog.this.dismiss();
				localActivity.finish();
				closeProgress();
			}
		});	
                
        btncancel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// Cancel leaves the activity and the closer untouched.
				MessageDialog.this.cancel();
			}
		});	

	}
      
      public  void closeProgress(){
  		// With no closer assigned this does nothing.
  		if (closer != null) {
  			closer.close();
  		}
  	}
	
}
