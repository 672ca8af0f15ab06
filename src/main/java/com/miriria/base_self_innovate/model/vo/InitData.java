/*
 * Gson model of the init data that AppData stores as JSON. Each of its three parts stays null when
 * the server omits it.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The init data loaded at the start: config, static-file settings and the quit advert.
 */
public class InitData {
    public ConfigVo configVo;
    public InitDataVo initDataVo;
    public QuitAdVo quitAdVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public QuitAdVo getQuitAdVo() {
        return quitAdVo;
    }
}
