package com.valrevia.Utility;

import android.app.ProgressDialog;
import android.content.Context;

import com.bravator.android.jarknightsaga.R;
import com.valrevia.Utilitywidget.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Logs in on the account server from a background thread while a progress dialog shows.
 */
public class ProgressDialogThread4Login {

	private static ProgressDialogThread4Login _progressDialogThread4Login;

	public static ProgressDialogThread4Login getInstance() {
		if (_progressDialogThread4Login == null) {
			_progressDialogThread4Login = new ProgressDialogThread4Login();
		}
		return _progressDialogThread4Login;
	}

	/**
	 * On success the account and session are stored, the game's login callback gets them and the
	 * screen finishes; on a refusal or a failed connection the reason shows in the error dialog
	 * and the screen stays.
	 */
	public void Start(Context cxt, BaseActivity activity, String message, String sAccount, String sPWD) {
		Start(cxt, activity, message, sAccount, sPWD, false);
	}

	/**
	 * With register, the account is created on the account server first, then logged in.
	 */
	public void Start(final Context cxt, final BaseActivity activity, String message, final String sAccount,
			final String sPWD, final boolean register) {
		final ProgressDialog progress = ProgressDialog.show(cxt, null, message);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String answer = null;
				String reason = null;
				try {
					if (register) {
						Request(cxt, "register", sAccount, sPWD);
					}
					answer = Request(cxt, "login", sAccount, sPWD);
				} catch (IOException e) {
					reason = e.getMessage();
				}
				final String[] ids = answer == null ? null : answer.split(" ");
				final String error = reason;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progress.dismiss();
						if (ids == null) {
							activity.ShowErrorMessage(error);
							return;
						}
						Game2SDKParms.getInstance().SetNAccountID(ids[0]);
						Game2SDKParms.getInstance().SetSessionID(ids[1]);
						Game2SDKParms.getInstance().GetLoginCallbackInterface().onComplete(new CallBackLoginInfo(ids[0], ids[1]));
						activity.finish();
					}
				});
			}
		}).start();
	}

	/**
	 * Posts email and password to the account server's action ("login" or "register") and returns
	 * its answer; a refusal throws IOException with the server's reason.
	 */
	public static String Request(Context cxt, String action, String sAccount, String sPWD) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(cxt.getString(R.string.account_server_url) + action).openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(("email=" + URLEncoder.encode(sAccount, "UTF-8")
				+ "&password=" + URLEncoder.encode(sPWD, "UTF-8")).getBytes("UTF-8"));
		boolean ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
		String answer = new BufferedReader(new InputStreamReader(
				ok ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")).readLine();
		if (!ok) {
			throw new IOException(answer);
		}
		return answer;
	}
}
