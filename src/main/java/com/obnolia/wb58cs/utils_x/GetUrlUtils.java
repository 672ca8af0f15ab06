package com.obnolia.wb58cs.utils_x;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Probes two URLs in turn off the main thread and reports the first that answers.
 */
public class GetUrlUtils {
    private static final int TIMEOUT_MS = 3000;

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    public static void checkUrl(String url, String url2, GetUrlListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String found = answers(url) ? url : answers(url2) ? url2 : null;
            main.post(() -> {
                if (found != null) {
                    listener.success(found);
                } else {
                    listener.fali();
                }
            });
        }).start();
    }

    // any HTTP response counts as an answer
    private static boolean answers(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.getResponseCode();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
