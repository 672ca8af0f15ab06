/*
 * Stores and reads the API address string in a private shared-preferences file reached through the
 * application context.
 */
package com.obnolia.wb58cs.utils_x;

import android.content.Context;

import com.obnolia.wb58cs.base_x.BaseApplication_x;

public class UrlValueUtils {

    private static final String API_URL = "API_URL";
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    /**
     * 接口地址
     */
    public static String getApiUrl(){
        // Returns an empty string when no address has been saved yet.
        return BaseApplication_x.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE)
                .getString(API_URL, "");
    }

    public static void setApiUrl(String apiUrl){
        // apply updates the in-memory value at once and writes to disk later, so getApiUrl sees
        // the new address right away.
        BaseApplication_x.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString(API_URL,apiUrl)
                .apply();
    }
}
