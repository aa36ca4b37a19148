/*
 * Registers one activity route under the "aike" group, keyed by its mixed-case path and carrying
 * metadata that names MainActivity as the destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dl.show.ui.MainActivity;

import java.util.Map;

public class ARouter$$Group$$aike implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("/aike/app/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/aike/app/ui/mainactivity", "aike", null, -1, Integer.MIN_VALUE));
  }
}
