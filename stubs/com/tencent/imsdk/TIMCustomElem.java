// Stand-in for Tencent IM (com.tencent.imsdk.TIMCustomElem): a message part holding the app's own bytes; not the real library.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
