/*
 * Sends the WeChat union id to the server and turns the answer into calls on WechatLoginView. The
 * order is onBegin, then the login data, a new-user prompt or a message, then onFinish.
 */
package com.basekit.login.mvp.wechat;

import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.wb58cs.network.NetWorkRequest;

/**
 * Logs in on the server with the WeChat union id.
 */
public class WechatLoginPresenter {
    /** The server's code for a union id it does not know yet. */
    private static final int NEW_USER = 1006;

    public WechatLoginView view;

    public WechatLoginPresenter(WechatLoginView view) {
        this.view = view;
    }

    public void loginByWechat(String unionId) {
        NetWorkRequest.loginByWechat(unionId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                // result is null when the request failed before any envelope was parsed, and then
                // only the message applies. A parsed envelope with code NEW_USER sends the user to
                // pick a sex instead of showing the message.
                if (result != null && result.getCode() == NEW_USER) {
                    view.jumpToSexPage();
                } else {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // data is converted through JsonUtil, so the view gets null if it does not fit
                // UserDetailResponse.
                view.onLoginSuccess(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
            }
        }));
    }
}
