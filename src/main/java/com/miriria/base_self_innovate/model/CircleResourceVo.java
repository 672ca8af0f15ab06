/*
 * Gson model of one picture in a circle post: its URL and size. Width and height are 0 until they
 * are set or sent by the server.
 */
package com.miriria.base_self_innovate.model;

/**
 * One picture of a circle post.
 */
public class CircleResourceVo {
    public String url;
    public int width;
    public int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
