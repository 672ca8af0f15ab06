// Stand-in for Tencent IM (com.tencent.imsdk.TIMElem): one part of a message; not the real library.
package com.tencent.imsdk;

public class TIMElem {
}
