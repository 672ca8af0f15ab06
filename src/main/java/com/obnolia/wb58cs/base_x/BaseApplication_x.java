package com.obnolia.wb58cs.base_x;

import android.app.Application;
import android.content.Context;

import com.common.app.util.JsonUtil;

import com.base.app.util.AppData;
import com.common.app.util.LogUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.InitData;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.wb58cs.network.NetWorkRequest;

/**
 * The Application: holds the app Context and, at the start, loads the init data and the local
 * login data from the server into AppData.
 */
public class BaseApplication_x extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        loadStartData();
    }

    /** Also called again after the API URL setting changes. */
    public static void loadStartData() {
        NetWorkRequest.getInitData(new NetWorkCallBack(new StartLoad() {
            @Override
            public void onSuccess(NetWordResult result) {
                AppData.setInitData(JsonUtil.fromJson(result.getData(), InitData.class));
            }
        }));
        NetWorkRequest.localLogin(new NetWorkCallBack(new StartLoad() {
            @Override
            public void onSuccess(NetWordResult result) {
                AppData.setLoginData(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
            }
        }));
    }

    /** A start load shows nothing; a failure is logged. */
    private abstract static class StartLoad implements NetWorkCallBack.BaseCallBack {
        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onFail(NetWordResult result, String errorMsg) {
            LogUtil.log("start data not loaded: " + errorMsg);
        }
    }
}
