/*
 * Submits user feedback with a contact string and reports the outcome to a FeedbackView. Only the
 * outcome reaches the view: the request's begin and end callbacks are empty, as are start and
 * stop, so no loading state is shown through this presenter.
 */
package com.obnolia.wb58cs.mvp.feedback;

import com.obnolia.wb58cs.base_x.BasePresenter_x;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.obnolia.wb58cs.network.NetWorkRequest;

public class FeedbackPresenter implements BasePresenter_x {
    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    /**
     * Each call starts a new request, and nothing here blocks a second submission while one is
     * pending.
     */
    public void feedBack(String feedback, String contact) {
        // Feedback text and contact pass through unchanged. Failure goes to the view's onMessageShow with
        // the message, and success goes to onFeedBakc.
        NetWorkRequest.feedback(feedback, contact, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                feedbackView.onMessageShow(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                feedbackView.onFeedBakc();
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
