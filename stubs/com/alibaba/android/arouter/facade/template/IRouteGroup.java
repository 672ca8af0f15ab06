// Stand-in for ARouter (com.alibaba.android.arouter.facade.template.IRouteGroup): a generated route table; not the real library.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
