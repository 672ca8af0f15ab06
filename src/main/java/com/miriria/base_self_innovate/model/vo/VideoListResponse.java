/*
 * Gson model of one video-list entry that wraps a VideoVo, which stays null when omitted.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * One entry of the video list.
 */
public class VideoListResponse {
    public VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }
}
