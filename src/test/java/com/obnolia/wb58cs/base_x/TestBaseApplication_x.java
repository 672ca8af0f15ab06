/*
 * The application Robolectric runs in tests. After the normal start it points the API URL at
 * AppHarness's StubServer and loads the start data again from there. It then sets ButterKnife's
 * shared click flag back to enabled.
 */
package com.obnolia.wb58cs.base_x;

import com.obnolia.wb58cs.app.AppHarness;
import com.obnolia.wb58cs.utils_x.UrlValueUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application Robolectric uses in tests: the API URL setting points at the server stand-in on
 * this machine, then the start data load again from there.
 */
public class TestBaseApplication_x extends BaseApplication_x {
    @Override
    public void onCreate() {
        super.onCreate();
        // The URL is set after super.onCreate, so it replaces whatever the normal start set, and
        // loadStartData then fetches from it.
        UrlValueUtils.setApiUrl(AppHarness.server().baseUrl());
        loadStartData();
        // ButterKnife takes clicks again only once a posted reset has run; a test that ended before
        // it ran must not leave the next test's clicks ignored.
        try {
            // The static field is private, so reflection sets it; if the field is missing, the
            // start fails at once.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
