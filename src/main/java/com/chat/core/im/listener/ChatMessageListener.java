/*
 * Callbacks a screen implements to receive IM messages from ChatMessageManager, along with reports
 * of failure, completion, notices and raw server results.
 */
package com.chat.core.im.listener;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

/**
 * What the IM message manager reports to its screen.
 */
public interface ChatMessageListener {

    void onNewMessage(TIMMessage message);

    void onFailed(String errorMsg);

    void onComplete();

    void onNotice(String msg);

    void onResult(NetWordResult netWordResult);
}
