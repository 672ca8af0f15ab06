/*
 * Receives the outcome of a WeChat login. onBegin and onFinish bracket each attempt, and one of
 * the other three methods reports the result between them.
 */
package com.basekit.login.mvp.wechat;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Outcome of logging in with WeChat: the login data, or a new user who picks a sex first.
 */
public interface WechatLoginView {
    void showMessage(String message);

    void onBegin();

    void onFinish();

    void jumpToSexPage();

    void onLoginSuccess(UserDetailResponse loginResponse);
}
