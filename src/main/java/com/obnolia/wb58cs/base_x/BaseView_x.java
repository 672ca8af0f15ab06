package com.obnolia.wb58cs.base_x;

/**
 * Callbacks a presenter drives on its view; onMessageShow receives text for display.
 */
public interface BaseView_x {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);
}
