/*
 * Handles the WeChat login callback and turns it into an app login. onResp receives the
 * authorization code and starts an HTTP request for an access token. ResultHandler receives
 * HttpUtil's replies by their what code: it requests the user profile with that token, then passes
 * the union id to WechatLoginPresenter. The presenter answers through WechatLoginView:
 * onLoginSuccess stores the login and opens the main route, while jumpToSexPage opens the sex page
 * with the saved openId and sex. The handler writes openId and sex before calling the presenter,
 * so both callbacks can read them.
 */
package com.solrorex.liveyet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.app.util.AppData;
import com.common.app.util.JsonUtil;
import com.common.app.util.LogUtil;
import common.app.base.util.ToastUtil;
import com.basekit.login.mvp.wechat.WechatLoginPresenter;
import com.basekit.login.mvp.wechat.WechatLoginView;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.module_login_register.R;
import com.netkit.http.request.HttpUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WechatLoginView {

    private IWXAPI wxApi;
    private WechatLoginPresenter presenter;
    private String openId;
    private int sex;
    /**
     * Created while the activity is constructed, so it runs on the main thread's looper.
     * HttpUtil.get is given this handler together with the what code its reply should carry.
     */
    private ResultHandler handler = new ResultHandler();

    public class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // access token response: request the user info next
                case 1:

                    Bundle data = msg.getData();
                    try {
                        // The response body arrives as the "result" string in the message data.
                        // Any missing field throws JSONException, which ends in a failure toast.
                        JSONObject result = new JSONObject(data.getString("result"));
                        // openId is filled from "unionid", not "openid"; the "openid" value is
                        // used only in the profile request below.
                        openId = result.getString("unionid");
                        final String accessToken = result.getString("access_token");
                        final String refreshToken = result.getString("refresh_token");
                        final String scope = result.getString("scope");

                        // Reply code 4 routes the profile response to the next case.
                        HttpUtil.get(handler, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, result.getString("openid")), 4);
                    } catch (JSONException e) {
                        showMessage("微信登录失败");
                    }
                    break;
                // user info response: log in with the union id
                case 4:
                    Bundle data2 = msg.getData();
                    try {
                        JSONObject result = new JSONObject(data2.getString("result"));
                        LogUtil.log("wechatJson:"+JsonUtil.toJson(result));
                        // Saved for jumpToSexPage, which the presenter may call instead of
                        // onLoginSuccess.
                        sex = result.getInt("sex");
                        presenter.loginByWechat( result.getString("unionid"));
                    } catch (JSONException e) {
                        showMessage("微信登录失败");
                    }

                default:
                    break;
            }
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.show(WXEntryActivity.this, message);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        presenter = new WechatLoginPresenter(this);
        // The third argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, AppData.getInitData().getConfigVo().getWechatAppId(),true);
        // handleIntent dispatches the incoming callback to onReq or onResp on this object.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A callback that arrives while this activity is already open is handled in the same way.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // finish only schedules the close; the code below still runs and starts the token request.
        finish();
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // Only a successful auth response continues; any other error code just closes the
                // activity.
                if(resp.errCode == BaseResp.ErrCode.ERR_OK)//同意
                {
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    String code = sendResp.code;
                    // The token request combines the app id and app secret from the loaded config
                    // with the one-time code.
                    final String string = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", AppData.getInitData().getConfigVo().getWechatAppId(), AppData.getInitData().getConfigVo().getWechatAppSecret(), code);
                    HttpUtil.get(handler, string, 1);

                }
                break;
        }

    }

    @Override
    public void jumpToSexPage() {
        // Sends the saved openId under "wechat" and the profile sex to the sex page.
        ARouter.getInstance().build("/module_login_register/sex").withInt("source",3)
                .withString("wechat",openId).withInt("sex",sex).navigation();
    }

    @Override
    public void onLoginSuccess(UserDetailResponse loginResponse) {

        // Stores the login data first, then opens the main route and closes this activity.
        AppData.setLoginData(loginResponse);
        ARouter.getInstance().build("/app/main").navigation(WXEntryActivity.this);
        finish();
    }
}
