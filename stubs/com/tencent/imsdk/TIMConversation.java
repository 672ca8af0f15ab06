// Stand-in for Tencent IM (com.tencent.imsdk.TIMConversation): one peer's messages and unread count; not the real library.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation() {
    }

    synchronized void add(TIMMessage msg) {
        messages.add(msg);
        unread++;
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized long getUnreadMessageNum() {
        return unread;
    }

    // Marks the conversation read.
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        // lastRead is ignored and the callback runs at once, unlike Tencent IM's asynchronous
        // marking up to lastRead.
        synchronized (this) {
            unread = 0;
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }
}
