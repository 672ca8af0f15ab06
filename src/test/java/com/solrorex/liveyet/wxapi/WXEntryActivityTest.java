/*
 * Robolectric tests of the WeChat sign-in and pay entry activities, reached the way the WeChat app
 * reaches them. The WeChatOAuth shadow replaces HttpUtil.get so that no request leaves the test:
 * each GET is recorded with its handler and what code, and a test replies to it later by index
 * with answer. fromWeChat sends a response through the SDK's channel and returns the intent
 * Robolectric recorded. signIn builds the entry from that intent, then answers the token request
 * and then the user-info request. The recorded requests are static and shared, so setUp clears
 * them and waits until the app's init and login data exist, since the tests read both.
 */
package com.solrorex.liveyet.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;


import com.base.app.util.AppData;
import com.common.app.util.ActionEvent;
import com.netkit.http.request.HttpUtil;
import com.obnolia.wb58cs.activity_x.MainActivity_x;
import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WXEntryActivityTest.WeChatOAuth.class)
public class WXEntryActivityTest {

    /** Plays WeChat's OAuth endpoints: keeps each GET, which the test then answers as HttpUtil would. */
    @Implements(HttpUtil.class)
    public static class WeChatOAuth {
        /**
         * One entry per intercepted GET, stored as {handler, url, what} in call order. It is
         * static so the shadow's static get and the tests can share it, which is why setUp must
         * clear it before each test.
         */
        static final List<Object[]> requests = new ArrayList<>();

        @Implementation
        protected static void get(Handler handler, String url, int what) {
            // Only records the call and sends nothing, so a request gets a reply only when a test
            // calls answer with its index.
            requests.add(new Object[]{handler, url, what});
        }

        static String url(int i) {
            return (String) requests.get(i)[1];
        }

        static void answer(int i, String body) {
            // Builds the reply for request i: a message with that request's what code, the body
            // under the key result, delivered to the handler that made the request. It is queued
            // rather than handled at once, so callers idle or wait afterwards.
            Message message = ((Handler) requests.get(i)[0]).obtainMessage((int) requests.get(i)[2]);
            message.getData().putString("result", body);
            message.sendToTarget();
        }
    }

    /**
     * EventBus subscriber that keeps, in order, the action of every ActionEvent posted while it is
     * registered.
     */
    public static class PayEvents {
        final List<String> actions = new ArrayList<>();

        @Subscribe
        public void on(ActionEvent event) {
            actions.add(event.getAction());
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WeChatOAuth.requests.clear();
        // fromWeChat reads the WeChat app id from the init data, and the tests compare user ids in
        // the login data, so both must be loaded first.
        AppHarness.waitFor(() -> AppData.getInitData() != null && AppData.getLoginData() != null);
    }

    /** WeChat's answer to the app, sent the way the WeChat app sends it, through the SDK's channel. */
    private Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=" + AppData.getInitData().getConfigVo().getWechatAppId();
        args.bundle = bundle;
        // The application does not really launch the target here; Robolectric records the started
        // intent, and getNextStartedActivity returns that one intent.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }

    /** Accepted sign-in, then the token and user-info answers for this union id. */
    private WXEntryActivity signIn(String unionId) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-1";
        // setup runs create, start and resume, so by the next line the entry has handled the
        // intent and issued the token request as request 0.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class, resp)).setup().get();
        // The token request must carry the code from the response, here code-1.
        assertTrue(WeChatOAuth.url(0).contains("appid=wx5e1d0c3b2a4f6e78&secret=stand-in-secret&code=code-1"));
        // The token answer holds tok and open-9, which the user-info request is then expected to
        // use, together with the union id under test.
        WeChatOAuth.answer(0, "{\"access_token\":\"tok\",\"expires_in\":7200,\"refresh_token\":\"ref\","
                + "\"openid\":\"open-9\",\"scope\":\"snsapi_userinfo\",\"unionid\":\"" + unionId + "\"}");
        AppHarness.idle();
        // The url is also the failure message, so a mismatch shows what was actually requested.
        assertTrue(WeChatOAuth.url(1), WeChatOAuth.url(1).contains("userinfo?access_token=tok&openid=open-9"));
        // The user info repeats the same union id. This reply is still queued when signIn returns,
        // so the caller must wait for its effect.
        WeChatOAuth.answer(1, "{\"openid\":\"open-9\",\"nickname\":\"n\",\"sex\":2,\"unionid\":\"" + unionId + "\"}");
        return activity;
    }

    @Test
    public void knownUserLogsInAndOpensMain() {
        WXEntryActivity activity = signIn("union-20002");
        // With union-20002, the login data is expected to switch to user id 20002 before the main
        // page opens and the entry finishes.
        AppHarness.waitFor(() -> AppData.getLoginData().getUserVo().getUserId() == 20002);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity_x.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newUserGoesToSexPageWhichHasNoRoute() {
        WXEntryActivity activity = signIn("union-new");
        // The sex page has no registered route, so the only sign of navigating there is ARouter's
        // log line naming that path.
        AppHarness.waitFor(() -> ShadowLog.getLogsForTag("ARouter").stream()
                .anyMatch(l -> l.msg.contains("[/module_login_register/sex]")));
        // The previous login, user 20001, is kept, and no activity is started from the entry.
        assertEquals(20001, AppData.getLoginData().getUserVo().getUserId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginFailureShowsTheMessage() throws Exception {
        // Binds a free local port and closes it again at once, so the API url points at a port
        // nothing listens on and the login call fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            UrlValueUtils.setApiUrl("http://127.0.0.1:" + closed.getLocalPort());
        }
        signIn("union-20002");
        AppHarness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must begin with the network-failure text, and the earlier login, user 20001,
        // must stay in place.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        assertEquals(20001, AppData.getLoginData().getUserVo().getUserId());
    }

    @Test
    public void refusedOrFailedSignInDoesNothing() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Activity refused = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class, resp)).setup().get();
        // A denied sign-in must finish the entry without sending any request.
        assertTrue(refused.isFinishing());
        assertTrue(WeChatOAuth.requests.isEmpty());

        // a token answer with WeChat's error (bad code) asks for no user info
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Same resp object, now ERR_OK; its code was never set. The requests list is still empty,
        // so this token request is index 0.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup();
        WeChatOAuth.answer(0, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}");
        AppHarness.idle();
        assertEquals(1, WeChatOAuth.requests.size());
        // The refused entry must not have started any activity.
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void payResultIsPostedAndTheEntryCloses() {
        PayEvents events = new PayEvents();
        // Registered before the entries are built and removed in finally, so a failed assertion
        // cannot leave it on the shared default bus for later tests.
        EventBus.getDefault().register(events);
        try {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            Activity paid = Robolectric.buildActivity(WXPayEntryActivity.class,
                    fromWeChat(WXPayEntryActivity.class, resp)).setup().get();
            assertTrue(paid.isFinishing());
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).setup();
            // ERR_OK must post the recharge-success action and ERR_USER_CANCEL the pay-fail
            // action, in that order.
            assertEquals(List.of("com.tongda.tcrl.RECHARGE_SUCCESS", "com.tongda.tcrl.WEPAY_PAY_FAIL"), events.actions);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
