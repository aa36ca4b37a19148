// Stand-in for the app's backend server (not available here): the mall's dress-up props and the stealth card, bought with gold and kept in the backpack.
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
    /** The prop type of plain props (the stealth card) on the app's pages. */
    private static final int PROP_TYPE_PROP = 13;

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/v1/props/category", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] k : CATEGORIES) {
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
            if (held == null || held[0] <= System.currentTimeMillis()) {
                throw new ApiError(400, "道具不存在");
            }
            if (to == me) {
                throw new ApiError(400, "不能赠送给自己");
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
