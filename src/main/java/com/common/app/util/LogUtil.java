/*
 * Writes debug messages under the tag "app".
 */
package com.common.app.util;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class LogUtil {
    private static final String TAG = "app";

    public static void log(String msg) {
        // String.valueOf makes a null message log as "null".
        Log.d(TAG, String.valueOf(msg));
    }
}
