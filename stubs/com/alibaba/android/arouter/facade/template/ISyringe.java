// Stand-in for ARouter (com.alibaba.android.arouter.facade.template.ISyringe): a generated @Autowired injector; not the real library.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
