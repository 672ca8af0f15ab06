/*
 * Gson model of a user's details, which AppData also stores as the login data. freeze reads false
 * when absent, and the two nested parts stay null when omitted.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user's details, also the login data: the profile, the switches and the freeze flag.
 */
public class UserDetailResponse {
    public UserVo userVo;
    public SwitchVo switchVo;
    public boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
