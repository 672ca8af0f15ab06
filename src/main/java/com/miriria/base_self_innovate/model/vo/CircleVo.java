/*
 * Gson model of a circle post; likes is a long and reads 0 when the key is absent.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * One circle post: its text and like count.
 */
public class CircleVo {
    public long likes;
    public String content;

    public long getLikes() {
        return likes;
    }

    public String getContent() {
        return content;
    }
}
