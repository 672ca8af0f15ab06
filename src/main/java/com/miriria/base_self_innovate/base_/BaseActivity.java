/*
 * Adds to BaseActivity_x the helper names that module screens call, each forwarding to a single
 * BaseActivity_x method. Messages go to showShortToast, status-bar and window helpers go to
 * setStatusBarTextBlack or setTransparent, and there is also a permission check.
 */
package com.miriria.base_self_innovate.base_;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.obnolia.wb58cs.base_x.BaseActivity_x;

/**
 * Base of the module screens: BaseActivity_x plus the helper names the screens call.
 */
public abstract class BaseActivity extends BaseActivity_x {

    /**
     * Behaves the same as showMessage unless a screen overrides showMessage; showToast always goes
     * straight to showShortToast.
     */
    public void showToast(String msg) {
        showShortToast(msg);
    }

    /**
     * Message for the user; a screen may override it.
     */
    public void showMessage(String msg) {
        showShortToast(msg);
    }

    /**
     * Hooks run after super.onCreate and before setContentView; nothing to do by default.
     */
    public void initBeforeLayout() {
    }

    public void initEarlyConfig() {
    }

    public void initStatusBar() {
        setStatusBarTextBlack();
    }

    public void initLightStatusBar() {
        setStatusBarTextBlack();
    }

    public void transparencyBar() {
        setTransparent();
    }

    public void initWindow() {
        setTransparent();
    }

    /**
     * initWindows and initWindowsApi23 may run before super.onCreate: they touch only the window.
     */
    public void initWindows() {
        setTransparent();
    }

    public void initWindowsApi23() {
        setStatusBarTextBlack();
    }

    /**
     * Returns true only when the permission is granted right now; a denied or never-requested
     * permission gives false.
     */
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
