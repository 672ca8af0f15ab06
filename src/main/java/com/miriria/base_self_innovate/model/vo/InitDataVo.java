/*
 * Gson model of the static-file settings inside InitData. backState reads 0 when absent, and both
 * strings stay null when absent.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * staticUrl (ends with "/") prefixes static file paths; fileKey opens the quit-advert file.
 */
public class InitDataVo {
    public String staticUrl;
    public String fileKey;
    public int backState;

    public String getStaticUrl() {
        return staticUrl;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getBackState() {
        return backState;
    }
}
