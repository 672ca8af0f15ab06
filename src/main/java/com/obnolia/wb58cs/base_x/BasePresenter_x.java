/*
 * Lifecycle contract for presenters: a start and a stop call.
 */
package com.obnolia.wb58cs.base_x;

public interface BasePresenter_x {

    void start();
    void stop();
}
