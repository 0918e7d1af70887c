/*
 * Drives the login and fast register forms against the local account server and checks what
 * reaches the game, read from the JNIDelegateProxy log. The tests cover the form's checks and the
 * server's refusals, the form's size per screen qualifier, its password field, fast register with
 * a taken email, switching user, and the back key. AppTest starts a new server for each test, so
 * account IDs count from 1 again.
 */
package com.bravator.android.jarknightsaga;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valrevia.Utility.Game2SDKParms;
import com.valrevia.Utility.ProgressDialogThread4Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class LoginTest extends AppTest {

	private static final int EMAIL = R.id.com_Bravator_valrevia_loginform_edcurrentSAccount,
			PWD = R.id.com_Bravator_valrevia_loginform_edcurrentSAccountPWD, LOGIN = R.id.com_Bravator_valrevia_loginform_blogin,
			REGISTER_EMAIL = R.id.com_Bravator_valrevia_register_edaccount, REGISTER_PWD = R.id.com_Bravator_valrevia_register_edpwd,
			REGISTER = R.id.com_Bravator_valrevia_register_bregister;

	@Test
	public void formChecksAndRefusalsShowInTheErrorDialog() throws Exception {
		// Registers the account directly on the server, so later logins meet a known email.
		ProgressDialogThread4Login.Request(app, "register", "knight@example.com", "secret");
		// Empty fields go first, so the email check fires before any request is made.
		ValreviaLoginAccount form = login(startGame()::onGoLogin, "", "");
		assertEquals("Please enter your email", errorShown());
		submit(form, EMAIL, "knight@example.com", PWD, "", LOGIN);
		assertEquals("Please enter your password", errorShown());
		submit(form, EMAIL, "knight@example.com", PWD, "wrong", LOGIN);
		assertEquals("Wrong password", errorShown());
		submit(form, EMAIL, "nobody@example.com", PWD, "secret", LOGIN);
		assertEquals("Unknown email", errorShown());
		// With no active network the form stops before sending, even with correct credentials.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		submit(form, EMAIL, "knight@example.com", PWD, "secret", LOGIN);
		assertEquals("The network is not available, please check!", errorShown());
		assertFalse(form.isFinishing());
		assertEquals(List.of(), logs("JNIDelegateProxy"));
	}

	@Test
	public void formSizesToTheScreenAndMasksThePassword() {
		// The frame's size follows the resource qualifiers: the two sized cases expect fixed pixel
		// values, while 1280x720 dp expects wrap_content both ways.
		assertEquals(List.of(900, 801), frame("w1920dp-h1080dp"));
		assertEquals(List.of(480, 427), frame("w800dp-h480dp"));
		assertEquals(List.of(WRAP_CONTENT, WRAP_CONTENT), frame("w1280dp-h720dp"));
		EditText pwd = Robolectric.buildActivity(ValreviaLoginAccount.class).setup().get().findViewById(PWD);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
		assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
		assertEquals(1, pwd.getMaxLines());
	}

	private List<Integer> frame(String qualifiers) {
		RuntimeEnvironment.setQualifiers(qualifiers);
		ViewGroup.LayoutParams frame = Robolectric.buildActivity(ValreviaLoginAccount.class).setup().get()
				.findViewById(R.id.com_Bravator_valrevia_loginform_mainFrame).getLayoutParams();
		return List.of(frame.width, frame.height);
	}

	@Test
	public void fastRegisterLogsInAndRefusesATakenEmail() throws Exception {
		FanRen game = startGame();
		game.onGoLogin();
		next().findViewById(R.id.com_Bravator_valrevia_main_blogin).performClick();
		// The login form's return button leads back to the main screen, which then offers fast
		// register.
		next().findViewById(R.id.com_Bravator_valrevia_loginform_breturn).performClick();
		next().findViewById(R.id.com_Bravator_valrevia_main_bfastregister).performClick();
		assertTrue(submit(next(), REGISTER_EMAIL, "new@example.com", REGISTER_PWD, "pw", REGISTER).isFinishing());
		// The first account on a fresh server gets ID 1, which reaches the game with the O4 prefix
		// from CallBackLoginInfo.
		assertTrue(logs("JNIDelegateProxy").get(0).contains("\"suid\":\"O41\""));

		game.onGoLogin();
		next().findViewById(R.id.com_Bravator_valrevia_main_bfastregister).performClick();
		// The same email is refused on a second register, so the form stays open and no second
		// login reaches the game.
		assertFalse(submit(next(), REGISTER_EMAIL, "new@example.com", REGISTER_PWD, "pw", REGISTER).isFinishing());
		assertEquals("This email is already registered", errorShown());
		assertEquals(1, logs("JNIDelegateProxy").size());
	}

	@Test
	public void switchUserClearsTheIdsAndLogsInAgain() throws Exception {
		ProgressDialogThread4Login.Request(app, "register", "knight@example.com", "secret");
		FanRen game = startGame();
		login(game::onGoLogin, "knight@example.com", "secret");
		// The purchase sets the server ID, so the switch below has a value to clear.
		game.onGoPurchase("{\"payType\":2,\"serverId\":\"7\",\"itemId\":\"gem_60\"}");
		next();
		game.onGoSwitchUser();
		Game2SDKParms parms = Game2SDKParms.getInstance();
		// After the switch, all four values read as empty strings, not null.
		assertEquals(List.of("", "", "", ""), List.of(parms.GetNAccountID(), parms.GetSessionID(), parms.GetServerID(), parms.GetRoleName()));
		// The hook is empty because onGoSwitchUser has already started the main screen that login
		// opens next.
		login(() -> { }, "knight@example.com", "secret");
		assertEquals(2, logs("JNIDelegateProxy").size());
	}

	@Test
	public void backKeyDoesNothingOnSdkScreens() {
		ValreviaLoginAccount form = Robolectric.buildActivity(ValreviaLoginAccount.class).setup().get();
		// The key-down is not handled, and after the key-up the form is still not finishing.
		assertFalse(form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(form.isFinishing());
	}
}
