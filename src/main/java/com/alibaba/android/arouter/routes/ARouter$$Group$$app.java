/*
 * Registers the "app" route group by adding to a caller-supplied map one activity route that maps
 * "/app/main" to MainActivity_x.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolia.wb58cs.activity_x.MainActivity_x;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Load routes to input
   *
   * @param routes input
   */
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    // Map.put replaces any entry the map already holds for "/app/main".
    routes.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity_x.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
  }
}
