/*
 * Gson model of the server config inside InitData. The switch fields are ints, not booleans, and
 * read 0 when absent; the strings stay null when absent.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Server config: greeting and teenager switches (1 on), the freeze hint and the WeChat app.
 */
public class ConfigVo {
    public int greetSwitchState;
    public int teenagerState;
    public String freezeHint;
    public String wechatAppId;
    public String wechatAppSecret;

    public int getGreetSwitchState() {
        return greetSwitchState;
    }

    public int getTeenagerState() {
        return teenagerState;
    }

    public String getFreezeHint() {
        return freezeHint;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }
}
