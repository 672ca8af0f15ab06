/*
 * Receives the user detail lookup outcome: the parsed UserDetailResponse, or a failure message.
 */
package com.obnolia.wb58cs.mvp.freeze;

import com.obnolia.wb58cs.base_x.BaseView_x;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends BaseView_x {
    void getUserFreezeSucc(UserDetailResponse response);

    void getUserFreezeFailed(String failed);
}
