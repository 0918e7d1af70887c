/*
 * Single-button AlertDialog that shows text supplied by setMessage in its own inflated layout; OK
 * cancels it.
 */
package com.valrevia.Utilitywidget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravator.android.jarknightsaga.R;

@SuppressLint("Instantiatable")
public class ErrormessageDialog extends AlertDialog {
	
	/**
	 * Stays "" if setMessage is never called, so the dialog then shows blank text.
	 */
	private String message = "";

    public ErrormessageDialog(Context context) {
        super(context);
    }

    public ErrormessageDialog(Context context, int theme) {
        super(context, theme);
    }
    
    /**
     * Call before the first show(): onCreate copies the text into the view once, so later calls
     * don't update an open dialog.
     */
    public void setMessage(String Message){
    	message = Message;
    }

    @Override	
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_errormessage_dialog);
        
    	TextView txtmessage = findViewById(R.id.com_valrevia_errormessage_dialog_txt_message);
        Button btnok = findViewById(R.id.com_valrevia_errormessage_dialog_btn_ok);
         
        txtmessage.setText(message);
        
        btnok.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// cancel() runs any cancel listener before dismissing.
				ErrormessageDialog.this.cancel();
			}
		});	

	}
	
}
