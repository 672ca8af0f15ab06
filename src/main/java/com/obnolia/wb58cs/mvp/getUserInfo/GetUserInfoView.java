/*
 * Outcome of a user detail request: the parsed details, or failure text from either the transport
 * error or the response message.
 */
package com.obnolia.wb58cs.mvp.getUserInfo;

import com.obnolia.wb58cs.base_x.BaseView_x;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends BaseView_x {
    void getUserInfoSuccess(UserDetailResponse userDetailResponse);

    void getUserInfoFailed(String errorMsg);
}
