/*
 * Requests one page of videos and hands the parsed list to a GetVideoView, or the error message on
 * failure. No loading hooks are driven: begin, end, start and stop are empty.
 */
package com.obnolia.wb58cs.mvp.video;

import com.obnolia.wb58cs.base_x.BasePresenter_x;
import com.common.app.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;
import com.obnolia.wb58cs.network.NetWorkRequest;

import java.util.List;

public class GetVideoPresenter implements BasePresenter_x {
    public GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    /**
     * pageNum and pageSize go to the request unchanged with no range check, and no page state is
     * kept, so the caller tracks which page comes next.
     */
    public void getVideo(int pageNum, int pageSize) {
        NetWorkRequest.getVideo(pageNum, pageSize, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                getVideoView.getVideoFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data is parsed as a list of VideoListResponse without a result code check,
                // unlike the user info presenters.
                List<VideoListResponse> videos = JsonUtil.toList(result.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(videos);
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
