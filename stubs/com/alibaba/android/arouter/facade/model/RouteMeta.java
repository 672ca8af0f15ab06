// Stand-in for ARouter (com.alibaba.android.arouter.facade.model.RouteMeta): one route entry; not the real library.
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

import java.util.Map;

public final class RouteMeta {
    private final Class<?> destination;

    private RouteMeta(Class<?> destination) {
        this.destination = destination;
    }

    // Every route is an activity here, so only the destination is kept.
    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
                                  Map<String, Integer> paramsType, int priority, int extra) {
        return new RouteMeta(destination);
    }

    /**
     * ARouter's RouteMeta also exposes path, group, type and priority.
     */
    public Class<?> getDestination() {
        return destination;
    }
}
