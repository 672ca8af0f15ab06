package com.obnolia.wb58cs.mvp.video;

import c.g.a.a.b_2;

import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import java.util.List;

/**
 * getVideoSuccess receives one parsed page, and getVideoFailed receives the error message.
 */
public interface GetVideoView extends b_2 {
    void getVideoSuccess(List<VideoListResponse> videos);

    void getVideoFailed(String errorMsg);
}
