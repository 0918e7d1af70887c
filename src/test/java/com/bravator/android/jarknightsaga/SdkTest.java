/*
 * Checks the game-facing SDK paths. Purchase needs a login and a numeric pay type, the share
 * screen reports to its callback, and the agent update reaches the game and sets pass-update. It
 * also checks the message dialog's two buttons and two arithmetic helpers.
 */
package com.bravator.android.jarknightsaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.flamingo.flplatform.core.ChuKongSDK;
import com.valrevia.Utility.CallBackLoginInfo;
import com.valrevia.Utility.Game2SDKParms;
import com.valrevia.Utilitywidget.MessageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Billing;

public class SdkTest extends AppTest {

	@Test
	public void purchaseNeedsALoginAndANumericPayTypeAndReportsPayment() throws Exception {
		FanRen game = startGame();
		String order = "{\"payType\":2,\"serverId\":\"7\",\"itemId\":\"gem_60\"}";
		game.onGoPurchase(order);
		// Without a login, the game shows a toast and starts no screen.
		assertEquals("请先登陆再购买道具", ShadowToast.getTextOfLatestToast());
		assertNull(next());

		game.onGoLogin();
		next();
		// Calls the stored login callback directly, so the game counts as logged in without the
		// form or the server.
		Game2SDKParms.getInstance().GetLoginCallbackInterface().onComplete(new CallBackLoginInfo("123", "s"));
		// A pay type given as text instead of a number starts no recharge screen.
		game.onGoPurchase("{\"payType\":\"gold\",\"serverId\":\"7\",\"itemId\":\"gem_60\"}");
		assertNull(next());

		List<Boolean> paid = new ArrayList<>();
		game.onGoPurchase(order);
		// Set after onGoPurchase and before next() builds the recharge screen, whose onCreate
		// reads the top-up callback, so this list receives the result.
		Game2SDKParms.getInstance().SetTopupCallbackInterface(paid::add);
		next();
		// From here on Billing.buy reports a payment; AppTest resets this after each test.
		Billing.setPaid(true);
		game.onGoPurchase(order);
		Game2SDKParms.getInstance().SetTopupCallbackInterface(paid::add);
		next();
		assertEquals(List.of(false, true), paid);
	}

	@Test
	public void facebookShareReachesTheShareCallback() throws Exception {
		List<Boolean> shared = new ArrayList<>();
		GameOpenSDK.getInstance().StartFacebookShare(app, "O4123", "s", "7", "Knight", shared::add);
		next();
		assertEquals(List.of(true), shared);
		assertEquals(List.of("post " + app.getString(R.string.fbshare_text, "Knight", "7")), logs("Facebook"));
	}

	@Test
	public void agentUpdateReachesTheGame() {
		startGame().onAgentUpdate();
		assertEquals(List.of("agentUpdateCallback 0"), logs("JNIDelegateProxy"));
		// Besides reaching the game with code 0, the update sets the platform's pass-update flag.
		assertTrue(ChuKongSDK.getInstance().isPassUpdate());
	}

	@Test
	public void messageDialogOkFinishesAndRunsTheCloserCancelOnlyCloses() {
		Activity owner = Robolectric.buildActivity(ValreviaMain.class).setup().get();
		List<String> closed = new ArrayList<>();
		MessageDialog.closer = () -> closed.add("closed");
		MessageDialog dialog = new MessageDialog(owner, R.style.com_valrevia_dialog_style);
		dialog.setMessage("Leave?");
		dialog.setActivity(owner);
		dialog.show();
		assertEquals("Leave?", ((TextView) dialog.findViewById(R.id.com_valrevia_dialog_txt_message)).getText().toString());
		dialog.findViewById(R.id.com_valrevia_dialog_btn_cancel).performClick();
		// Cancel closes only the dialog: the owner keeps running and the closer is not called.
		assertFalse(dialog.isShowing() || owner.isFinishing() || !closed.isEmpty());
		dialog.show();
		dialog.findViewById(R.id.com_valrevia_dialog_btn_ok).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(owner.isFinishing());
		assertEquals(List.of("closed"), closed);
		// The closer is static, so it is cleared here to keep it out of later tests.
		MessageDialog.closer = null;
	}

	@Test
	public void arithmetic() {
		assertEquals(5, GameOpenSDK.getInstance().testadd(2, 3));
		assertEquals(500, GameOpenSDK.testaddsta100(2, 3));
	}
}
