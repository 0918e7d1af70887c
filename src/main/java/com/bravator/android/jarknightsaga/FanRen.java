/*
 * Bridges a Cocos2d-x game activity to the GameOpenSDK account wrapper for login, account
 * switching and purchases. onSetConfig copies Constant values into Config. Login and switch-user
 * both open the SDK login screen and send its result through getLoginSuccessInfo, which stores the
 * account ID and passes a JSON string to the native side on the GL thread. Purchases are refused
 * until that ID is set, so a login must come first. onAgentUpdate reports "0" to native code and
 * marks the update as passed, while several other hooks do nothing.
 */
package com.bravator.android.jarknightsaga;

import com.flamingo.dragon.constant.Constant;
import com.flamingo.flplatform.core.ChuKongSDK;
import com.flamingo.flplatform.core.Config;
import com.flamingo.flplatform.util.JNIDelegateProxy;
import com.flamingo.flplatform.util.LogUtil;
import com.flamingo.flplatform.util.ToastGlobeUtil;
import com.valrevia.Utility.CallBackInterface;
import com.valrevia.Utility.CallBackLoginInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class FanRen extends Cocos2dxActivity{
    /**
     * Last logged-in account ID, null until the first login callback; onGoPurchase treats null or
     * empty as not logged in.
     */
    private String nAccountID;
	@Override
	protected void onSetConfig() {
		LogUtil.log("onSetConfig");
		Config.GLOBAL_DEBUG_FLAG = Constant.GLOBAL_DEBUG_FLAG;
		Config.CURRENT_PATH = Constant.CURRENT_PATH;
		Config.PLATFORM = Constant.PLATFORM;
		Config.AGENT_CODE = Constant.AGENT_CODE;
	}
    /**
     * The account ID is stored synchronously, before the native callback is queued, so a purchase
     * started right after this call already sees it.
     */
    private void getLoginSuccessInfo(CallBackLoginInfo loginInfo){
        String suid = loginInfo.GetLoginAccountIDForGame();
        nAccountID = suid;
        String verifyToken = loginInfo.GetLoginSessionID();
        String username = "Select Account";
        LogUtil.log("username=" + username + ",verifyToken=" + verifyToken);
        ToastGlobeUtil.toastString(getResources().getString(R.string.login_success));
        JSONObject object = new JSONObject();
        try {
            object.put("username", username);
            object.put("suid", suid);
            object.put("verifyToken", verifyToken);
        } catch (JSONException e) {
            // A failed put only logs the trace; the partly filled object is still serialized and
            // sent.
            e.printStackTrace();
        }
        final String json = object.toString();
        LogUtil.log("生成的json串为:" + json);
        // The native callback is posted to the Cocos2d-x GL thread rather than run on the thread
        // that delivered the SDK result.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JNIDelegateProxy.loginCallback(json);
            }
        });
    }


    @Override
    public void onGoLogin() {
    	// The application context, not this activity, is handed to the SDK.
    	GameOpenSDK.getInstance().StartLoginActivity(getApplicationContext(), new CallBackInterface.CallbackLoginInterface() {
			
			@Override
			public void onComplete(CallBackLoginInfo loginInfo) {
				getLoginSuccessInfo(loginInfo);
			}
		});
    }

    @Override
    public void onGoLogout() {

    }

    @Override
    public void onGoSwitchUser() {
    	// Reuses the login flow, so the new account's ID replaces nAccountID when its callback
    	// arrives.
    	GameOpenSDK.getInstance().StartLoginActivity(getApplicationContext(), new CallBackInterface.CallbackLoginInterface() {
			
			@Override
			public void onComplete(CallBackLoginInfo callBackLoginInfo) {
				getLoginSuccessInfo(callBackLoginInfo);
			}
		});
    	
    }

    @Override
    public void onGoPurchase(String jsonStr) {
    	// Without a logged-in account the player only gets a toast, and nothing reaches the SDK.
    	if(nAccountID == null || nAccountID.equals("")){
    		ToastGlobeUtil.toastString("请先登陆再购买道具");
    	} else {
    	try {
			JSONObject object = new JSONObject(jsonStr) ;
			// The literal text "null" is passed as the session ID, not a null reference.
			String sessionID = "null";
			String serverID = object.optString("serverId");
			// getInt throws when payType is missing or not numeric, which skips the whole
			// purchase; the optString fields fall back to "" instead.
			int type = object.getInt("payType");
			String itemId = object.optString("itemId");
			// Example: pay type 2, server "s1" and account "O4123" give AGENT_CODE +
			// "__2__s1__O4123"; the role name keeps any O4 prefix even though GameOpenSDK strips
			// it from the account argument.
			String roleName = Constant.AGENT_CODE + "__" + type + "__" + serverID
					+ "__" + nAccountID;
			GameOpenSDK.getInstance().StartRechargeActivityWithSKUid(getApplicationContext(), nAccountID,
					sessionID, serverID, roleName, itemId, new CallBackInterface.CallbackTopupInterface() {
				
				@Override
				public void onComplete(Boolean isrecharge) {
					if(isrecharge) {
						//充值成功
					}
				}
			});
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	}
    }

    @Override
    public void onShowTool(String jsonStr) {

    }

    @Override
    public void invokeLog(String jsonStr) {

    }
    @Override
    public void onExitGame() {

    }

    @Override
    public void onAgentUpdate() {
        // The callback is only queued on the GL thread, so setPassUpdate below may run before the
        // native side receives "0".
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JNIDelegateProxy.agentUpdateCallback("0");
            }
        });
        ChuKongSDK.getInstance().setPassUpdate(true);
    }

}
