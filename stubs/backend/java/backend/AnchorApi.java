// Stand-in for the app's backend server (not available here): an anchor's live-room tools — wish lists, audience co-host (link) requests (PK battles: PkApi).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

final class AnchorApi {

    /** An anchor's wish list: up to three gifts, each wanted num times; helpers' gold by user. */
    static final class Wish {
        int id;
        final Map<String, int[]> gifts = new LinkedHashMap<>(); // gift id -> {wanted, given}
        final Map<Integer, Double> helpers = new LinkedHashMap<>();

        boolean complete() {
            for (int[] g : gifts.values()) {
                if (g[1] < g[0]) {
                    return false;
                }
            }
            return !gifts.isEmpty();
        }
    }

    /** The state these tools keep, per anchor user id. */
    static final class State {
        final Map<Integer, Wish> wishes = new LinkedHashMap<>();
        final Set<Integer> linkOpen = new LinkedHashSet<>();
        final Map<Integer, Integer> linkSeats = new LinkedHashMap<>();
        final Map<Integer, Set<Integer>> linkApplies = new LinkedHashMap<>();
        final Map<Integer, Set<Integer>> linked = new LinkedHashMap<>();
        /** Anchor -> viewers invited to co-host, not yet answered; co-hosts whose microphone the anchor closed. */
        final Map<Integer, Set<Integer>> linkInvites = new LinkedHashMap<>();
        final Set<Integer> linkMuted = new LinkedHashSet<>();
    }

    private AnchorApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        State a = s.anchorState;

        // --- wish list ---
        s.route("/v1/wish/gift", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Gift g : st.gifts.values()) {
                if (!g.id.equals(GiftApi.LOVE_GIFT)) {
                    out.add(m("id", g.id, "name", g.name, "icon", s.url(g.icon), "gold", Store.num(g.gold), "num", 1, "give_num", 0));
                }
            }
            return out;
        });
        s.route("/v1/wish/show", c -> wish(s, a.wishes.get(c.me().id)));
        s.route("/v1/wish/usershow", c -> wish(s, a.wishes.get(c.userParam("user_id", "aid").id)));
        s.route("/v1/wish/add", c -> {
            Store.User me = c.me();
            if (a.wishes.containsKey(me.id) && !a.wishes.get(me.id).complete()) {
                throw new ApiError(400, "心愿单进行中，不能重复开启");
            }
            Wish w = new Wish();
            w.id = ++st.lastId;
            fill(st, w, c);
            a.wishes.put(me.id, w);
            return wish(s, w);
        });
        s.route("/v1/wish/edit", c -> {
            Wish w = a.wishes.get(c.me().id);
            if (w == null || w.id != c.num("id", 0)) {
                throw new ApiError(400, "心愿单不存在");
            }
            w.gifts.clear();
            w.helpers.clear();
            fill(st, w, c);
            return null;
        });
        s.route("/v1/wish/delete", c -> {
            if (a.wishes.remove(c.me().id) == null) {
                throw new ApiError(400, "心愿单不存在");
            }
            return null;
        });
        BackendServer.Route rank = c -> {
            Store.User anchor = c.has("user_id") ? c.userParam("user_id") : c.me();
            Wish w = a.wishes.get(anchor.id);
            List<Map<String, Object>> list = new ArrayList<>();
            if (w != null) {
                List<Integer> ids = new ArrayList<>(w.helpers.keySet());
                ids.sort(Comparator.comparingDouble((Integer id) -> -w.helpers.get(id)));
                for (Integer id : ids) {
                    Store.User u = st.user(id);
                    list.add(m("user_name", u.name, "image", s.url(u.image), "is_mysteryman", 0, "score", Store.num(w.helpers.get(id))));
                }
            }
            return m("list", list, "num", list.size());
        };
        s.route("/v1/wish/userrank", rank);
        s.route("/v1/wish/rank", rank);
        s.route("/v1/wish/rule", c -> m("rename_card", st.wishRenameCards, "score", st.wishScore));

        // --- audience co-host (link) ---
        s.route("/v1/link/confinfo", c -> {
            Store.User me = c.me();
            return m("id", me.id, "user_id", me.id, "num", a.linkSeats.getOrDefault(me.id, 1), "is_love", 0,
                    "is_open", a.linkOpen.contains(me.id) ? 1 : 0, "created_at", "", "updated_at", "", "title", "");
        });
        s.route("/v1/link/conf", c -> {
            Store.User me = c.me();
            int seats = c.num("num", 1);
            if (seats < 1 || seats > 3) {
                throw new ApiError(400, "连麦人数为1-3人");
            }
            a.linkSeats.put(me.id, seats);
            return null;
        });
        s.route("/v1/link/open", c -> {
            Store.User me = c.me();
            liveRoomOf(st, me);
            if (c.num("is_open", 1) == 1) {
                a.linkOpen.add(me.id);
            } else {
                a.linkOpen.remove(me.id);
                a.linkApplies.remove(me.id);
            }
            return null;
        });
        s.route("/v1/link/applyinfo", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("aid");
            return m("is_apply", a.linkApplies.getOrDefault(anchor.id, Set.of()).contains(me.id) ? 1 : 0);
        });
        s.route("/v1/link/apply", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("aid");
            Store.LiveRoom r = st.liveRooms.get(anchor.id);
            if (r == null || !r.live) {
                throw new ApiError(400, "主播未开播");
            }
            if (a.linked.getOrDefault(anchor.id, Set.of()).contains(me.id)) {
                throw new ApiError(400, "您已在连麦中");
            }
            a.linkApplies.computeIfAbsent(anchor.id, k -> new LinkedHashSet<>()).add(me.id);
            s.sendGroup(me.id, r.groupId(), "33007", m("user_id", String.valueOf(me.id), "num", a.linkApplies.get(anchor.id).size()));
            return null;
        });
        s.route("/v1/link/revoke", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("aid");
            if (!a.linkApplies.getOrDefault(anchor.id, new LinkedHashSet<>()).remove(me.id)) {
                throw new ApiError(400, "没有待处理的连麦申请");
            }
            return null;
        });
        s.route("/v1/link/applylist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : a.linkApplies.getOrDefault(me.id, Set.of())) {
                list.add(linkUser(s, st.user(id)));
            }
            return m("num", list.size(), "is_apply", list.isEmpty() ? 0 : 1, "list", list);
        });
        // A viewer's view of an anchor's requests: who waits, and whether the caller asked.
        s.route("/v1/link/waitlist", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("aid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : a.linkApplies.getOrDefault(anchor.id, Set.of())) {
                list.add(linkUser(s, st.user(id)));
            }
            return m("num", list.size(),
                    "is_apply", a.linkApplies.getOrDefault(anchor.id, Set.of()).contains(me.id) ? 1 : 0, "list", list);
        });
        // The anchor agrees to a request; the room's lists and slots refresh (33007).
        s.route("/v1/link/agree", c -> {
            Store.User me = c.me();
            Store.User u = c.userParam("user_id");
            if (!a.linkApplies.getOrDefault(me.id, new LinkedHashSet<>()).contains(u.id)) {
                throw new ApiError(400, "该用户未申请连麦");
            }
            Set<Integer> linked = a.linked.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
            if (linked.size() >= a.linkSeats.getOrDefault(me.id, 1)) {
                throw new ApiError(400, "连麦人数已满");
            }
            a.linkApplies.get(me.id).remove(u.id);
            linked.add(u.id);
            s.sendGroup(me.id, st.liveRoom(me.id).groupId(), "33007", m("num", linked.size()));
            return null;
        });
        s.route("/v1/link/refuse", c -> {
            Store.User me = c.me();
            Store.User u = c.userParam("user_id");
            if (!a.linkApplies.getOrDefault(me.id, new LinkedHashSet<>()).remove(u.id)) {
                throw new ApiError(400, "该用户未申请连麦");
            }
            return null;
        });
        // The anchor or the co-host ends a link; the room's lists and slots refresh (33007).
        s.route("/v1/link/hangup", c -> {
            Store.User me = c.me();
            Store.User u = c.has("user_id") ? c.userParam("user_id") : me;
            int anchor = u == me && c.has("aid") ? c.userParam("aid").id : me.id;
            if (!a.linked.getOrDefault(anchor, new LinkedHashSet<>()).remove(u.id)) {
                throw new ApiError(400, "该用户不在连麦中");
            }
            a.linkMuted.remove(u.id);
            s.sendGroup(me.id, st.liveRoom(anchor).groupId(), "33007", m("num", a.linked.get(anchor).size()));
            return null;
        });
        // The anchor invites a viewer of the room to co-host; the room hears of it (33009 names the invited user).
        s.route("/v1/link/invite", c -> {
            Store.User me = c.me();
            Store.LiveRoom r = liveRoomOf(st, me);
            Store.User u = c.userParam("user_id");
            if (!r.viewers.contains(u.id)) {
                throw new ApiError(400, "该用户不在直播间");
            }
            if (a.linked.getOrDefault(me.id, Set.of()).contains(u.id)) {
                throw new ApiError(400, "该用户已在连麦中");
            }
            a.linkInvites.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id);
            s.sendGroup(me.id, r.groupId(), "33009", linkUser(s, u));
            return null;
        });
        // The anchor's list to invite from: the room's viewers not co-hosting, those invited marked.
        s.route("/v1/link/invitelist", c -> {
            Store.User me = c.me();
            Store.LiveRoom r = liveRoomOf(st, me);
            Set<Integer> linked = a.linked.getOrDefault(me.id, Set.of());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : r.viewers) {
                if (!linked.contains(id)) {
                    Map<String, Object> u = linkUser(s, st.user(id));
                    u.put("is_invite", a.linkInvites.getOrDefault(me.id, Set.of()).contains(id) ? 1 : 0);
                    list.add(u);
                }
            }
            return m("num", linked.size(), "is_apply", a.linkApplies.getOrDefault(me.id, Set.of()).isEmpty() ? 0 : 1, "list", list);
        });
        // The invited viewer accepts (aid: the anchor) and co-hosts while a seat is free; the room's lists refresh (33007).
        s.route("/v1/link/useragree", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("aid");
            if (!a.linkInvites.getOrDefault(anchor.id, new LinkedHashSet<>()).remove(me.id)) {
                throw new ApiError(400, "邀请已失效");
            }
            Set<Integer> linked = a.linked.computeIfAbsent(anchor.id, k -> new LinkedHashSet<>());
            if (linked.size() >= a.linkSeats.getOrDefault(anchor.id, 1)) {
                throw new ApiError(400, "连麦人数已满");
            }
            linked.add(me.id);
            a.linkApplies.getOrDefault(anchor.id, new LinkedHashSet<>()).remove(me.id);
            s.sendGroup(me.id, liveRoomOf(st, anchor).groupId(), "33007", m("num", linked.size()));
            return null;
        });
        // The invited viewer refuses (or lets the invitation run out); the anchor's list may invite him again (33011).
        s.route("/v1/link/userrefuse", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("aid");
            if (!a.linkInvites.getOrDefault(anchor.id, new LinkedHashSet<>()).remove(me.id)) {
                throw new ApiError(400, "邀请已失效");
            }
            s.sendGroup(me.id, liveRoomOf(st, anchor).groupId(), "33011", m("anchor_id", String.valueOf(anchor.id),
                    "msg", me.name + "拒绝了连麦邀请", "user_id", String.valueOf(me.id), "user_no", me.userNo(), "is_speak", 0));
            return null;
        });
        // The anchor opens (is_speak 1) or closes a co-host's microphone; the room hears of it (33008).
        s.route("/v1/link/speak", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("aid");
            Store.User u = c.userParam("user_id");
            if (anchor != me && u != me) {
                throw new ApiError(400, "仅主播可操作");
            }
            if (!a.linked.getOrDefault(anchor.id, Set.of()).contains(u.id)) {
                throw new ApiError(400, "该用户不在连麦中");
            }
            int speak = c.num("is_speak", 1);
            if (speak == 1) {
                a.linkMuted.remove(u.id);
            } else {
                a.linkMuted.add(u.id);
            }
            s.sendGroup(me.id, liveRoomOf(st, anchor).groupId(), "33008", m("anchor_id", String.valueOf(anchor.id), "msg", "",
                    "user_id", String.valueOf(u.id), "user_no", u.userNo(), "is_speak", speak));
            return null;
        });
    }

    /** An anchor who stops the live leaves any PK, the random-PK queue and an invitation sent. */
    static void liveStopped(BackendServer s, int anchorId) {
        PkApi.liveStopped(s, anchorId);
    }

    /** A viewer's gift to an anchor counts toward the anchor's wish list. */
    static void giftGiven(BackendServer s, Store.User from, Store.User to, Store.Gift g, int num) {
        Wish w = s.anchorState.wishes.get(to.id);
        int[] wanted = w == null ? null : w.gifts.get(g.id);
        if (wanted != null && wanted[1] < wanted[0]) {
            int counted = Math.min(num, wanted[0] - wanted[1]);
            wanted[1] += counted;
            w.helpers.merge(from.id, counted * g.gold, Double::sum);
        }
    }

    /**
     * The co-host slots a room shows: first an empty entry (which the app shows as the request button, or as
     * 加入连麦 once anyone is linked: its adapters draw row 0 so) while the anchor has linking open or anyone is
     * linked, then the users linked.
     */
    static List<Map<String, Object>> linkList(BackendServer s, int anchorId) {
        State a = s.anchorState;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : a.linked.getOrDefault(anchorId, Set.of())) {
            list.add(linkUser(s, s.store.user(id)));
        }
        if (a.linkOpen.contains(anchorId) || !list.isEmpty()) {
            list.add(0, m("user_id", "", "user_no", "", "user_name", "", "user_image", "", "wealth_icon", "", "type", 0, "is_speak", 0,
                    "is_invite", 0, "is_mysteryman", 0));
        }
        return list;
    }

    private static Map<String, Object> linkUser(BackendServer s, Store.User u) {
        return m("user_id", String.valueOf(u.id), "user_no", u.userNo(), "user_name", u.name, "user_image", s.url(u.image),
                "wealth_icon", "", "type", 0, "is_speak", s.anchorState.linkMuted.contains(u.id) ? 0 : 1, "is_invite", 0, "is_mysteryman", 0);
    }

    private static Store.LiveRoom liveRoomOf(Store st, Store.User me) throws ApiError {
        Store.LiveRoom r = st.liveRooms.get(me.id);
        if (r == null || !r.live) {
            throw new ApiError(400, "当前未在直播");
        }
        return r;
    }

    /** The list parameter: [{gid, num}], as JSON or a JSON string; one to three different gifts. */
    private static void fill(Store st, Wish w, Call c) throws ApiError {
        for (String item : c.list("list")) {
            JsonObject o = JsonParser.parseString(item).getAsJsonObject();
            String gid = o.get("gid").getAsString();
            int num = o.has("num") ? o.get("num").getAsInt() : 1;
            if (!st.gifts.containsKey(gid)) {
                throw new ApiError(400, "礼物不存在");
            }
            if (num < 1) {
                throw new ApiError(400, "心愿数量至少为1");
            }
            w.gifts.put(gid, new int[] {num, 0});
        }
        if (w.gifts.isEmpty()) {
            throw new ApiError(400, "请添加心愿礼物！");
        }
        if (w.gifts.size() > 3) {
            throw new ApiError(400, "心愿礼物最多3个");
        }
    }

    private static Map<String, Object> wish(BackendServer s, Wish w) {
        List<Map<String, Object>> list = new ArrayList<>();
        double gold = 0;
        if (w != null) {
            for (Map.Entry<String, int[]> e : w.gifts.entrySet()) {
                Store.Gift g = s.store.gifts.get(e.getKey());
                list.add(m("id", g.id, "name", g.name, "icon", s.url(g.icon), "gold", Store.num(g.gold), "num", e.getValue()[0],
                        "give_num", e.getValue()[1]));
                gold += g.gold * e.getValue()[0];
            }
        }
        // num: how many users have helped (given toward the wish list).
        return m("id", w == null ? 0 : w.id, "num", w == null ? 0 : w.helpers.size(), "gold", Store.num(gold), "money", Store.num(gold / 10),
                "is_complete", w != null && w.complete() ? 1 : 0, "list", list);
    }
}
