/*
 * Fills the route map for the "dllive" group with nine activity destinations, each keyed by a path
 * that begins with "/dllive/". The root table lists this class under "dllive", so these entries
 * share that group name. Every entry passes the same null parameter map, priority -1 and extra
 * value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dl.show.ui.live.LiveRoomActivity;
import com.dl.show.ui.login.LoginActivity;
import com.dl.show.ui.mine.UserManageActivity;
import com.dl.show.ui.mine.backpack.MyBackpackActivity;
import com.dl.show.ui.mine.feedback.FeedbackActivity;
import com.dl.show.ui.mine.report.ReportUnifiedActivity;
import com.dl.show.ui.personal.NewPersonalPageActivity;
import com.dl.show.ui.voice.VoiceHallActivity;
import com.dl.show.ui.web.BaseWebActivity;

import java.util.Map;

public class ARouter$$Group$$dllive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    // Each key keeps its original letter case, while the path stored inside the metadata is fully
    // lowercased. For example, the key "/dllive/app/ui/LiveRoomActivity" records
    // "/dllive/app/ui/liveroomactivity", so the two strings differ under exact comparison.
    map.put("/dllive/app/ui/LiveRoomActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/dllive/app/ui/liveroomactivity", "dllive", null, -1, Integer.MIN_VALUE));
    // Keys must stay unique within the map, because Map.put silently replaces the earlier metadata
    // when a path is added a second time.
    map.put("/dllive/app/ui/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/dllive/app/ui/login/loginactivity", "dllive", null, -1, Integer.MIN_VALUE));
    map.put("/dllive/app/ui/mine/MyBackpackActivity", RouteMeta.build(RouteType.ACTIVITY, MyBackpackActivity.class, "/dllive/app/ui/mine/mybackpackactivity", "dllive", null, -1, Integer.MIN_VALUE));
    map.put("/dllive/app/ui/mine/UserManageActivity", RouteMeta.build(RouteType.ACTIVITY, UserManageActivity.class, "/dllive/app/ui/mine/usermanageactivity", "dllive", null, -1, Integer.MIN_VALUE));
    map.put("/dllive/app/ui/mine/feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/dllive/app/ui/mine/feedback/feedbackactivity", "dllive", null, -1, Integer.MIN_VALUE));
    map.put("/dllive/app/ui/mine/report/ReportUnifiedActivity", RouteMeta.build(RouteType.ACTIVITY, ReportUnifiedActivity.class, "/dllive/app/ui/mine/report/reportunifiedactivity", "dllive", null, -1, Integer.MIN_VALUE));
    map.put("/dllive/app/ui/personal/NewPersonalPageActivity", RouteMeta.build(RouteType.ACTIVITY, NewPersonalPageActivity.class, "/dllive/app/ui/personal/newpersonalpageactivity", "dllive", null, -1, Integer.MIN_VALUE));
    map.put("/dllive/app/ui/voice/VoiceHallActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceHallActivity.class, "/dllive/app/ui/voice/voicehallactivity", "dllive", null, -1, Integer.MIN_VALUE));
    // The fourth argument, "dllive", matches both the group name used by the root table and the
    // first segment of every path in this group.
    map.put("/dllive/app/ui/web/BaseWebActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebActivity.class, "/dllive/app/ui/web/basewebactivity", "dllive", null, -1, Integer.MIN_VALUE));
  }
}
