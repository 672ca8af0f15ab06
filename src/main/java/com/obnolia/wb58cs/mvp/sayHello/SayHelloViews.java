package com.obnolia.wb58cs.mvp.sayHello;

import c.g.a.a.b_2;

/**
 * sayHelloSuccess carries no data. sayHelloFailed gets the callback's error message.
 */
public interface SayHelloViews extends b_2 {

    void sayHelloSuccess();

    void sayHelloFailed(String error);

}
