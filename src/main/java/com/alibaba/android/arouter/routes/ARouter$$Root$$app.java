/*
 * Maps each route group name to the class that loads that group's routes, linking "aike", "app"
 * and "dllive" to their matching group classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("aike", ARouter$$Group$$aike.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("dllive", ARouter$$Group$$dllive.class);
  }
}
