// Stand-in for Tencent IM (com.tencent.imsdk.TIMMessage): a message made of elements; not the real library.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private final long time = System.currentTimeMillis() / 1000;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    // Every message reaches this stand-in from a peer (TIMManager.onReceive); none is sent from here.
    public boolean isSelf() {
        return false;
    }

    // Seconds.
    public long timestamp() {
        return time;
    }
}
