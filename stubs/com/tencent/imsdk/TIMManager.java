// Stand-in for Tencent IM (com.tencent.imsdk.TIMManager): in-memory conversations fed by onReceive; not the real library.
package com.tencent.imsdk;

import android.content.Context;

import com.obnolia.wb58cs.base_x.BaseApplication_x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM state of one app: conversations by peer and the new-message listeners. A new app
 * (another application context) starts empty.
 */
public class TIMManager {
    private static TIMManager instance;
    private static Context owner;
    // Least recent first; the list is handed out most recent first.
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Tencent IM's manager needs init and login before use, but this one needs neither.
     */
    public static synchronized TIMManager getInstance() {
        Context app = BaseApplication_x.getContext();
        if (instance == null || owner != app) {
            instance = new TIMManager();
            owner = app;
        }
        return instance;
    }

    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    /**
     * The IM server's push: a message from peer joins that conversation (one more unread) and
     * the listeners hear of it.
     */
    public void onReceive(String peer, TIMMessage msg) {
        synchronized (this) {
            TIMConversation conversation = conversations.remove(peer);
            if (conversation == null) {
                conversation = new TIMConversation();
            }
            conversations.put(peer, conversation);
            conversation.add(msg);
        }
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(Collections.singletonList(msg))) {
                break;
            }
        }
    }
}
