/*
 * Receives the circle list presenter's outcome: the parsed items on success, or the failure
 * message.
 */
package com.obnolia.wb58cs.mvp.circle;

import com.obnolia.wb58cs.base_x.BaseView_x;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;

import java.util.List;

public interface CircleViews extends BaseView_x {
    void getListSuccess(List<CircleListRespone> circleListRespones);

    void getListFailed(String errorMsg);
}
