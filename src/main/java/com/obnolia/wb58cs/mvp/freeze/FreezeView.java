package com.obnolia.wb58cs.mvp.freeze;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * getUserFreezeSucc gets the parsed details. getUserFreezeFailed gets either the callback error or
 * the server message.
 */
public interface FreezeView extends b_2 {
    void getUserFreezeSucc(UserDetailResponse response);

    void getUserFreezeFailed(String failed);
}
