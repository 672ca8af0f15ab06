// Stand-in for EasyNavigationBar's tab animation enum; not the real library.
package com.next.easynavigation.constant;

public enum Anim {
    /** The selected tab's icon grows in from small. */
    ZoomIn
}
