/*
 * Sends a cancellation request through NetWorkRequest and reports the outcome to the view it was
 * built with: a failure passes the error message to the inherited onMessageShow, and a success
 * calls onCancellation with no data. No loading callbacks reach the view, and start and stop do
 * nothing, so a caller only constructs the presenter and calls cancellation.
 */
package com.obnolia.wb58cs.mvp.cancellation;

import com.obnolia.wb58cs.base_x.BasePresenter_x;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.obnolia.wb58cs.network.NetWorkRequest;

public class CancellationPresenter implements BasePresenter_x {

    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    /**
     * Each call starts a new request; nothing here stops a second one while the first is pending.
     */
    public void cancellation() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                cancellationViews.onMessageShow(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                cancellationViews.onCancellation();
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
