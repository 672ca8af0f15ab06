package com.obnolia.wb58cs.mvp.feedback;

import c.g.a.a.b_2;

/**
 * Callback for the feedback screen. onFeedBakc fires only after a successful submit.
 */
public interface FeedbackView extends b_2 {
    void onFeedBakc();
}
