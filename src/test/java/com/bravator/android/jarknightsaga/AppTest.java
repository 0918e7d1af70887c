package com.bravator.android.jarknightsaga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.util.List;
import java.util.stream.Collectors;

import standin.AccountServer;
import standin.Billing;

/** Plays the device's part: the account server, the launch, and opening each started screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected final Application app = RuntimeEnvironment.getApplication();
	private AccountServer server;

	@Before
	public void startAccountServer() throws Exception {
		server = new AccountServer(URI.create(app.getString(R.string.account_server_url)).getPort());
	}

	@After
	public void stopAccountServer() {
		server.stop();
		Billing.setPaid(false);
	}

	protected Intent launcher() {
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	protected FanRen startGame() {
		return Robolectric.buildActivity(FanRen.class, launcher()).setup().get();
	}

	/** Opens the screen that was started last; null when none was. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T next() throws Exception {
		Intent intent = shadowOf(app).getNextStartedActivity();
		return intent == null ? null : Robolectric.buildActivity(
				(Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	/** Fills a form's two fields, presses its button and waits while a progress dialog shows. */
	protected <T extends Activity> T submit(T form, int email, String sEmail, int pwd, String sPwd, int button) throws Exception {
		((TextView) form.findViewById(email)).setText(sEmail);
		((TextView) form.findViewById(pwd)).setText(sPwd);
		form.findViewById(button).performClick();
		for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() instanceof ProgressDialog
				&& ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return form;
	}

	/** From a game hook that opens the SDK main screen, through the login form to the server. */
	protected ValreviaLoginAccount login(Runnable hook, String email, String pwd) throws Exception {
		hook.run();
		next().findViewById(R.id.com_Bravator_valrevia_main_blogin).performClick();
		return submit((ValreviaLoginAccount) next(), R.id.com_Bravator_valrevia_loginform_edcurrentSAccount, email,
				R.id.com_Bravator_valrevia_loginform_edcurrentSAccountPWD, pwd, R.id.com_Bravator_valrevia_loginform_blogin);
	}

	/** The error dialog's message, after pressing its OK, which closes it. */
	protected String errorShown() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.com_valrevia_errormessage_dialog_btn_ok).performClick();
		TextView message = dialog.findViewById(R.id.com_valrevia_errormessage_dialog_txt_message);
		return (dialog.isShowing() ? "still showing: " : "") + message.getText();
	}

	protected List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}
}
