/*
 * Callback the cancellation presenter calls once the request succeeds.
 */
package com.obnolia.wb58cs.mvp.cancellation;

import com.obnolia.wb58cs.base_x.BaseView_x;

public interface CancellationViews extends BaseView_x {
    void onCancellation();
}
