// Stand-in for Tencent IM (com.tencent.imsdk.TIMMessageListener): hears new messages; not the real library.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    // true: handled, later listeners do not hear of the messages.
    boolean onNewMessages(List<TIMMessage> msgs);
}
