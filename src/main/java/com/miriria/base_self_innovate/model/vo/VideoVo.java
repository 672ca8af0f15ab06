/*
 * Gson model of one video; all three strings stay null when the JSON omits them.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * One video: title, cover picture and play URL.
 */
public class VideoVo {
    public String title;
    public String imageUrl;
    public String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
