/*
 * Sends a say-hello request with no parameters and reports success or failure to the view, logging
 * the full result as JSON either way. The request's begin and end map to the view's onBegin and
 * onFinish, and start and stop call the same hooks.
 */
package com.obnolia.wb58cs.mvp.sayHello;

import com.obnolia.wb58cs.base_x.BasePresenter_x;
import com.common.app.util.JsonUtil;
import com.common.app.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.obnolia.wb58cs.network.NetWorkRequest;

public class SayHelloPresenter implements BasePresenter_x {
    public SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }

    public void sayHello() {
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {
                sayHelloViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                LogUtil.log("sayHello  fail:" + JsonUtil.toJson(result));
                sayHelloViews.sayHelloFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("sayHello  success:" + JsonUtil.toJson(result));
                sayHelloViews.sayHelloSuccess();
            }
        }));
    }

    @Override
    public void start() {
        sayHelloViews.onBegin();
    }

    @Override
    public void stop() {
        sayHelloViews.onFinish();
    }
}
