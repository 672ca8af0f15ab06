/*
 * Success and failure callbacks for the say-hello request; success carries no data.
 */
package com.obnolia.wb58cs.mvp.sayHello;

import com.obnolia.wb58cs.base_x.BaseView_x;

public interface SayHelloViews extends BaseView_x {

    void sayHelloSuccess();

    void sayHelloFailed(String error);

}
