/*
 * Optional view callbacks; each default does nothing, so implementers override selectively.
 */
package com.obnolia.wb58cs.base_x;

public interface BaseView_x {
    default void onBegin() {
    }

    default void onFinish() {
    }

    default void onMessageShow(String msg) {
    }
}
