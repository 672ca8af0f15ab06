package com.obnolia.wb58cs.mvp.getUserInfo;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * The failure message is either the callback's error or the server message for a code other than
 * 1000.
 */
public interface GetUserInfoView extends b_2 {
    void getUserInfoSuccess(UserDetailResponse userDetailResponse);

    void getUserInfoFailed(String errorMsg);
}
