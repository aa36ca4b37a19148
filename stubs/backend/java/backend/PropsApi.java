// Stand-in for the app's backend server (not available here): the mall — dress-up props, the stealth card, VIP levels, guards
// and special goods (rename and top cards) — bought with gold and kept in the backpack; top cards put a live room on top.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;

import static backend.Store.m;

final class PropsApi {

    private static final long DAY_MS = 86400_000L;
    /** The backpack tabs that are no mall category: 1 gifts, 2 props (the stealth card). */
    static final int PACK_GIFTS = 1;
    static final int PACK_PROPS = 2;
    static final int STEALTH_CARD = 901;

    private PropsApi() {
    }

    /**
     * Mall categories: id (the prop type the app's purchase page knows: 10 cars, 15 frames, 22 bubbles), name,
     * and the kind of mall page that shows them (1 cars, 4 frames, 5 bubbles).
     */
    static final Object[][] CATEGORIES = {{10, "座驾", 1}, {15, "头像框", 4}, {22, "气泡", 5}};
    /** The mall's pages that are no prop category: VIP, guards, props (the special goods). */
    private static final Object[][] PAGES = {{-1, "VIP", -1}, {-2, "守护", -2}, {-3, "道具", -3}};
    /** VIP levels: type (1 VIP, 2 SVIP, 3 SSVIP), name, gold a month, privileges. */
    private static final Object[][] VIPS = {{1, "VIP", 300.0, "专属VIP标识、VIP进场特效"}, {2, "SVIP", 1000.0, "专属SVIP标识、进场特效、专属座驾"},
            {3, "SSVIP", 3000.0, "专属SSVIP标识、进场特效、专属座驾、专属聊天气泡"}};
    /** Special goods: id, name, tag (as the app's pages read it), gold each. */
    static final int RENAME_CARD = 1001;
    static final int TOP_CARD = 1002;
    private static final Object[][] GOODS = {{RENAME_CARD, "改名卡", "SPECIAL_RENAME_CARD", 500.0}, {TOP_CARD, "置顶卡", "SPECIAL_TOP_CARD", 200.0}};
    /** The prop type of plain props (the stealth card) on the app's pages. */
    private static final int PROP_TYPE_PROP = 13;

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/v1/props/category", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] k : CATEGORIES) {
                out.add(m("id", k[0], "name", k[1], "type", k[2]));
            }
            for (Object[] k : PAGES) {
                out.add(m("id", k[0], "name", k[1], "type", k[2]));
            }
            return out;
        });
        s.route("/v1/props/list", c -> {
            int category = c.num("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Prop p : st.props) {
                if (p.category == category && (!c.has("is_special") || c.num("is_special", 0) == p.special)) {
                    out.add(prop(s, p));
                }
            }
            return out;
        });
        s.route("/v1/props/invisiblecard", c -> prop(s, st.prop(STEALTH_CARD)));
        // Buys num periods of a prop, for oneself or (uid) for another user.
        s.route("/v1/props/buyprop", c -> {
            Store.User me = c.me();
            Store.Prop p = st.prop(c.num("pid", 0));
            if (p == null) {
                throw new ApiError(400, "商品不存在");
            }
            int num = Math.max(1, c.num("num", 1));
            Store.User to = c.has("uid") ? c.userParam("uid") : me;
            GiftApi.charge(st, me, p.gold * num, "购买" + p.name, to == me ? p.name + "x" + num : "赠送给" + to.name + " " + p.name + "x" + num);
            extend(to, p.id, p.days * num * DAY_MS);
            return m("gold", me.gold);
        });
        // Gives a held prop from the backpack to a friend: the friend gets the time left on it.
        s.route("/v1/specialgoods/givegoods", c -> {
            Store.User me = c.me();
            Store.User to = c.userParam("uid");
            int pid = c.num("sid", 0);
            long[] held = me.props.get(pid);
            if (to == me) {
                throw new ApiError(400, "不能赠送给自己");
            }
            if (pid == RENAME_CARD || pid == TOP_CARD) {
                int num = Math.max(1, c.num("num", 1));
                if ((pid == RENAME_CARD ? me.renameCards : me.topCards) < num) {
                    throw new ApiError(400, "道具数量不足");
                }
                addGoods(me, pid, -num);
                addGoods(to, pid, num);
                return null;
            }
            if (held == null || held[0] <= System.currentTimeMillis()) {
                throw new ApiError(400, "道具不存在");
            }
            me.props.remove(pid);
            extend(to, pid, held[0] - System.currentTimeMillis());
            return null;
        });
        // The backpack's tabs: gifts and props, then one per mall category.
        s.route("/v1/props/dressup", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(m("id", -3, "name", "礼物", "type", 0));
            out.add(m("id", -2, "name", "道具", "type", 0));
            for (Object[] k : CATEGORIES) {
                out.add(m("id", k[0], "name", k[1], "type", k[2]));
            }
            return out;
        });
        registerMall(s);
    }

    private static void registerMall(BackendServer s) {
        Store st = s.store;
        // --- VIP levels: one expiry a level; the highest held is the user's VIP ---
        s.route("/v1/level/vipconf", c -> {
            Store.User me = c.user;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] v : VIPS) {
                int type = (Integer) v[0];
                Long until = me == null ? null : me.vips.get(type);
                String icon = s.url("vip/" + type + ".png");
                out.add(m("id", type, "is_buy", until == null ? 0 : until > System.currentTimeMillis() ? 1 : 2, "level", v[1],
                        "image", me == null ? "" : s.url(me.image), "vip_level", type, "vip_expired_at", until == null ? null : Store.fmt(until),
                        "user_name", me == null ? "" : me.name, "current_vip", me == null ? 0 : vip(me), "user_vip_id", me == null ? 0 : me.id,
                        "num", type, "name", v[1], "icon", icon, "type", type, "gold", v[2], "vip_gold", v[2], "vip_icon", icon, "vip_image", icon,
                        "description", v[3], "created_at", "", "updated_at", ""));
            }
            return out;
        });
        s.route("/v1/level/viplist", c -> {
            Object[] v = vipLevel(c.num("type", 1));
            return List.of(m("id", v[0], "num", v[0], "user_vip_id", c.user == null ? 0 : c.user.id, "gold", v[2], "description", v[3],
                    "created_at", "", "updated_at", ""));
        });
        // Buys num months of a VIP level (vipId) for oneself, or (givevip, beGiveUid) for another user.
        BackendServer.Route buyVip = c -> {
            Store.User me = c.me();
            Object[] v = vipLevel(c.num("vipId", 0));
            int num = Math.max(1, c.num("num", 1));
            Store.User to = c.has("beGiveUid") ? c.userParam("beGiveUid") : me;
            GiftApi.charge(st, me, (Double) v[2] * num, "开通" + v[1], (to == me ? "" : "赠送给" + to.name + " ") + v[1] + num + "个月");
            long from = Math.max(to.vips.getOrDefault((Integer) v[0], 0L), System.currentTimeMillis());
            to.vips.put((Integer) v[0], from + num * 30 * DAY_MS);
            if (to != me) {
                st.notice(to.id, "收到VIP", me.name + " 为你开通了" + v[1] + num + "个月");
            }
            return m("gold", me.gold);
        };
        s.route("/v1/level/buyvip", buyVip);
        s.route("/v1/level/givevip", buyVip);
        // The anchors a guard can be bought for from the mall: those the user follows or has watched.
        s.route("/v1/level/anchorlist", c -> {
            Store.User me = c.me();
            java.util.Set<Integer> ids = new java.util.LinkedHashSet<>(me.following);
            ids.addAll(me.history.keySet());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : ids) {
                Store.User a = st.user(id);
                if (a != null && a.anchor) {
                    out.add(m("id", a.id, "user_name", a.name));
                }
            }
            return out;
        });
        // The mall's guard page: the monthly guards (the yearly plans are chosen on the purchase page).
        s.route("/v1/guard/guardinfo", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.GuardType t : st.guardTypes) {
                if (t.id <= 2) {
                    out.add(m("id", t.id, "name", t.name, "type", t.type, "gold", t.gold, "image", s.url("guard/" + t.id + ".png"),
                            "icon", "", "description", t.description, "user_name", c.user == null ? "" : c.user.name, "is_buy", 0));
                }
            }
            return out;
        });

        // --- special goods: counted cards in the backpack ---
        s.route("/v1/specialgoods/list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] g : GOODS) {
                out.add(goods(s, (Integer) g[0], (String) g[1], (String) g[2], (Double) g[3], ""));
            }
            Store.Prop card = st.prop(STEALTH_CARD);
            out.add(goods(s, card.id, card.name, "PROPS_INVISIBLE_CARD", card.gold, s.url(card.icon)));
            return out;
        });
        s.route("/v1/specialgoods/buygoods", c -> {
            Store.User me = c.me();
            Object[] g = goodsOf(c.num("sid", 0));
            int num = Math.max(1, c.num("num", 1));
            Store.User to = c.has("uid") ? c.userParam("uid") : me;
            GiftApi.charge(st, me, (Double) g[3] * num, "购买" + g[1], (to == me ? "" : "赠送给" + to.name + " ") + g[1] + "x" + num);
            addGoods(to, (Integer) g[0], num);
            return m("gold", me.gold);
        });
        // Free hourly slots of a day for topping a live room: [[start, end], ...]; today's past hours are gone.
        s.route("/v1/conf/toptime", c -> {
            String date = c.need("date", "请选择置顶日期");
            List<List<String>> out = new ArrayList<>();
            for (String slot : slots(date)) {
                if (!st.tops.containsKey(date + " " + slot)) {
                    out.add(List.of(slot.split("-")));
                }
            }
            return out;
        });
        // Uses a top card: the friend's (user_no) live room is put on top in that slot.
        s.route("/v1/specialgoods/usetopcard", c -> {
            Store.User me = c.me();
            Store.User to = c.userParam("user_no");
            String date = c.need("date", "请设置置顶日期！");
            String range = c.need("time_range", "请设置置顶时间！");
            if (me.topCards <= 0) {
                throw new ApiError(400, "置顶卡数量不足");
            }
            if (!slots(date).contains(range) || st.tops.containsKey(date + " " + range)) {
                throw new ApiError(400, "该时段不可置顶");
            }
            me.topCards--;
            st.tops.put(date + " " + range, to.id);
            return null;
        });
    }

    /** The user's VIP level now: the highest held in time (0: none). */
    static int vip(Store.User u) {
        int level = 0;
        for (Map.Entry<Integer, Long> e : u.vips.entrySet()) {
            if (e.getValue() > System.currentTimeMillis()) {
                level = Math.max(level, e.getKey());
            }
        }
        return level;
    }

    private static Object[] vipLevel(int type) throws ApiError {
        for (Object[] v : VIPS) {
            if ((Integer) v[0] == type) {
                return v;
            }
        }
        throw new ApiError(400, "VIP等级不存在");
    }

    private static Object[] goodsOf(int id) throws ApiError {
        for (Object[] g : GOODS) {
            if ((Integer) g[0] == id) {
                return g;
            }
        }
        throw new ApiError(400, "商品不存在");
    }

    private static void addGoods(Store.User u, int id, int num) {
        if (id == RENAME_CARD) {
            u.renameCards += num;
        } else {
            u.topCards += num;
        }
    }

    private static Map<String, Object> goods(BackendServer s, int id, String name, String tag, double gold, String icon) {
        return m("id", id, "tag", tag, "name", name, "icon", icon, "effect", "", "type", 0, "days", 0, "gold", gold, "bonus", 0.0, "sort", id,
                "status", 1, "is_special", 0, "desc", name, "big_effect", "", "special_tag", tag, "created_at", "", "updated_at", "",
                "category_name", "道具");
    }

    /** The hourly slots of a day ("HH:00-HH:00") not yet begun. */
    private static List<String> slots(String date) {
        List<String> out = new ArrayList<>();
        String today = Store.day(System.currentTimeMillis());
        int hourNow = java.time.LocalTime.now(java.time.ZoneOffset.ofHours(8)).getHour();
        for (int h = 0; h < 24; h++) {
            if (date.compareTo(today) > 0 || date.equals(today) && h > hourNow) {
                out.add(String.format("%02d:00-%02d:00", h, h + 1));
            }
        }
        return out;
    }

    /** Adds time to a prop the user holds (from now if it has run out or was never held). */
    static void extend(Store.User u, int pid, long ms) {
        long[] held = u.props.get(pid);
        long from = held == null ? System.currentTimeMillis() : Math.max(held[0], System.currentTimeMillis());
        u.props.put(pid, new long[]{from + ms, held == null ? 0 : held[1]});
    }

    static Map<String, Object> prop(BackendServer s, Store.Prop p) {
        return m("id", p.id, "tag", "", "name", p.name, "icon", s.url(p.icon), "effect", "", "type", p.category, "days", p.days,
                "gold", p.gold, "bonus", 0.0, "sort", p.id, "status", 0, "is_special", p.special, "desc", p.name + "，" + p.days + "天",
                "big_effect", "", "special_tag", "", "created_at", "", "updated_at", "", "category_name", "");
    }

    /** The user's props still in time for a backpack tab (PACK_PROPS or a mall category). */
    static List<Map<String, Object>> owned(BackendServer s, Store.User u, int tab) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : u.props.entrySet()) {
            Store.Prop p = s.store.prop(e.getKey());
            boolean inTab = tab == PACK_PROPS ? p.category == 0 : p.category == tab;
            if (inTab && e.getValue()[0] > System.currentTimeMillis()) {
                out.add(m("id", p.id, "relation_id", p.id, "type", p.category == 0 ? PACK_PROPS : 3, "num", 1, "enabled", (int) e.getValue()[1],
                        "expired_at", Store.fmt(e.getValue()[0]), "name", p.name, "icon", s.url(p.icon), "effect", "", "tag", "",
                        "gold", p.gold, "prop_type", p.category == 0 ? PROP_TYPE_PROP : p.category, "special_tag", ""));
            }
        }
        for (Object[] g : tab == PACK_PROPS ? GOODS : new Object[0][]) {
            int num = (Integer) g[0] == RENAME_CARD ? u.renameCards : u.topCards;
            if (num > 0) {
                out.add(m("id", g[0], "relation_id", g[0], "type", PACK_PROPS, "num", num, "enabled", 0, "expired_at", "永久", "name", g[1],
                        "icon", "", "effect", "", "tag", g[2], "gold", g[3], "prop_type", PROP_TYPE_PROP, "special_tag", g[2]));
            }
        }
        return out;
    }

    /** Puts a held prop on or takes it off; the stealth card hides the user while on. */
    static void setEnabled(Store.User u, int pid, int status) throws ApiError {
        long[] held = u.props.get(pid);
        if (held == null || held[0] <= System.currentTimeMillis()) {
            throw new ApiError(400, "道具不存在");
        }
        held[1] = status == 1 ? 1 : 0;
    }

    /** Whether the user holds a stealth card in time, and whether it is on. */
    static boolean hasCard(Store.User u) {
        long[] held = u.props.get(STEALTH_CARD);
        return held != null && held[0] > System.currentTimeMillis();
    }

    static boolean hidden(Store.User u) {
        return hasCard(u) && u.props.get(STEALTH_CARD)[1] == 1;
    }
}
