/*
 * Adds one activity route to the "app" group, keyed by its mixed-case path and pointing at
 * ReleaseNewsActivity; "app" is also the name under which the root table lists this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dl.show.ui.personal.release.ReleaseNewsActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("/app/ui/personal/release/ReleaseNewsActivity", RouteMeta.build(RouteType.ACTIVITY, ReleaseNewsActivity.class, "/app/ui/personal/release/releasenewsactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
