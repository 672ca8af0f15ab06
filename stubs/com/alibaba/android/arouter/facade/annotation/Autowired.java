// Stand-in for ARouter (com.alibaba.android.arouter.facade.annotation.Autowired): marks a field filled from the extras; not the real library.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lacks ARouter's name, required and desc attributes.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
}
