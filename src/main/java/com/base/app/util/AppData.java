/*
 * Keeps the init data and the login data as Gson JSON strings in the private "app_data"
 * preferences, and parses them again on every get. It also holds plain string and flag entries for
 * teenager mode and greetings.
 */
package com.base.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.model.vo.InitData;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.wb58cs.base_x.BaseApplication_x;

/**
 * The one store of the init data and the login data (JSON in SharedPreferences), plus the
 * teenager-mode settings. A getter returns null until its data is set.
 */
public class AppData {

    public static InitData getInitData() {
        return JsonUtil.fromJson(prefs().getString("initData", null), InitData.class);
    }

    public static void setInitData(InitData initData) {
        // apply() writes to disk asynchronously, but a later get in the same process already sees
        // the new value.
        prefs().edit().putString("initData", JsonUtil.toJson(initData)).apply();
    }

    public static UserDetailResponse getLoginData() {
        // Each call parses the stored JSON again and returns a fresh object. Changes to that
        // object are lost unless it is passed back to setLoginData.
        return JsonUtil.fromJson(prefs().getString("loginData", null), UserDetailResponse.class);
    }

    public static void setLoginData(UserDetailResponse loginData) {
        prefs().edit().putString("loginData", JsonUtil.toJson(loginData)).apply();
    }

    public static void setShowGreet(boolean showGreet) {
        prefs().edit().putBoolean("showGreet", showGreet).apply();
    }

    public static String getTeenagerPassword() {
        // Returns an empty string, not null, when no password has been stored.
        return prefs().getString("teenagerPassword", "");
    }

    public static String getTeenagerDialogDate() {
        return prefs().getString("teenagerDialogDate", "");
    }

    public static void setTeenagerDialogDate(String date) {
        prefs().edit().putString("teenagerDialogDate", date).apply();
    }

    private static SharedPreferences prefs() {
        return BaseApplication_x.getContext().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }
}
