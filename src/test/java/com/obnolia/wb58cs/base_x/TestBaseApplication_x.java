package com.obnolia.wb58cs.base_x;

import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;

/**
 * The application Robolectric uses in tests: the API URL setting points at the server stand-in on
 * this machine, then the start data load again from there.
 */
public class TestBaseApplication_x extends BaseApplication_x {
    @Override
    public void onCreate() {
        super.onCreate();
        UrlValueUtils.setApiUrl(AppHarness.server().baseUrl());
        loadStartData();
    }
}
