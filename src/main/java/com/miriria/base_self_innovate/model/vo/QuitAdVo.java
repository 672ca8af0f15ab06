/*
 * Gson model of the exit advert inside InitData: the file to fetch and two int settings, each
 * reading 0 when absent.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The advert shown on leaving: face is the file it downloads, advertState 1 shows it.
 */
public class QuitAdVo {
    public String face;
    public int advertState;
    public int type;

    public String getFace() {
        return face;
    }

    public int getAdvertState() {
        return advertState;
    }

    public int getType() {
        return type;
    }
}
