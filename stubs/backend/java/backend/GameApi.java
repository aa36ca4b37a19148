// Stand-in for the app's backend server (not available here): in-room games — the games panel, the shooting game and its exchange mall, the dice, the kingdom game's group.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;

import static backend.Store.m;

final class GameApi {

    private GameApi() {
    }

    /** The games panel's type of the shooting game, which the app plays on its own screen. */
    private static final int SHOOTING = 6;
    /** The shooting game's sites: name, then each option {id, shots, gems}; the first option is the default. */
    private static final String[] SITES = {"初级场礼包", "高级场礼包"};
    private static final int[][][] OPTIONS = {{{1, 1, 5}, {2, 10, 50}, {3, 50, 250}}, {{4, 1, 300}, {5, 10, 3000}, {6, 50, 15000}}};
    /** The gifts a shot of each site can hit; cheaper gifts are hit more often (chance in inverse to the gold). */
    private static final String[][] PRIZES = {{"1", "2", "3", "4"}, {"5", "6", "7"}};

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/v1/config/game", c -> List.of(m("id", 1, "type", SHOOTING, "name", "射击游戏", "icon", "", "url", "", "status", 1,
                "wealth_level", 0, "play_level_id", 0, "play_level_name", "")));

        // --- the shooting game: gems buy shots, each shot hits a gift for the backpack ---
        s.route("/v2/shoot/index", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> sites = new ArrayList<>();
            for (int i = 0; i < SITES.length; i++) {
                List<Map<String, Object>> config = new ArrayList<>();
                for (int[] o : OPTIONS[i]) {
                    config.add(m("id", o[0], "num", o[1], "type", i + 1, "gold", String.valueOf(o[2]), "is_default", o == OPTIONS[i][0] ? 1 : 0));
                }
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (String id : PRIZES[i]) {
                    gifts.add(prize(s, st.gifts.get(id), 1));
                }
                sites.add(m("config", config, "gift", gifts));
            }
            return m("list", sites, "gemstone", String.valueOf(me.gemstones), "gold", Store.num(me.gold), "tip", me.shootNoConfirm ? 1 : 0,
                    "normal", SITES[0], "high", SITES[1]);
        });
        s.route("/v2/shoot/tip", c -> {
            c.me().shootNoConfirm = true;
            return null;
        });
        s.route("/v2/shoot/play", c -> {
            Store.User me = c.me();
            int site = -1;
            int[] option = null;
            for (int i = 0; i < OPTIONS.length; i++) {
                for (int[] o : OPTIONS[i]) {
                    if (o[0] == c.num("config_id", 0)) {
                        site = i;
                        option = o;
                    }
                }
            }
            if (option == null) {
                throw new ApiError(400, "请选择射击次数");
            }
            if (me.gemstones < option[2]) {
                throw new ApiError(400, "宝石不足，请到商城兑换");
            }
            me.gemstones -= option[2];
            double weights = 0;
            for (String id : PRIZES[site]) {
                weights += 1 / st.gifts.get(id).gold;
            }
            Map<String, Integer> hits = new LinkedHashMap<>();
            for (int shot = 0; shot < option[1]; shot++) {
                double x = Store.RANDOM.nextDouble() * weights;
                String hit = PRIZES[site][PRIZES[site].length - 1];
                for (String id : PRIZES[site]) {
                    x -= 1 / st.gifts.get(id).gold;
                    if (x < 0) {
                        hit = id;
                        break;
                    }
                }
                hits.merge(hit, 1, Integer::sum);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (Map.Entry<String, Integer> h : hits.entrySet()) {
                Store.Gift g = st.gifts.get(h.getKey());
                me.backpack.merge(g.id, h.getValue(), Integer::sum);
                list.add(prize(s, g, h.getValue()));
                total += g.gold * h.getValue();
            }
            return m("num", option[1], "gold_total", Store.num(total), "list", list);
        });

        // --- the shooting game's exchange mall: mall props bought with gold, each giving gems as well ---
        s.route("/v1/mall/list", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Prop p : st.props) {
                if (p.category != 0) {
                    list.add(offer(s, p));
                }
            }
            return m("gemstone", String.valueOf(me.gemstones), "list", list);
        });
        s.route("/v1/mall/buy", c -> {
            Store.User me = c.me();
            Store.Prop p = st.prop(c.num("prop_id", 0));
            int num = c.num("num", 0);
            if (p == null || p.category == 0) {
                throw new ApiError(400, "商品不存在");
            }
            if (num < 1) {
                throw new ApiError(400, "请选择兑换数量");
            }
            int gems = (int) p.gold * num;
            GiftApi.charge(st, me, p.gold * num, "商城兑换", "兑换" + p.name + "×" + num + "（" + p.days * num + "天），获赠" + gems + "宝石");
            PropsApi.extend(me, p.id, p.days * num * 86400_000L);
            me.gemstones += gems;
            return m("gemstone", String.valueOf(me.gemstones));
        });
        s.route("/v1/mall/record", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.bills.size() - 1; i >= 0; i--) {
                Store.Bill b = st.bills.get(i);
                if (b.userId == me.id && b.name.equals("商城兑换")) {
                    out.add(m("id", String.valueOf(b.id), "description", b.description + " " + Store.fmt(b.time)));
                }
            }
            return out;
        });

        // --- dice thrown in a room: everyone in it sees the face (33005) ---
        s.route("/v1/config/dice", c -> {
            Store.User me = c.me();
            String group = c.str("group_id");
            if (st.liveRoomByGroup(group) == null && st.voiceRoomByGroup(group) == null) {
                throw new ApiError(400, "房间不存在");
            }
            int face = 1 + Store.RANDOM.nextInt(6);
            Map<String, Object> info = s.userBrief(me);
            info.put("num", face);
            s.sendGroup(me.id, group, "33005", m("user_info", info));
            return m("num", face);
        });
        // The kingdom game is played in one IM group that its players join.
        s.route("/v1/kingdom/start", c -> {
            c.me();
            return m("group_id", "game_kingdom");
        });
    }

    private static Map<String, Object> prize(BackendServer s, Store.Gift g, int num) {
        return m("type", 1, "name", g.name, "icon", s.url(g.icon), "gold", Store.num(g.gold), "num", num);
    }

    private static Map<String, Object> offer(BackendServer s, Store.Prop p) {
        String typeName = "";
        for (Object[] k : PropsApi.CATEGORIES) {
            typeName = k[0].equals(p.category) ? (String) k[1] : typeName;
        }
        return m("id", String.valueOf(p.id), "prop_id", String.valueOf(p.id), "gemstone", Store.num(p.gold), "icon", s.url(p.icon),
                "description", p.name + " " + p.days + "天", "type_name", typeName, "props_name", p.name, "gold", Store.num(p.gold),
                "days", String.valueOf(p.days));
    }
}
