// Stand-in for ARouter (com.alibaba.android.arouter.facade.annotation.Route): marks a routed screen; not the real library.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    /**
     * Lacks ARouter's group, name, priority and extras.
     */
    String path();
}
