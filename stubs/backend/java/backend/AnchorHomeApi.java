// Stand-in for the app's backend server (not available here): an anchor's home — certification details, room covers, live and gift records, fan group, room settings, income by day — and the live room menu's followed and recommended rooms.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

final class AnchorHomeApi {

    private AnchorHomeApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // --- the anchor's home pages ---
        // Certification details: as given in the anchor application, else the real-name record.
        s.route("/v1/anchorhome/detail", c -> {
            Store.User me = anchor(c);
            JsonObject form = null;
            for (GuildApi.Application a : s.guildState.applications) {
                form = a.userId == me.id && a.status == 1 ? a.form : form;
            }
            return m("name", field(form, "name", me.realName), "tel", field(form, "tel", me.phone == null ? "" : me.phone),
                    "idcard_num", field(form, "idcard_num", me.idCardNo));
        });
        // Room covers: a new one waits for the back office's review; the room shows the avatar until then.
        s.route("/v1/anchorhome/apply", c -> {
            Store.User me = anchor(c);
            String image = c.need("images", "请上传封面！");
            Store.Cover last = lastCover(st, me.id);
            if (last != null && last.status == 0) {
                throw new ApiError(400, "封面审核中！");
            }
            Store.Cover k = new Store.Cover();
            k.anchorId = me.id;
            k.image = image;
            st.covers.add(k);
            return null;
        });
        // status as the cover page reads it: 1 under review, 2 passed, 3 refused (0 none sent).
        s.route("/v1/anchorhome/coverinfo", c -> {
            Store.User me = anchor(c);
            Store.Cover last = lastCover(st, me.id);
            String shown = me.image;
            for (Store.Cover k : st.covers) {
                shown = k.anchorId == me.id && k.status == 1 ? k.image : shown;
            }
            return m("room_image", s.url(shown), "status", last == null ? 0 : last.status + 1,
                    "audit_image", last == null ? "" : s.url(last.image));
        });
        s.route("/v1/anchorhome/coverlist", c -> {
            Store.User me = anchor(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Cover k : st.covers) {
                if (k.anchorId == me.id) {
                    out.add(0, m("created_at", Store.fmt(k.time), "images", s.url(k.image), "status", k.status, "reason", k.reason));
                }
            }
            return out;
        });
        // Live sessions started in the period (the running one too), newest first.
        s.route("/v1/anchorhome/live", c -> {
            Store.User me = anchor(c);
            String from = c.str("start_day");
            long now = System.currentTimeMillis();
            long since = now - 120 * 86400_000L;
            List<Map<String, Object>> rows = new ArrayList<>();
            Set<String> days = new LinkedHashSet<>();
            long minutes = 0;
            long recent = 0;
            for (long[] t : sessions(st, me.id)) {
                long min = (t[1] - t[0]) / 60_000;
                recent += t[0] >= since ? min : 0;
                if (GuildApi.inRange(Store.day(t[0]), from, c.str("end_day"))) {
                    minutes += min;
                    days.add(Store.day(t[0]));
                    rows.add(0, m("created_at", Store.fmt(t[0]), "end_time", Store.fmt(t[1]), "minute", String.valueOf(min), "hour", hours(min)));
                }
            }
            return m("month", from, "hour", hours(minutes), "sum_hour", hours(recent), "effective_num", days.size(),
                    "list", AccountApi.page(rows, c.num("page", 1), c.num("pageSize", 10)));
        });
        // Gifts received in live rooms in the period, newest first.
        s.route("/v1/anchorhome/giftlog", c -> {
            Store.User me = anchor(c);
            String from = c.str("start_day");
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (int i = st.giftLogs.size() - 1; i >= 0; i--) {
                Store.GiftLog l = st.giftLogs.get(i);
                if (l.voiceId == 0 && l.to == me.id && GuildApi.inRange(Store.day(l.time), from, c.str("end_day"))) {
                    Store.Gift gift = st.gifts.get(l.giftId);
                    Store.User giver = st.user(l.from);
                    total += l.gold;
                    list.add(m("from_user_id", l.from, "gift_id", Integer.parseInt(l.giftId), "gold", Store.num(gift.gold), "number", l.num,
                            "created_at", Store.fmt(l.time), "gift_name", gift.name, "user_name", giver.name,
                            "wealth_icon", s.url("level/" + Store.level(giver.wealthScore) + ".png"), "is_mysteryman", 0));
                }
            }
            return m("month", from, "gold", Store.num(total), "goldNormal", Store.num(total), "golDiscount", "0",
                    "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 10)));
        });
        s.route("/v1/anchorhome/love", c -> {
            Store.User me = anchor(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Love l : st.fanLoves(me.id)) {
                Store.User u = st.user(l.userId);
                list.add(m("id", u.id, "user_name", u.name, "image", s.url(u.image), "expired_at", Store.fmt(l.expiresAt)));
            }
            return m("name", st.liveRoom(me.id).loveGroupName, "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 10)));
        });

        // --- the anchor's room settings (both pages read the same two values) ---
        BackendServer.Route settings = c -> {
            Store.LiveRoom r = st.liveRoom(anchor(c).id);
            return m("hot", r.hot, "status", r.chatLevel);
        };
        s.route("/v1/anchor/hot", settings);
        s.route("/v1/anchor/chatlevelinfo", settings);
        s.route("/v1/anchor/hotswitch", c -> {
            st.liveRoom(anchor(c).id).hot = flag(c, "hot");
            return null;
        });
        s.route("/v1/anchor/chatlevel", c -> {
            st.liveRoom(anchor(c).id).chatLevel = flag(c, "status");
            return null;
        });

        // --- the live room's side menu ---
        s.route("/v1/anchor/follow", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.LiveRoom r : LiveApi.onAir(st)) {
                if (me.following.contains(r.anchorId)) {
                    out.add(LiveApi.liveItem(s, r, me));
                }
            }
            return out;
        });
        // Other rooms on air (gid: the group of the room the menu is opened in); live_status 2 is live.
        s.route("/v1/anchor/recommend", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.LiveRoom r : LiveApi.onAir(st)) {
                if (!r.groupId().equals(c.str("gid")) && (c.user == null || r.anchorId != c.user.id)) {
                    Map<String, Object> item = LiveApi.liveItem(s, r, c.user);
                    item.put("live_status", 2);
                    out.add(item);
                }
            }
            return AccountApi.page(out, c.num("page", 1), c.num("pageSize", 6));
        });
        // No anchor is ever sent to the small dark room on this server (rooms answer is_black_house 0): no time left, no rescue gift.
        s.route("/v1/anchor/blackinfo", c -> {
            c.userParam("user_id");
            return m("giftId", "", "time", 0, "giftInfo", m("icon", ""));
        });

        // --- income by day (video anchors: live gifts and live time, a day live counting as effective; voice anchors: voice room gifts) ---
        s.route("/v1/anchor/statisticslist", c -> {
            Store.User me = anchor(c);
            boolean voice = GuildApi.isVoiceAnchor(s.guildState, me.id);
            String from = c.str("date_start");
            String to = c.str("date_end");
            TreeMap<String, long[]> byDay = new TreeMap<>(java.util.Comparator.reverseOrder());
            for (Store.GiftLog l : st.giftLogs) {
                if (l.to == me.id && (l.voiceId > 0) == voice && GuildApi.inRange(Store.day(l.time), from, to)) {
                    byDay.computeIfAbsent(Store.day(l.time), k -> new long[3])[0] += (long) l.gold;
                }
            }
            for (long[] t : voice ? new ArrayList<long[]>() : sessions(st, me.id)) {
                if (GuildApi.inRange(Store.day(t[0]), from, to)) {
                    long[] v = byDay.computeIfAbsent(Store.day(t[0]), k -> new long[3]);
                    v[1] += (t[1] - t[0]) / 60_000;
                    v[2]++;
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            long gold = 0;
            long minutes = 0;
            int effective = 0;
            for (Map.Entry<String, long[]> e : byDay.entrySet()) {
                long[] v = e.getValue();
                gold += v[0];
                minutes += v[1];
                effective += v[2] > 0 ? 1 : 0;
                list.add(m("day", e.getKey(), "is_effective", v[2] > 0 ? 1 : 0, "hour", hours(v[1]), "income_gold", (double) v[0],
                        "gold", String.valueOf(v[0])));
            }
            return m("total", m("hour", hours(minutes), "effective_num", effective, "gold", String.valueOf(gold), "day", String.valueOf(effective)),
                    "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 10)));
        });
        // A month's income (type 1, by day: gifts, guards, fan groups) and withdrawals (type 2), newest first, with the balance
        // after each; a day's income counts before that day's withdrawals.
        s.route("/v1/anchorvoice/incomedetail", c -> {
            Store.User me = anchor(c);
            TreeMap<String, Double> incomeByDay = new TreeMap<>();
            for (double[] in : me.incomes) {
                incomeByDay.merge(Store.day((long) in[0]), in[1], Double::sum);
            }
            TreeMap<String, Object[]> events = new TreeMap<>();
            for (Map.Entry<String, Double> e : incomeByDay.entrySet()) {
                events.put(e.getKey() + " 00", new Object[]{1, e.getValue(), e.getKey()});
            }
            for (Store.Withdrawal w : st.withdrawals) {
                if (w.userId == me.id) {
                    events.put(Store.fmt(w.time) + " " + w.id, new Object[]{2, -w.diamond, Store.fmt(w.time)});
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            double balance = 0;
            for (Map.Entry<String, Object[]> e : events.entrySet()) {
                Object[] v = e.getValue();
                balance += (Double) v[1];
                String day = ((String) v[2]).substring(0, 10);
                if (day.startsWith(c.str("month"))) {
                    out.add(0, m("type", v[0], "gold", Store.num((Double) v[1]), "balance_gold", Store.num(balance), "day", day,
                            "start_day", day, "end_day", day, "date_time", v[2]));
                }
            }
            return out;
        });
    }

    // --- helpers ---

    private static Store.User anchor(Call c) throws ApiError {
        Store.User me = c.me();
        if (!me.anchor) {
            throw new ApiError(400, "您还不是主播");
        }
        return me;
    }

    private static int flag(Call c, String key) throws ApiError {
        int v = c.num(key, -1);
        if (v != 0 && v != 1) {
            throw new ApiError(400, "参数错误");
        }
        return v;
    }

    private static Store.Cover lastCover(Store st, int anchorId) {
        Store.Cover last = null;
        for (Store.Cover k : st.covers) {
            last = k.anchorId == anchorId ? k : last;
        }
        return last;
    }

    /** The anchor's live sessions, oldest first, the running one last (ending now). */
    private static List<long[]> sessions(Store st, int anchorId) {
        Store.LiveRoom r = st.liveRoom(anchorId);
        List<long[]> all = new ArrayList<>(r.sessions);
        if (r.live) {
            all.add(new long[]{r.startedAt, System.currentTimeMillis()});
        }
        return all;
    }

    private static String hours(long minutes) {
        return String.format("%.1f", minutes / 60.0);
    }

    private static String field(JsonObject form, String key, String fallback) {
        JsonElement e = form == null ? null : form.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsString();
    }
}
