// Stand-in for ARouter (com.alibaba.android.arouter.facade.enums.RouteType): the kind of a route target; not the real library.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    /**
     * ARouter also has provider, fragment and other kinds.
     */
    ACTIVITY
}
