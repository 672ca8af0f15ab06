/*
 * Receives one page of parsed videos from GetVideoPresenter, or the failure message when the
 * request fails.
 */
package com.obnolia.wb58cs.mvp.video;

import com.obnolia.wb58cs.base_x.BaseView_x;

import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

public interface GetVideoView extends BaseView_x {
    void getVideoSuccess(List<VideoListResponse> videos);

    void getVideoFailed(String errorMsg);
}
