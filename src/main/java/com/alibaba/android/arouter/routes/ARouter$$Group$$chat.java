/*
 * Registers the single route of the ARouter "chat" group: navigating to "/chat/chat" opens
 * ChatActivity_x. ARouter calls loadInto when the group is first needed, which fills its route
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolia.wb58cs.activity_x.ChatActivity_x;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  /**
   * Load routes to input
   *
   * @param routes input
   */
  @Override
  public void loadInto(Map<String, RouteMeta> routes) {
    routes.put("/chat/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity_x.class, "/chat/chat", "chat", null, -1, Integer.MIN_VALUE));
  }
}
