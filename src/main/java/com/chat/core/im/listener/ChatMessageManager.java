/*
 * Registers a listener with the IM SDK's TIMManager that forwards each received message, in batch
 * order, to the ChatMessageListener given at construction.
 */
package com.chat.core.im.listener;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

/**
 * Hands every new IM message to its listener.
 */
public class ChatMessageManager {
    public ChatMessageListener listener;

    public ChatMessageManager(ChatMessageListener listener) {
        this.listener = listener;
    }

    public void init() {
        // Every init call registers one more listener, so a second call delivers each message
        // twice.
        TIMManager.getInstance().addMessageListener(msgs -> {
            for (TIMMessage msg : msgs) {
                listener.onNewMessage(msg);
            }
            // Not consumed: other listeners hear of the messages too.
            return false;
        });
    }
}
