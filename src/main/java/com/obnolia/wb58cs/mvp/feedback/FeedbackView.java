/*
 * Success callback for a feedback submission; failures go to the inherited onMessageShow.
 */
package com.obnolia.wb58cs.mvp.feedback;

import com.obnolia.wb58cs.base_x.BaseView_x;

public interface FeedbackView extends BaseView_x {
    void onFeedBakc();
}
