package com.obnolia.wb58cs.mvp.cancellation;

import c.g.a.a.b_2;

/**
 * Callback for the cancellation screen. onCancellation fires only after the request succeeds.
 */
public interface CancellationViews extends b_2 {
    void onCancellation();
}
