package com.obnolia.wb58cs.mvp.ww_user;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.obnolia.wb58cs.base_x.BaseView_x;

import java.util.List;

/**
 * getListSuccess receives a non-empty page of users, getListFailed the error message.
 */
public interface UserView extends BaseView_x {
    void getListSuccess(List<UserVo> userVoList);

    void getListFailed(String message);
}
