package com.obnolia.wb58cs.mvp.circle;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;

import java.util.List;

/**
 * getListSuccess receives the parsed list, and getListFailed receives the callback's error
 * message.
 */
public interface CircleViews extends b_2 {
    void getListSuccess(List<CircleListRespone> circleListRespones);

    void getListFailed(String errorMsg);
}
