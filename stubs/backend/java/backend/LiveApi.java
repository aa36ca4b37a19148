// Stand-in for the app's backend server (not available here): live rooms — going live, the home lists, entering and leaving, room chat (relayed through IM), online users, search, watch history.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

final class LiveApi {

    private LiveApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        // viewer -> the room he entered whose 3001 waits for the where his app sends to joinchatroomnotice
        Map<Integer, Integer> unnoticed = new java.util.HashMap<>();

        // --- the anchor's side ---
        s.route("/v2/live/stream", c -> m("stream", 2));
        s.route("/v2/anchor/livesetup", c -> {
            Store.User me = c.me();
            Store.LiveRoom r = st.liveRoom(me.id);
            // pixel 1: ultra-high definition is offered (nothing here withholds it); type: the frame the anchor last chose
            return m("pixel", 1, "type", r.pixel, "room_id", r.channel());
        });
        s.route("/v2/live/play", c -> {
            Store.User me = c.me();
            if (!me.anchor) {
                throw new ApiError(400, "您还不是主播，请先申请主播认证");
            }
            Store.LiveRoom r = st.liveRoom(me.id);
            if (!r.live) {
                r.live = true;
                r.liveId = ++st.lastLiveId;
                r.startedAt = System.currentTimeMillis();
                r.sessionGold = 0;
                r.viewers.clear();
                r.kicked.clear();
            }
            r.pixel = c.num("type", r.pixel);
            me.liveRoom = me.id;
            return m("live_id", String.valueOf(r.liveId), "group_id", r.groupId(), "room_id", r.channel());
        });
        s.route("/v2/live/stop", c -> {
            Store.User me = c.me();
            Store.LiveRoom r = st.liveRooms.get(me.id);
            if (r == null || !r.live) {
                throw new ApiError(400, "当前未在直播");
            }
            long secs = (System.currentTimeMillis() - r.startedAt) / 1000;
            double gifts = r.sessionGold;
            r.live = false;
            r.sessions.add(new long[]{r.startedAt, System.currentTimeMillis()});
            AnchorApi.liveStopped(s, me.id);
            for (Integer v : r.viewers) {
                Store.User u = st.user(v);
                if (u != null && u.liveRoom == me.id) {
                    u.liveRoom = 0;
                }
            }
            r.viewers.clear();
            me.liveRoom = 0;
            return m("time", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60),
                    "all_gold", Store.num(gifts), "gift_gold", Store.num(gifts), "other_gold", "0");
        });
        s.route("/v2/live/token", c -> {
            Store.User me = c.me();
            int role = c.num("role", 1);
            int roomOf = role == 1 ? me.id : (me.liveRoom != 0 ? me.liveRoom : me.id);
            String channel = st.liveRoom(roomOf).channel();
            return m("role", role, "token", rtcToken(channel, me.id), "agora_app_id", System.getProperty("app.videoAppId", ""),
                    "channel_name", channel, "user_no", me.userNo());
        });
        s.route("/v2/live/usersortcheck", c -> {
            Store.User me = c.me();
            Store.User anchor = c.num("anchorId", 0) > 0 ? c.userParam("anchorId") : me;
            return power(s, st.liveRoom(anchor.id), me);
        });

        // --- watching ---
        BackendServer.Route access = c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("anchorId", "anchor_id");
            Store.LiveRoom r = st.liveRoom(anchor.id);
            if (!r.live && anchor != me) {
                throw new ApiError(400, "主播暂未开播");
            }
            if (anchor.blacklist.contains(me.id)) {
                throw new ApiError(400, "您已被主播拉黑，无法进入直播间");
            }
            if (r.kicked.contains(me.id)) {
                throw new ApiError(400, "您已被踢出直播间");
            }
            if (me.liveRoom != 0 && me.liveRoom != anchor.id) {
                leave(st, me);
            }
            boolean entered = anchor != me && r.viewers.add(me.id);
            me.liveRoom = anchor.id;
            me.history.remove(anchor.id);
            me.history.put(anchor.id, System.currentTimeMillis());
            if (entered) {
                unnoticed.put(me.id, anchor.id);
                s.sendGroup(me.id, r.groupId(), "10034", topInfo(s, r));
            }
            return power(s, r, me);
        };
        s.route("/v2/live/accesschatroom", access);
        s.route("/v1/im/accesschatroom", access);
        s.route("/v2/live/quitchatroom", c -> {
            Store.User me = c.me();
            List<String> groups = c.list("groupIds");
            for (String g : groups) {
                Store.LiveRoom r = st.liveRoomByGroup(g);
                if (r != null && r.viewers.remove(me.id)) {
                    s.sendGroup(me.id, r.groupId(), "10034", topInfo(s, r));
                }
                if (r != null && me.liveRoom == r.anchorId) {
                    me.liveRoom = 0;
                }
            }
            return null;
        });
        BackendServer.Route anchorInfo = c -> {
            Store.User anchor = c.userParam("uid", "anchorId");
            return anchorRoom(s, anchor, c.user);
        };
        s.route("/v1/anchor/info", anchorInfo);
        s.route("/v2/anchor/info", anchorInfo);
        // The user card shown in rooms.
        s.route("/v1/anchor/detail", c -> {
            Store.User u = c.userParam("uid", "anchorId", "user_id");
            Store.User me = c.user;
            int loves = st.fanLoves(u.id).size();
            java.util.Set<String> got = new java.util.LinkedHashSet<>();
            for (Store.GiftLog l : st.giftLogs) {
                if (l.to == u.id) {
                    got.add(l.giftId);
                }
            }
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (String id : got) {
                Store.Gift g = st.gifts.get(id);
                gifts.add(m("id", g.id, "name", g.name, "icon", s.url(g.icon), "tag", g.tag, "effect", s.url(g.effect)));
            }
            return m("user_id", String.valueOf(u.id), "user_no", u.userNo(), "user_name", u.name, "status", "1", "image", s.url(u.image),
                    "love_num", String.valueOf(loves), "beautiful_name", "", "imageFrame", new ArrayList<>(), "note", null, "sex", u.sex,
                    "age", "", "is_follow", st.follows(me, u.id) ? 1 : 0, "from_follow", me != null && u.following.contains(me.id) ? 1 : 0,
                    "desc", u.desc, "is_black", me != null && me.blacklist.contains(u.id) ? 1 : 0, "is_anchor", u.anchor ? 1 : 0,
                    "wealth_level", levelModel(u.wealthScore, "1"), "anchor_level", levelModel(u.anchorScore, "2"),
                    "medal_list", new ArrayList<>(), "gift_list", gifts, "image_arr", new ArrayList<>(), "medal_rate", "0/0",
                    "gift_rate", got.size() + "/" + st.gifts.size(), "isMysterious", 0);
        });
        s.route("/v2/live/topinfo", c -> topInfo(s, st.liveRoom(c.userParam("aid").id)));
        s.route("/v1/im/groupchat", c -> {
            Store.User me = c.me();
            String msg = c.need("chatMsg", "请输入内容").trim();
            if (msg.length() > 100) {
                throw new ApiError(400, "消息不能超过100个字");
            }
            int chatType = c.num("chatType", 1);
            if (chatType == 2 || chatType == 3) {
                throw new ApiError(400, chatType == 2 ? "飞屏次数不足" : "广播次数不足");
            }
            String groupId = c.str("groupId");
            Store.VoiceRoom v = st.voiceRoomByGroup(groupId);
            Store.LiveRoom r = st.liveRoomByGroup(groupId);
            if (r == null && v == null && c.num("anchorId", 0) > 0) {
                r = st.liveRooms.get(c.num("anchorId", 0));
            }
            int anchorId;
            boolean admin;
            if (v != null) {
                if (!v.live || !v.members.contains(me.id)) {
                    throw new ApiError(400, "请先进入房间");
                }
                anchorId = v.ownerId;
                admin = v.admins.contains(me.id);
                groupId = v.groupId();
            } else {
                if (r == null || !r.live) {
                    throw new ApiError(400, "直播已结束");
                }
                if (r.anchorId != me.id && !r.viewers.contains(me.id)) {
                    throw new ApiError(400, "请先进入直播间");
                }
                if (r.muted.contains(me.id)) {
                    throw new ApiError(400, "您已被禁言");
                }
                anchorId = r.anchorId;
                admin = r.admins.contains(me.id);
                groupId = r.groupId();
            }
            String type = me.id == anchorId ? "2001" : admin ? "2003" : "2002";
            Map<String, Object> info = s.userBrief(me);
            info.put("is_anchor", me.id == anchorId ? 1 : 0);
            info.put("is_admin", admin ? 1 : 0);
            info.put("is_guard", st.hasGuard(me.id, anchorId) ? 1 : 0);
            s.sendGroup(me.id, groupId, type, m("anchor_user_id", String.valueOf(anchorId), "anchoGroupId", groupId,
                    "msg", msg, "is_love", st.love(me.id, anchorId) != null ? 1 : 0, "is_mysteryman", 0, "userInfo", info));
            return null;
        });
        s.route("/v2/live/usersort", c -> {
            Store.LiveRoom r = room(c, st);
            return m("list", sortedViewers(s, r, new ArrayList<>(r.viewers)));
        });
        s.route("/v1/live/adminlist", c -> {
            Store.LiveRoom r = room(c, st);
            return m("list", sortedViewers(s, r, new ArrayList<>(r.admins)));
        });
        s.route("/v1/im/setroomadmin", c -> {
            Store.User me = c.me();
            Store.User u = c.userParam("user_id", "userId", "uid");
            Store.VoiceRoom v = st.voiceRoomByGroup(c.str("group_id"));
            boolean add = c.num("status", c.num("type", 1)) == 1;
            if (v != null) {
                if (v.ownerId != me.id) {
                    throw new ApiError(400, "仅房主可设置管理员");
                }
                if (add) {
                    v.admins.add(u.id);
                } else {
                    v.admins.remove(u.id);
                }
                return null;
            }
            Store.LiveRoom r = st.liveRoom(me.id);
            if (!me.anchor) {
                throw new ApiError(400, "仅主播可设置房管");
            }
            if (add) {
                r.admins.add(u.id);
            } else {
                r.admins.remove(u.id);
            }
            return null;
        });
        // The app tells the server which room group it joined in IM.
        s.route("/v1/im/joinchatroom", c -> {
            Store.User me = c.me();
            String group = c.str("group_id", c.str("groupId"));
            Store.LiveRoom r = st.liveRoomByGroup(group);
            Store.VoiceRoom v = st.voiceRoomByGroup(group);
            if (r != null) {
                if (!r.live || r.kicked.contains(me.id)) {
                    throw new ApiError(400, "直播已结束");
                }
                if (r.anchorId != me.id) {
                    r.viewers.add(me.id);
                    me.liveRoom = r.anchorId;
                }
            } else if (v == null || !v.members.contains(me.id)) {
                throw new ApiError(400, "房间不存在");
            }
            return null;
        });
        s.route("/v1/im/kick", c -> {
            Store.User me = c.me();
            Store.LiveRoom r = moderated(c, st, me);
            Store.User u = c.userParam("kickUid", "user_id");
            if (u.id == r.anchorId) {
                throw new ApiError(400, "不能踢出主播");
            }
            r.viewers.remove(u.id);
            r.kicked.add(u.id);
            if (u.liveRoom == r.anchorId) {
                u.liveRoom = 0;
            }
            return null;
        });
        s.route("/v1/im/forbiddenspeak", c -> {
            Store.User me = c.me();
            Store.LiveRoom r = moderated(c, st, me);
            Store.User u = c.userParam("forbiddenUid", "user_id");
            if (u.id == r.anchorId) {
                throw new ApiError(400, "不能禁言主播");
            }
            r.muted.add(u.id);
            return null;
        });
        s.route("/v1/im/resumespeak", c -> {
            Store.User me = c.me();
            Store.LiveRoom r = moderated(c, st, me);
            r.muted.remove(c.userParam("forbiddenUid", "user_id").id);
            return null;
        });
        // What the caller may do to a user in a room (the user card's menu).
        s.route("/v1/user/power", c -> {
            Store.User me = c.me();
            Store.User u = c.userParam("uid");
            Store.LiveRoom r = c.num("room_uid", 0) > 0 ? st.liveRoom(c.num("room_uid", 0)) : st.liveRoomByGroup(c.str("group_id"));
            boolean manager = r != null && (r.anchorId == me.id || r.admins.contains(me.id));
            boolean targetAnchor = r != null && r.anchorId == u.id;
            boolean muted = r != null && r.muted.contains(u.id);
            boolean black = me.blacklist.contains(u.id);
            Store.VoiceRoom v = st.voiceRoomByGroup(c.str("group_id"));
            boolean owner = v != null ? v.ownerId == me.id : r != null && r.anchorId == me.id;
            boolean admin = v != null ? v.admins.contains(u.id) : r != null && r.admins.contains(u.id);
            return m("tip", m("name", "举报", "is_tip", me == u ? 0 : 1),
                    "black", m("name", black ? "取消拉黑" : "拉黑", "is_black", me == u ? 0 : 1, "black_status", black ? 1 : 0),
                    "forbid", m("name", muted ? "解除禁言" : "禁言", "is_forbid", manager && !targetAnchor && me != u ? 1 : 0,
                            "forbidden_status", muted ? 1 : 0),
                    "kick", m("name", "踢出房间", "is_kick", manager && !targetAnchor && me != u ? 1 : 0),
                    "admin", m("to_admin", admin ? 1 : 0),
                    "is_anchor", u.anchor ? 1 : 0, "is_room", r != null && (r.viewers.contains(u.id) || targetAnchor) ? 1 : 0,
                    "set_admin", owner && me != u ? (admin ? 2 : 1) : 0);
        });
        s.route("/v1/anchor/isforbidden", c -> {
            Store.User u = c.userParam("uid");
            Store.LiveRoom r = st.liveRoom(c.userParam("anchor_uid").id);
            return m("user_id", String.valueOf(u.id), "group_id", r.groupId(), "is_forbidden", r.muted.contains(u.id) ? 1 : 0);
        });
        // Rooms the caller administers, and giving that up.
        s.route("/v1/user/adminlist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.LiveRoom r : st.liveRooms.values()) {
                if (r.admins.contains(me.id)) {
                    Store.User a = st.user(r.anchorId);
                    out.add(m("admin_uid", me.id, "user_id", a.id, "live_status", r.live ? 1 : 0, "aid", String.valueOf(a.id),
                            "user_name", a.name, "image", s.url(a.image)));
                }
            }
            return out;
        });
        s.route("/v1/user/canceladmin", c -> {
            Store.User me = c.me();
            st.liveRoom(c.userParam("user_id").id).admins.remove(me.id);
            return null;
        });
        // The anchor's own admins.
        s.route("/v1/anchorhome/adminlist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : st.liveRoom(me.id).admins) {
                Store.User u = st.user(id);
                out.add(m("admin_uid", u.id, "user_id", me.id, "user_name", u.name, "image", s.url(u.image), "level_icon", "",
                        "level_name", String.valueOf(Store.level(u.wealthScore)), "wealth_level", Store.level(u.wealthScore)));
            }
            return out;
        });
        s.route("/v1/anchorhome/canceladmin", c -> {
            Store.User me = c.me();
            st.liveRoom(me.id).admins.remove(c.userParam("user_id", "admin_uid", "uid").id);
            return null;
        });
        s.route("/v1/im/joinchatroomnotice", c -> {
            Store.User me = c.me();
            Integer entered = unnoticed.remove(me.id);
            if (entered != null && entered == me.liveRoom) {
                s.sendGroup(me.id, st.liveRoom(entered).groupId(), "3001", m("userInfo", s.userBrief(me), "where", c.str("where"), "is_promote", false,
                        "channel_name", "", "is_ride", 0, "is_new_user", System.currentTimeMillis() - me.createdAt < 86400_000L ? 1 : 0, "msg", ""));
            }
            boolean recharged = false;
            for (Store.Order o : st.orders.values()) {
                recharged |= o.userId == me.id && "PAID".equals(o.status);
            }
            List<Map<String, Object>> offer = recharged ? new ArrayList<>() : GiftApi.tiers(s, me);
            List<Map<String, Object>> banners = ConfigApi.banners(s, "2");
            banners.removeIf(b -> me.popsAnswered.contains("2:" + b.get("id")));
            return m("delay_time", 10, "recharge_list", offer, "bannerList", banners);
        });
        s.route("/v1/level/inconlineguardpoint", c -> {
            c.me();
            return null;
        });
        // --- lists ---
        s.route("/v1/live/superlistnew", c -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.LiveRoom r : onAir(st)) {
                items.add(liveItem(s, r, c.user));
            }
            for (Store.VoiceRoom v : VoiceApi.open(st)) {
                items.add(VoiceApi.listItem(s, v));
            }
            int pageNum = c.num("pageNum", 1);
            int size = 20;
            List<Map<String, Object>> page = new ArrayList<>(AccountApi.page(items, pageNum, size));
            List<Map<String, Object>> banners = ConfigApi.banners(s, "1");
            if (pageNum == 1 && !banners.isEmpty()) {
                page.add(0, m("type", "banner", "id", "0", "banner_list", banners));
            }
            return m("pageNum", pageNum, "total", items.size(), "is_show", 0, "totalPage", Math.max(1, (items.size() + size - 1) / size),
                    "list", page);
        });
        BackendServer.Route followed = c -> {
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : me.following) {
                Store.LiveRoom r = st.liveRooms.get(id);
                if (r != null && r.live) {
                    list.add(liveItem(s, r, me));
                }
            }
            List<Map<String, Object>> rand = new ArrayList<>();
            for (Store.LiveRoom r : onAir(st)) {
                if (!me.following.contains(r.anchorId) && r.anchorId != me.id && rand.size() < 6) {
                    rand.add(m("image", s.url(st.user(r.anchorId).image), "user_id", String.valueOf(r.anchorId)));
                }
            }
            int pageNum = c.num("pageNum", 1);
            return m("pageNum", pageNum, "total", list.size(), "is_show", 0, "totalPage", Math.max(1, (list.size() + 19) / 20),
                    "list", AccountApi.page(list, pageNum, 20), "randanchor", rand);
        };
        s.route("/v1/live/attentionlist", followed);
        s.route("/v1/live/neighborlist", c -> livePage(s, c, false));
        s.route("/v1/live/newlist", c -> livePage(s, c, true));
        s.route("/v1/live/newlistall", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.LiveRoom r : onAir(st)) {
                list.add(anchorItem(s, r, c.user));
            }
            return m("list", newcomers(s, c.user, list));
        });
        s.route("/v1/live/likenew", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.LiveRoom r : onAir(st)) {
                if (c.user != null && (c.user.following.contains(r.anchorId) || r.anchorId == c.user.id)) {
                    continue;
                }
                Store.User a = st.user(r.anchorId);
                out.add(m("user_name", a.name, "user_id", a.id, "aid", a.id, "room_image", s.url(a.image), "label_status", 0,
                        "fix", 0, "week_status", 0, "group_id", r.groupId(), "type", "anchor", "voice_id", 0, "image", s.url(a.image),
                        "title", a.name, "tag_id", 0, "pk_id", 0, "voice_type", 0, "tag_title", "", "tag_img", "", "live_status", 1));
            }
            return out;
        });
        // The featured list by pages: the banners after banner_id as one group, then the rooms on air, then the
        // open voice rooms.
        s.route("/v1/live/superlist", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.LiveRoom r : onAir(st)) {
                list.add(anchorItem(s, r, c.user));
            }
            for (Store.VoiceRoom v : VoiceApi.open(st)) {
                list.add(VoiceApi.listItem(s, v));
            }
            int pageNum = c.num("pageNum", 1);
            List<Map<String, Object>> page = new ArrayList<>(AccountApi.page(list, pageNum, 20));
            List<Map<String, Object>> banners = ConfigApi.banners(s, "1");
            banners.removeIf(b -> Integer.parseInt((String) b.get("id")) <= c.num("banner_id", 0));
            if (pageNum == 1 && !banners.isEmpty()) {
                page.add(0, m("type", "banner", "list", banners));
            }
            return m("pageNum", pageNum, "total", list.size(), "is_show", 0, "totalPage", Math.max(1, (list.size() + 19) / 20),
                    "list", page);
        });
        s.route("/v1/live/hot", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.LiveRoom r : onAir(st)) {
                Store.User a = st.user(r.anchorId);
                out.add(m("user_name", a.name, "image", s.url(a.image), "live_status", 1, "user_id", a.id, "desc", a.desc,
                        "is_follow", st.followState(c.user, a.id), "wealth_level", Store.level(a.wealthScore), "wealth_level_icon", ""));
            }
            return out;
        });
        s.route("/v1/live/search", c -> {
            String key = c.need("key", "请输入搜索内容").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            boolean accurate = false;
            for (Store.User u : st.users.values()) {
                boolean exact = u.userNo().equals(key);
                if (exact || u.name.contains(key)) {
                    accurate |= exact;
                    Store.LiveRoom r = st.liveRooms.get(u.id);
                    boolean live = r != null && r.live;
                    out.add(m("id", String.valueOf(u.id), "is_follow", st.followState(c.user, u.id), "voice_user_id", 0, "voice_id", 0,
                            "title", u.name, "image", s.url(u.image), "fans_num", st.fansCount(u.id),
                            "live_id", live ? String.valueOf(r.liveId) : "", "url", "", "type", "user", "user_id", String.valueOf(u.id),
                            "group_id", live ? r.groupId() : "", "room_id", u.userNo(), "room_image", s.url(u.image),
                            "anchor_id", String.valueOf(u.id), "anchor_name", u.name, "level", String.valueOf(Store.level(u.anchorScore)),
                            "level_icon", "", "description", u.desc, "tag_title", "", "live_status", live ? 1 : 0,
                            "score", Store.num(u.anchorScore), "label_status", "0", "created_at", Store.fmt(u.createdAt), "desc", u.desc,
                            "user_name", u.name, "updated_at", Store.fmt(u.createdAt)));
                }
            }
            int pageNum = c.num("pageNum", 1);
            return m("pageNum", String.valueOf(pageNum), "is_accurate", accurate ? 1 : 0, "list", AccountApi.page(out, pageNum, 20),
                    "totalPage", Math.max(1, (out.size() + 19) / 20));
        });
        s.route("/v1/user/history", c -> {
            Store.User me = c.me();
            List<Integer> ids = new ArrayList<>(me.history.keySet());
            Collections.reverse(ids);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : AccountApi.page(ids, c.num("page", c.num("pageNum", 1)), 20)) {
                Store.User a = st.user(id);
                Store.LiveRoom r = st.liveRoom(id);
                long t = me.history.get(id);
                out.add(m("id", id, "user_id", me.id, "anchor_id", id, "room_image", s.url(a.image), "group_id", r.groupId(),
                        "level", Store.level(a.anchorScore), "level_icon", "", "live_status", r.live ? 1 : 0, "image", s.url(a.image),
                        "desc", a.desc, "anchor_name", a.name, "updated_at", Store.fmt(t), "created_at", Store.fmt(t),
                        "formatTimeLong", t, "is_follow", st.followState(me, id)));
            }
            return out;
        });
        // id: the history rows' ids (the anchors'), comma-separated, or "-1" for all.
        s.route("/v1/user/deletehistory", c -> {
            Store.User me = c.me();
            String ids = c.need("id", "请选择要删除的记录");
            if (ids.equals("-1")) {
                me.history.clear();
            }
            for (String id : ids.split(",")) {
                me.history.remove(Integer.parseInt(id.trim()));
            }
            return new ArrayList<>();
        });
    }

    // --- helpers ---

    static List<Store.LiveRoom> onAir(Store st) {
        List<Store.LiveRoom> rooms = new ArrayList<>();
        for (Store.LiveRoom r : st.liveRooms.values()) {
            if (r.live) {
                rooms.add(r);
            }
        }
        rooms.sort(Comparator.comparingInt((Store.LiveRoom r) -> r.viewers.size()).reversed()
                .thenComparing(Comparator.comparingLong((Store.LiveRoom r) -> r.startedAt).reversed()));
        return rooms;
    }

    /** People in the room: its viewers and the anchor. */
    static int online(Store.LiveRoom r) {
        return r.live ? r.viewers.size() + 1 : 0;
    }

    static void leave(Store st, Store.User u) {
        Store.LiveRoom r = st.liveRooms.get(u.liveRoom);
        if (r != null) {
            r.viewers.remove(u.id);
        }
        u.liveRoom = 0;
    }

    private static Store.LiveRoom room(Call c, Store st) throws ApiError {
        int anchor = c.num("anchorId", c.num("anchor_id", c.num("aid", c.num("uid", 0))));
        if (anchor > 0) {
            return st.liveRoom(anchor);
        }
        Store.LiveRoom r = st.liveRoomByGroup(c.str("group_id", c.str("groupId")));
        if (r == null) {
            throw new ApiError(400, "直播间不存在");
        }
        return r;
    }

    private static Map<String, Object> levelModel(double score, String type) {
        int lv = Store.level(score);
        return m("id", String.valueOf(lv), "level_name", String.valueOf(lv), "level_value", String.valueOf(lv),
                "level_score", Store.num(score), "level_type", type, "level_image", "", "level_icon", "", "desc", "",
                "created_at", "", "updated_at", "");
    }

    /** The room named by groupId whose anchor or admin the caller is. */
    private static Store.LiveRoom moderated(Call c, Store st, Store.User me) throws ApiError {
        Store.LiveRoom r = st.liveRoomByGroup(c.str("groupId", c.str("group_id")));
        if (r == null) {
            throw new ApiError(400, "直播间不存在");
        }
        if (r.anchorId != me.id && !r.admins.contains(me.id)) {
            throw new ApiError(400, "仅主播或房管可操作");
        }
        return r;
    }

    static Map<String, Object> liveItem(BackendServer s, Store.LiveRoom r, Store.User viewer) {
        Store.User a = s.store.user(r.anchorId);
        return m("type", "live", "id", String.valueOf(a.id), "weight", 0, "top", 0, "fix", 0, "room_id", r.channel(),
                "score", Store.num(a.anchorScore), "room_image", s.url(a.image), "user_name", a.name, "level", Store.level(a.anchorScore),
                "label_status", 0, "week_status", 0, "live_status", 1, "url", "", "group_id", r.groupId(), "live_id", r.liveId,
                "city", a.address, "anchor_name", a.name, "user_id", String.valueOf(a.id), "level_icon", "", "watch_people_num", online(r),
                "voice_id", 0, "pk_id", 0, "voice_type", 0, "gold", Store.num(r.sessionGold), "room_no", a.userNo(),
                "image", s.url(a.image), "title", a.name, "tag_title", "", "frame", "", "fans_num", String.valueOf(s.store.fansCount(a.id)),
                "is_follow", s.store.followState(viewer, a.id));
    }

    /** A room on air as the lists that take "anchor" for a live room read it. */
    private static Map<String, Object> anchorItem(BackendServer s, Store.LiveRoom r, Store.User viewer) {
        Map<String, Object> item = liveItem(s, r, viewer);
        item.put("type", "anchor");
        return item;
    }

    /**
     * The rooms on air, of anchors whose address lies in the asked province (any, when none is
     * asked), or only those of new anchors.
     */
    private static Map<String, Object> livePage(BackendServer s, Call c, boolean newcomers) {
        List<Map<String, Object>> list = new ArrayList<>();
        String province = c.str("province").trim();
        for (Store.LiveRoom r : onAir(s.store)) {
            if (province.isEmpty() || s.store.user(r.anchorId).address.startsWith(province)) {
                list.add(liveItem(s, r, c.user));
            }
        }
        if (newcomers) {
            list = newcomers(s, c.user, list);
        }
        int pageNum = c.num("pageNum", 1);
        return m("pageNum", pageNum, "total", list.size(), "is_show", 0, "totalPage", Math.max(1, (list.size() + 19) / 20),
                "list", AccountApi.page(list, pageNum, 20), "randanchor", new ArrayList<>());
    }

    private static List<Map<String, Object>> newcomers(BackendServer s, Store.User viewer, List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        long month = 30L * 86400_000L;
        for (Map<String, Object> it : items) {
            Store.User a = s.store.user(Integer.parseInt((String) it.get("user_id")));
            if (System.currentTimeMillis() - a.createdAt < month) {
                out.add(it);
            }
        }
        return out;
    }

    static Map<String, Object> power(BackendServer s, Store.LiveRoom r, Store.User me) {
        Store.User a = s.store.user(r.anchorId);
        List<String> groups = new ArrayList<>();
        for (Store.LiveRoom other : s.store.liveRooms.values()) {
            if (other.viewers.contains(me.id) || other.anchorId == me.id && other.live) {
                groups.add(other.groupId());
            }
        }
        return m("is_admin", r.admins.contains(me.id) ? 1 : 0, "video_type", r.pixel, "anchorRoomId", r.channel(),
                "anchorUserNo", a.userNo(), "anchoGroupId", r.groupId(), "anchorHeadUrl", s.url(a.image), "anchorName", a.name,
                "url", "", "stream", 2, "online_group_ids", groups);
    }

    static Map<String, Object> anchorRoom(BackendServer s, Store.User a, Store.User viewer) {
        Store st = s.store;
        Store.LiveRoom r = st.liveRoom(a.id);
        double received = 0;
        for (Store.GiftLog g : st.giftLogs) {
            if (g.to == a.id) {
                received += g.gold;
            }
        }
        return m("id", String.valueOf(a.id), "anchor_name", a.name, "type", "live", "image", s.url(a.image),
                "user_image", s.url(a.image), "room_id", r.channel(), "room_name", a.name, "room_image", s.url(a.image),
                "status", "1", "live_status", r.live ? "1" : "0", "draw_status", "0", "is_approved", a.anchor ? "1" : "0",
                "content_status", "1", "label_status", "0", "level", String.valueOf(Store.level(a.anchorScore)),
                "score", Store.num(a.anchorScore), "gid", "0", "url", "", "desc", a.desc, "created_at", Store.fmt(a.createdAt),
                "updated_at", Store.fmt(r.startedAt == 0 ? a.createdAt : r.startedAt), "fans_num", String.valueOf(st.fansCount(a.id)),
                "group_id", r.groupId(), "live_id", String.valueOf(r.liveId), "pk_id", 0, "pk_type", 0, "is_chat", 1, "is_link", s.anchorState.linkOpen.contains(a.id) ? 1 : 0,
                "is_pk", "0", "is_black_house", 0, "user_name", a.name, "user_no", a.userNo(), "is_game", 0,
                "is_follow", st.follows(viewer, a.id) ? "1" : "0", "is_guard", viewer != null && st.hasGuard(viewer.id, a.id) ? "1" : "0",
                "love_group_name", r.loveGroupName, "userFollowNum", String.valueOf(st.fansCount(a.id)),
                "onlineNum", String.valueOf(online(r)), "anchorGiftLogGoldNum", Store.num(received), "win_num", 0,
                "guard_level_id", 0, "imageFrame", new ArrayList<>(), "hot", (int) r.sessionGold, "is_zymt", 0,
                "link_list", AnchorApi.linkList(s, a.id));
    }

    static Map<String, Object> topInfo(BackendServer s, Store.LiveRoom r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : sortedViewers(s, r, new ArrayList<>(r.viewers))) {
            if (list.size() < 3) {
                list.add(m("image", v.get("image"), "is_secret", 0));
            }
        }
        return m("onlineNum", online(r), "list", list);
    }

    /** Users of the room, most gold given to the anchor in this live session first. */
    static List<Map<String, Object>> sortedViewers(BackendServer s, Store.LiveRoom r, List<Integer> ids) {
        Store st = s.store;
        Map<Integer, Double> given = new java.util.HashMap<>();
        for (Store.GiftLog g : st.giftLogs) {
            if (g.to == r.anchorId && g.liveId == r.liveId) {
                given.merge(g.from, g.gold, Double::sum);
            }
        }
        ids.sort(Comparator.comparingDouble((Integer id) -> given.getOrDefault(id, 0.0)).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : ids) {
            Store.User u = st.user(id);
            Map<String, Object> b = s.userBrief(u);
            b.put("is_guard", st.hasGuard(u.id, r.anchorId) ? 1 : 0);
            b.put("is_admin", r.admins.contains(u.id) ? 1 : 0);
            b.put("cash_tag", 0);
            b.put("gold", Store.num(given.getOrDefault(id, 0.0)));
            out.add(b);
        }
        return out;
    }

    static String rtcToken(String channel, int uid) {
        // This stub builds the token as "007" followed by Store.md5 of the channel, the uid and
        // the count of whole hours since the epoch, so the token changes each hour and uses no app
        // ID or certificate. Real Agora RTC tokens are built from the app ID and signed with the
        // project's app certificate, and Agora's servers check that signature.
        return "007" + Store.md5(channel + ":" + uid + ":" + System.currentTimeMillis() / 3600_000L);
    }
}
