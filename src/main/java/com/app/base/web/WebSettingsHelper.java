/*
 * Applies one fixed set of WebView settings: JavaScript on, UTF-8 as the default encoding, a wide
 * viewport with overview mode so pages fit the screen width, and zoom off.
 */
package com.app.base.web;

import android.webkit.WebSettings;

/**
 * Standard settings for the app's web pages.
 */
public class WebSettingsHelper {

    public static void configure(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
    }
}
