/*
 * Receives the WeChat Pay result and posts it on EventBus as an ActionEvent, with one action for
 * failure and another for success, then closes. Screens that need the outcome must subscribe to
 * those events. The activity keeps no state beyond the API handle.
 */
package com.solrorex.liveyet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.common.app.util.ActionEvent;
import com.base.app.util.AppData;
import com.common.app.util.LogUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar is requested, and no content view is ever set on this activity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        wxApi = WXAPIFactory.createWXAPI(this, AppData.getInitData().getConfigVo().getWechatAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest callback rather than the first one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.log("onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {

        PayResp resp = (PayResp)baseResp;
        String payInfo = resp.extData;

        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            // Every non-OK code, including a user cancel, posts the failure action.
            if(resp.errCode!=BaseResp.ErrCode.ERR_OK)
            {
                //支付失败
                EventBus.getDefault().post(new ActionEvent("com.tongda.tcrl.WEPAY_PAY_FAIL"));
            }
            else
            {
                //支付成功
                EventBus.getDefault().post(new ActionEvent("com.tongda.tcrl.RECHARGE_SUCCESS"));
            }
            // Only pay responses close the activity here; a response of any other type leaves it
            // open.
            finish();
        }

    }
}
