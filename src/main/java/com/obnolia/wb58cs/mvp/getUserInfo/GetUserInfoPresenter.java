/*
 * Fetches a user's details and passes either the parsed UserDetailResponse or an error message to
 * a GetUserInfoView. It makes the same request as FreezePresenter but is stricter about the result
 * code. No loading hooks are called: begin, end, start and stop are all empty.
 */
package com.obnolia.wb58cs.mvp.getUserInfo;

import com.obnolia.wb58cs.base_x.BasePresenter_x;
import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.obnolia.wb58cs.network.NetWorkRequest;

public class GetUserInfoPresenter implements BasePresenter_x {
    public GetUserInfoView getUserInfoView;

    public GetUserInfoPresenter(GetUserInfoView getUserInfoView) {
        this.getUserInfoView = getUserInfoView;
    }

    /**
     * myId and userId are boxed Long values, passed on to NetWorkRequest.getUserInfo unchanged.
     */
    public void getUserInfo(Long myId, Long userId) {
        NetWorkRequest.getUserInfo(myId, userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                getUserInfoView.getUserInfoFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only code 1000 counts as success; a response with code 0, which FreezePresenter
                // accepts, is reported here as a failure with the response message.
                if (result.getCode() == 1000) {
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    getUserInfoView.getUserInfoSuccess(userDetailResponse);
                } else {
                    getUserInfoView.getUserInfoFailed(result.getMessage());
                }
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
