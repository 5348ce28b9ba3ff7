/*
 * Registers one route in the news group: loadInto puts a single RouteMeta for RemindSetActivity
 * into the caller's map, keyed by its mixed-case path with a lowercase copy stored inside.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvorix.activity.RemindSetActivity;

import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/RemindSetActivity", RouteMeta.build(RouteType.ACTIVITY, RemindSetActivity.class, "/news/remindsetactivity", "news", null, -1, -2147483648));
  }
}
