/*
 * Fetches a circle list and hands the parsed items to the view, or the error message on failure.
 * The request's begin and end are mirrored to the view's onBegin and onFinish.
 */
package com.obnolia.wb58cs.mvp.circle;

import com.obnolia.wb58cs.base_x.BasePresenter_x;
import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.obnolia.wb58cs.network.NetWorkRequest;

import java.util.List;
import java.util.Random;

public class CirclePresenter implements BasePresenter_x {
    public CircleViews circleViews;

    /**
     * start and stop call the same view loading hooks that the request callbacks use.
     */
    @Override
    public void start() {
        circleViews.onBegin();
    }

    @Override
    public void stop() {
        circleViews.onFinish();
    }

    public CirclePresenter(CircleViews circleViews) {
        this.circleViews = circleViews;
    }

    public void getList() {
        // The first argument is a random value from 0 to 9 inclusive, so it can differ from one
        // call to the next; 30, 0 and 1 are passed as they stand.
        NetWorkRequest.getCircleList(new Random().nextInt(10), 30, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                circleViews.onBegin();
            }

            @Override
            public void onEnd() {
                circleViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                circleViews.getListFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The response data is parsed as a list of CircleListRespone and passed on as is;
                // no result code or empty check happens here.
                List<CircleListRespone> circleListRespones = JsonUtil.toList(result.getData(), CircleListRespone.class);
                circleViews.getListSuccess(circleListRespones);
            }
        }));
    }
}
