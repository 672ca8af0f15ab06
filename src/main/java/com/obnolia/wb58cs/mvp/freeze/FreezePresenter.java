/*
 * Loads one user's details, given myId and userId, and tells the view whether the load worked. The
 * request's begin and end drive the view's onBegin and onFinish, and start and stop call the same
 * hooks. A transport failure and a success response with an unexpected code both end in
 * getUserFreezeFailed, each logged with the full result as JSON.
 */
package com.obnolia.wb58cs.mvp.freeze;

import com.obnolia.wb58cs.base_x.BasePresenter_x;
import com.common.app.util.JsonUtil;
import com.common.app.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.wb58cs.network.NetWorkRequest;

public class FreezePresenter implements BasePresenter_x {
    public FreezeView freezeView;

    public FreezePresenter(FreezeView freezeView) {
        this.freezeView = freezeView;
    }

    /**
     * myId and userId are primitive longs and go to getUserInfo unchanged.
     */
    public void getUser(long myId, long userId) {
        NetWorkRequest.getUserInfo(myId, userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                LogUtil.log("getUser  fail:" + JsonUtil.toJson(result));
                freezeView.getUserFreezeFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Codes 0 and 1000 both count as success here; any other code, such as 500, takes
                // the else branch and reports the response message rather than a transport error.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    LogUtil.log("getUser  success:" + JsonUtil.toJson(result));
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(userDetailResponse);
                } else {
                    LogUtil.log("getUser  fail:" + JsonUtil.toJson(result));
                    freezeView.getUserFreezeFailed(result.getMessage());
                }
            }

        }));
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }
}
