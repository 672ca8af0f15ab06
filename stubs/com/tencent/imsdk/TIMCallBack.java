// Stand-in for Tencent IM (com.tencent.imsdk.TIMCallBack): the result of a request; not the real library.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
