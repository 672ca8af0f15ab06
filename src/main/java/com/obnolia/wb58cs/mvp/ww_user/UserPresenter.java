package com.obnolia.wb58cs.mvp.ww_user;

import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.wb58cs.base_x.BasePresenter_x;
import com.obnolia.wb58cs.network.NetWorkRequest;

import java.util.List;

/**
 * Presenter for a page of users filtered by sex (0 all, 1 male, 2 female).
 */
public class UserPresenter implements BasePresenter_x {
    public UserView userView;

    public UserPresenter(UserView userView) {
        this.userView = userView;
    }

    public void getUserList(int sex, int pageSize, int pageNum) {
        NetWorkRequest.getUserList(sex, pageSize, pageNum, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userView.onBegin();
            }

            @Override
            public void onEnd() {
                userView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                userView.getListFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // A page past the end is empty: the view shows the first user, so it is a failure
                List<UserVo> users = JsonUtil.toList(result.getData(), UserVo.class);
                if (users == null || users.isEmpty()) {
                    userView.getListFailed("没有更多用户了");
                } else {
                    userView.getListSuccess(users);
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
