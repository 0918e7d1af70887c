/*
 * Covers the launch, which must bring up FanRen under DragonApplication and copy Constant into
 * Config. It also covers a full login followed by a purchase, checked through the toast and the
 * log tags that the game, the recharge screen and billing write.
 */
package com.bravator.android.jarknightsaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.flamingo.dragon.constant.Constant;
import com.flamingo.flplatform.core.Config;
import com.valrevia.Utility.Game2SDKParms;
import com.valrevia.Utility.ProgressDialogThread4Login;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start: the host launches the game, whose native side logs in and buys an item. What the game
 * receives shows in the log.
 */
public class StartTest extends AppTest {

	@Test
	public void launcherStartsFanRenWithTheGameSettings() {
		assertEquals(FanRen.class.getName(), launcher().getComponent().getClassName());
		assertTrue(app instanceof DragonApplication);
		startGame();
		assertEquals(Constant.GLOBAL_DEBUG_FLAG, Config.GLOBAL_DEBUG_FLAG);
		assertEquals(Constant.CURRENT_PATH, Config.CURRENT_PATH);
		assertEquals(Constant.PLATFORM, Config.PLATFORM);
		assertEquals(Constant.AGENT_CODE, Config.AGENT_CODE);
	}

	@Test
	public void loginThenPurchase() throws Exception {
		// Registered directly on a fresh server, so this account's ID is 1, which the game
		// receives as O41.
		ProgressDialogThread4Login.Request(app, "register", "knight@example.com", "secret");
		FanRen game = startGame();

		assertTrue(login(game::onGoLogin, "knight@example.com", "secret").isFinishing());
		assertEquals(app.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
		String session = Game2SDKParms.getInstance().GetSessionID();
		assertEquals(List.of("loginCallback {\"username\":\"Select Account\",\"suid\":\"O41\",\"verifyToken\":\""
				+ session + "\"}"), logs("JNIDelegateProxy"));

		game.onGoPurchase("{\"payType\":2,\"serverId\":\"7\",\"itemId\":\"gem_60\"}");
		next();
		assertEquals(List.of("naccountid:1,session:null,server:7"), logs("recharge"));
		// The billing payload joins the agent code, pay type 2, server 7 and account O41 with
		// double underscores.
		assertEquals(List.of("buy gem_60 payload " + Constant.AGENT_CODE + "__2__7__O41"), logs("Billing"));
	}
}
