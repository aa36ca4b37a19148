// Stand-in for the app's backend server (not available here): guilds — applying for one, guild and voice-guild management, voice guilds' review of anchor applications, voice anchors' income, e-signed contracts and withdrawals.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

/**
 * A guild is applied for with the app's form (/v1/guild/apply) and approved by the back office
 * ({@link BackendServer#approveGuild}); its type is live (cate_type 1) or voice (2). Anchors join a guild by
 * naming its number (gid) in their anchor application: a voice guild reviews those itself (voice anchors),
 * a live guild's are approved by the back office. Money: gold given to an anchor becomes diamonds; a voice
 * anchor withdraws diamonds (10 per yuan) to the Alipay account of an e-signed contract, less an 8% fee.
 */
final class GuildApi {

    static final double DIAMONDS_PER_YUAN = 10;
    static final double FEE_RATE = 0.08;

    static final class Guild {
        int id;
        int ownerId;
        String name;
        boolean voice;
        /** 0 under review, 1 approved. */
        int status;
        JsonObject form;
        long createdAt = System.currentTimeMillis();
        /** Anchor id -> when they joined. */
        final Map<Integer, Long> anchors = new LinkedHashMap<>();
        /** Voice room id -> the guild anchors set as its presenters. */
        final Map<Integer, Set<Integer>> presenters = new HashMap<>();

        String no() {
            return String.valueOf(800000 + id);
        }
    }

    /** An anchor application naming a guild (or none: the official channel). */
    static final class Application {
        int id;
        int userId;
        int guildId;
        JsonObject form;
        /** 0 under review, 1 approved, -1 refused. */
        int status;
        /** Opened for review by the guild (voice guilds look before they decide). */
        boolean opened;
        long createdAt = System.currentTimeMillis();
        long decidedAt;
        int reviewerId;
    }

    /** A voice anchor's withdrawal contract, signed online with a code sent to their phone. */
    static final class Contract {
        String id;
        String accountName;
        boolean signed;
    }

    static final class State {
        final Map<Integer, Guild> guilds = new LinkedHashMap<>();
        final List<Application> applications = new ArrayList<>();
        /** Guild form steps saved before the application is sent, by user. */
        final Map<Integer, JsonObject> drafts = new HashMap<>();
        final Map<Integer, Contract> contracts = new HashMap<>();
        /** Withdrawal ids of voice anchors (the rest of the withdrawal is Store.Withdrawal). */
        final Set<Integer> voiceWithdrawals = new LinkedHashSet<>();
    }

    private GuildApi() {
    }

    // --- state queries used by the profile and the back office ---

    static Guild owned(State g, int userId) {
        for (Guild x : g.guilds.values()) {
            if (x.ownerId == userId) {
                return x;
            }
        }
        return null;
    }

    /** A voice anchor is an anchor of a voice guild. */
    static boolean isVoiceAnchor(State g, int userId) {
        Guild in = memberOf(g, userId);
        return in != null && in.voice;
    }

    /** The fee kept from a voice anchor's withdrawal of money yuan (FEE_RATE, to the fen). */
    static double fee(double money) {
        return Math.round(money * FEE_RATE * 100) / 100.0;
    }

    static Guild memberOf(State g, int userId) {
        for (Guild x : g.guilds.values()) {
            if (x.anchors.containsKey(userId)) {
                return x;
            }
        }
        return null;
    }

    static Guild byNo(State g, String no) {
        for (Guild x : g.guilds.values()) {
            if (x.status == 1 && x.no().equals(no.trim())) {
                return x;
            }
        }
        return null;
    }

    static Application pending(State g, int userId) {
        for (Application a : g.applications) {
            if (a.userId == userId && a.status == 0) {
                return a;
            }
        }
        return null;
    }

    /** The guild fields of a user's profile page. */
    static Map<String, Object> profile(BackendServer s, Store.User u, Map<String, Object> page) {
        State g = s.guildState;
        Guild own = owned(g, u.id);
        Guild in = own != null && own.status == 1 ? own : memberOf(g, u.id);
        page.put("is_guild", own != null && own.status == 1 ? 1 : 0);
        page.put("auditGuild", own == null ? -1 : own.status);
        page.put("stepGuild", own == null ? 0 : own.status == 1 ? 2 : 1);
        page.put("guild_no", in == null ? "" : in.no());
        page.put("guild_name", in == null ? "" : in.name);
        page.put("guildAccountType", own == null ? "" : str(own.form, "account_type"));
        page.put("is_voice_guild", own != null && own.status == 1 && own.voice ? 1 : 0);
        page.put("is_voice_anchor", isVoiceAnchor(g, u.id) ? 1 : 0);
        page.put("draw_status", isVoiceAnchor(g, u.id) ? 1 : 0);
        return page;
    }

    /** Records an anchor application (the body of /v1/anchor/apply), addressed to the guild its gid names. */
    static void applied(BackendServer s, Store.User me, Call c) throws ApiError {
        State g = s.guildState;
        Guild guild = null;
        if (c.has("gid")) {
            guild = byNo(g, c.str("gid"));
            if (guild == null) {
                throw new ApiError(400, "公会信息不正确！");
            }
        }
        if (pending(g, me.id) != null) {
            throw new ApiError(400, "您已经申请过主播哦！");
        }
        Application a = new Application();
        a.id = ++s.store.lastId;
        a.userId = me.id;
        a.guildId = guild == null ? 0 : guild.id;
        a.form = c.body.deepCopy();
        g.applications.add(a);
    }

    /** The back office (or the voice guild) approved the user's application: the user joins its guild. */
    static void approved(BackendServer s, Store.User u, int reviewerId) {
        State g = s.guildState;
        Application a = pending(g, u.id);
        u.anchor = true;
        u.auditAnchor = 1;
        u.stepAnchor = 2;
        if (a == null) {
            return;
        }
        a.status = 1;
        a.decidedAt = System.currentTimeMillis();
        a.reviewerId = reviewerId;
        Guild guild = g.guilds.get(a.guildId);
        if (guild != null) {
            guild.anchors.put(u.id, a.decidedAt);
        }
    }

    static void register(BackendServer s) {
        Store st = s.store;
        State g = s.guildState;

        // --- applying for a guild ---
        s.route("/v1/guild/step", c -> {
            JsonObject draft = g.drafts.computeIfAbsent(c.me().id, k -> new JsonObject());
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                draft.add(e.getKey(), e.getValue());
            }
            return null;
        });
        s.route("/v1/guild/stepinfo", c -> {
            Store.User me = c.me();
            Guild own = owned(g, me.id);
            JsonObject form = own != null ? own.form : g.drafts.getOrDefault(me.id, new JsonObject());
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"bank_code", "bank_type", "bank_name", "type", "account_name", "guild_name", "experience",
                    "name", "tel", "cate_type", "account_type", "idcard", "notice", "company_image", "idcard_image", "province", "city",
                    "bank_num", "phone", "bank_idcard", "bank_idcard_front", "bank_idcard_back"}) {
                out.put(k, str(form, k));
            }
            return out;
        });
        s.route("/v1/guild/delstep", c -> {
            Store.User me = c.me();
            g.drafts.remove(me.id);
            Guild own = owned(g, me.id);
            if (own != null && own.status == 0) {
                g.guilds.remove(own.id);
            }
            return null;
        });
        s.route("/v1/guild/apply", c -> {
            Store.User me = c.me();
            if (me.realNameStatus != 3) {
                throw new ApiError(400, "申请公会需完成实名认证！");
            }
            Guild own = owned(g, me.id);
            if (own != null) {
                throw new ApiError(400, own.status == 0 ? "您已经申请过公会哦！" : "您已经加入公会了哦！");
            }
            if (memberOf(g, me.id) != null) {
                throw new ApiError(400, "您已经加入公会了哦！");
            }
            if (me.anchor) {
                throw new ApiError(400, "您已经是主播了哦！");
            }
            if (pending(g, me.id) != null) {
                throw new ApiError(400, "您已经申请过主播哦！");
            }
            String name = c.need("guild_name", "请输入公会名称！");
            c.need("tel", "请输入联系方式！");
            for (Guild x : g.guilds.values()) {
                if (x.name.equals(name)) {
                    throw new ApiError(400, "公会名称已存在");
                }
            }
            Guild guild = new Guild();
            guild.id = ++st.lastId;
            guild.ownerId = me.id;
            guild.name = name;
            guild.voice = "2".equals(c.str("cate_type"));
            guild.form = c.body.deepCopy();
            g.guilds.put(guild.id, guild);
            g.drafts.remove(me.id);
            return null;
        });
        // A guild's name by its number (the anchor form shows it as the number is typed), and whether
        // a number and name belong together.
        s.route("/v1/guild/name", c -> {
            Guild x = byNo(g, c.str("gid"));
            return m("name", x == null ? "" : x.name, "is_exists", x != null);
        });
        s.route("/v1/guild/check", c -> {
            Guild x = byNo(g, c.str("gid"));
            boolean ok = x != null && x.name.equals(c.str("name").trim());
            return m("name", ok ? x.name : "", "is_exists", ok);
        });

        // --- live guild management ---
        s.route("/v1/guild/info", c -> {
            Guild x = leader(g, c.me(), false);
            long now = System.currentTimeMillis();
            String month = Store.day(now).substring(0, 7);
            int played = 0;
            int playedMonth = 0;
            for (Integer id : x.anchors.keySet()) {
                Store.LiveRoom r = st.liveRooms.get(id);
                if (r != null && r.startedAt > 0 && (r.live || now - r.startedAt < 7 * 86400_000L)) {
                    played++;
                }
                if (r != null && r.startedAt > 0 && Store.day(r.startedAt).startsWith(month)) {
                    playedMonth++;
                }
            }
            double week = received(st, x, null, Store.day(now - 6 * 86400_000L), Store.day(now), false);
            double monthGold = received(st, x, null, month, month, false);
            return m("guild_no", x.no(), "guild_name", x.name, "level_name", "", "anchor_num", x.anchors.size(),
                    "gold", Store.num(week), "play_num", played, "image", s.url(st.user(x.ownerId).image), "effective_num", played,
                    "month_count", playedMonth, "month_gold", Store.num(monthGold), "actual_gold", Store.num(monthGold));
        });
        BackendServer.Route detail = c -> {
            Guild x = leader(g, c.me(), null);
            JsonObject f = x.form;
            return m("guild_name", x.name, "tel", str(f, "tel"), "name", str(f, "name"), "idcard", str(f, "idcard"),
                    "account_type", Integer.parseInt("0" + str(f, "account_type").replaceAll("\\D", "")), "account_name", str(f, "account_name"),
                    "bank_code", str(f, "bank_code"), "bank_type", str(f, "bank_type"), "bank_name", str(f, "bank_name"),
                    "province", str(f, "province"), "city", str(f, "city"), "phone", str(f, "phone"), "guild_no", x.no());
        };
        s.route("/v1/guild/detail", detail);
        s.route("/v1/guild/anchorlist", c -> {
            Guild x = leader(g, c.me(), null);
            List<Store.User> list = new ArrayList<>();
            for (Integer id : x.anchors.keySet()) {
                list.add(st.user(id));
            }
            Comparator<Store.User> by = "level".equals(c.str("type"))
                    ? Comparator.comparingDouble(u -> u.anchorScore)
                    : Comparator.comparingLong(u -> st.liveRooms.containsKey(u.id) ? st.liveRooms.get(u.id).startedAt : 0L);
            list.sort("asc".equals(c.str("sort")) ? by : by.reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.User u : list) {
                Store.LiveRoom r = st.liveRooms.get(u.id);
                long last = r == null ? 0 : r.startedAt;
                out.add(m("user_no", u.userNo(), "user_name", u.name, "created_at", Store.fmt(x.anchors.get(u.id)),
                        "offline_at", last == 0 ? "" : Store.fmt(last), "offline_time", last == 0 ? "未开播" : Store.day(last),
                        "level_name", String.valueOf(Store.level(u.anchorScore)), "level_icon", "", "level_value", Store.level(u.anchorScore)));
            }
            return out;
        });
        s.route("/v1/guild/anchordetail", c -> {
            Guild x = leader(g, c.me(), false);
            String from = c.str("month");
            String to = c.str("end_day", from);
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            int effective = 0;
            for (Integer id : x.anchors.keySet()) {
                Store.User u = st.user(id);
                double gold = received(st, x, id, from, to, false);
                Store.LiveRoom r = st.liveRooms.get(id);
                int played = r != null && r.startedAt > 0 && inRange(Store.day(r.startedAt), from, to) ? 1 : 0;
                total += gold;
                effective += played;
                list.add(m("user_id", id, "play_num", played, "effective_num", played, "hour", 0.0, "gold", Store.num(gold), "user_name", u.name));
            }
            list.sort(Comparator.comparingDouble((Map<String, Object> e) -> -Double.parseDouble((String) e.get("gold"))));
            return m("info", m("month", from, "gold", Store.num(total), "effective_num", effective), "list", list);
        });
        // What each anchor brought in on a day (or month), or one anchor's when user_no is given.
        s.route("/v1/guild/incomedetail", c -> {
            Guild x = leader(g, c.me(), null);
            String day = c.str("day");
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (Integer id : x.anchors.keySet()) {
                Store.User u = st.user(id);
                if (c.has("user_no") && !u.userNo().equals(c.str("user_no").trim())) {
                    continue;
                }
                double gold = received(st, x, id, day, day, x.voice);
                total += gold;
                list.add(m("user_name", u.name, "gold", (long) gold));
            }
            return m("total", Store.num(total), "list", list);
        });
        // Props the back office hands a guild to pass on to its anchors; none are handed out here.
        s.route("/v1/guild/goods", c -> {
            leader(g, c.me(), false);
            return new ArrayList<>();
        });
        s.route("/v1/guild/goodslog", c -> {
            leader(g, c.me(), false);
            return new ArrayList<>();
        });
        s.route("/v1/guild/goodsgive", c -> {
            leader(g, c.me(), false);
            throw new ApiError(400, "道具数量不足");
        });

        // --- voice guild management ---
        s.route("/v1/guildvoice/info", c -> {
            Guild x = leader(g, c.me(), true);
            long now = System.currentTimeMillis();
            String month = Store.day(now).substring(0, 7);
            return m("guild_no", x.no(), "guild_name", x.name, "image", s.url(st.user(x.ownerId).image), "room_num", rooms(st, x).size(),
                    "anchor_num", x.anchors.size(), "month_gold", Store.num(roomGold(st, x, null, month, month)),
                    "income_gold", Store.num(received(st, x, null, month, month, true)),
                    "week_gold", Store.num(roomGold(st, x, null, Store.day(now - 6 * 86400_000L), Store.day(now))), "level_name", "");
        });
        s.route("/v1/guildvoice/list", c -> {
            Guild x = leader(g, c.me(), true);
            long now = System.currentTimeMillis();
            List<Store.VoiceRoom> rooms = rooms(st, x);
            List<Map<String, Object>> list = new ArrayList<>();
            int played = 0;
            for (Store.VoiceRoom v : rooms) {
                boolean recent = v.live || (v.openedAt > 0 && now - v.openedAt < 7 * 86400_000L);
                played += recent ? 1 : 0;
                if (c.has("room_no") && !v.roomNo().equals(c.str("room_no").trim())) {
                    continue;
                }
                Store.User o = st.user(v.ownerId);
                list.add(m("voice_id", v.id, "sumGold", Store.num(roomGold(st, x, v, c.str("start_day"), c.str("end_day"))),
                        "user_name", o.name, "user_image", s.url(o.image), "live_status", v.live ? 1 : 0,
                        "last_play_day", v.openedAt == 0 ? "未开播" : Store.day(v.openedAt)));
            }
            return m("num", rooms.size(), "play_num", played, "list", list);
        });
        s.route("/v1/guildvoice/detail", c -> roomDetail(s, guildRoom(st, g, c), c.str("start_day"), c.str("end_day")));
        s.route("/v1/guildvoice/water", c -> water(s, guildRoom(st, g, c), c.str("start_day"), c.str("end_day")));
        // The guild's voice anchors for a room's presenter chairs: type 1 all, 2 set as presenter, 3 not set.
        s.route("/v1/guildvoice/presenter", c -> {
            Store.VoiceRoom v = guildRoom(st, g, c);
            Guild x = owned(g, c.me().id);
            Set<Integer> set = x.presenters.getOrDefault(v.id, new LinkedHashSet<>());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : x.anchors.keySet()) {
                Store.User u = st.user(id);
                int type = c.num("type", 1);
                if ((type == 2 && !set.contains(id)) || (type == 3 && set.contains(id))
                        || (c.has("user_no") && !u.userNo().equals(c.str("user_no").trim()))) {
                    continue;
                }
                out.add(m("is_presenter", set.contains(id) ? 1 : 2, "user_id", id, "user_name", u.name, "user_image", s.url(u.image)));
            }
            return AccountApi.page(out, c.num("page", 1), c.num("pageSize", 10));
        });
        s.route("/v1/guildvoice/operatepresenter", c -> {
            Store.VoiceRoom v = guildRoom(st, g, c);
            Guild x = owned(g, c.me().id);
            int id = c.num("user_id", 0);
            if (!x.anchors.containsKey(id)) {
                throw new ApiError(400, "该用户不是本公会主播");
            }
            Set<Integer> set = x.presenters.computeIfAbsent(v.id, k -> new LinkedHashSet<>());
            if (c.num("is_bind", 0) == 1) {
                set.add(id);
            } else {
                set.remove(id);
            }
            return null;
        });
        // Each voice anchor's gold by day in the period.
        s.route("/v1/guildvoice/anchorwater", c -> {
            Guild x = leader(g, c.me(), true);
            String from = c.str("start_day");
            String to = c.str("end_day");
            Map<String, double[]> byDayAnchor = new LinkedHashMap<>();
            for (Store.GiftLog l : st.giftLogs) {
                String day = Store.day(l.time);
                if (l.voiceId > 0 && counts(x, l.to, l.time) && inRange(day, from, to)) {
                    byDayAnchor.computeIfAbsent(day + "|" + l.to, k -> new double[1])[0] += l.gold;
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (Map.Entry<String, double[]> e : byDayAnchor.entrySet()) {
                String[] k = e.getKey().split("\\|");
                int id = Integer.parseInt(k[1]);
                total += e.getValue()[0];
                list.add(m("day", k[0], "user_id", id, "gold", (long) e.getValue()[0], "gold_income", (long) e.getValue()[0],
                        "user_name", st.user(id).name));
            }
            return m("gold", Store.num(total), "gold_income", Store.num(total), "list", list);
        });

        // --- a voice guild's review of anchor applications: type 1 waiting, 2 approved ---
        s.route("/v1/guildvoice/verify", c -> {
            Guild x = leader(g, c.me(), true);
            return AccountApi.page(applications(s, x, c.num("type", 1), null), c.num("page", 1), 10);
        });
        s.route("/v1/guildvoice/verifysearch", c -> {
            Guild x = leader(g, c.me(), true);
            return applications(s, x, c.num("type", 1), c.str("content").trim());
        });
        s.route("/v1/guildvoice/verifystatus", c -> {
            Application a = application(s, c);
            if (a.status != 0) {
                throw new ApiError(400, "该申请已审核");
            }
            a.opened = true;
            return null;
        });
        s.route("/v1/guildvoice/verifydetail", c -> {
            Application a = application(s, c);
            JsonObject f = a.form;
            Store.User reviewer = st.user(a.reviewerId);
            List<String> rooms = new ArrayList<>();
            if (f.has("room_image") && f.get("room_image").isJsonArray()) {
                for (JsonElement e : f.getAsJsonArray("room_image")) {
                    rooms.add(s.url(e.getAsString()));
                }
            }
            return m("experience", str(f, "experience"), "address", str(f, "address"), "tel", str(f, "tel"), "type", 1,
                    "name", str(f, "name"), "idcard_num", str(f, "idcard_num"), "idcard_front", s.url(str(f, "idcard_front")),
                    "idcard_back", s.url(str(f, "idcard_back")), "idcard_hand", s.url(str(f, "idcard_hand")),
                    "room_image", rooms.isEmpty() ? "" : rooms.get(0), "created_at", Store.fmt(a.createdAt),
                    "updated_at", a.decidedAt == 0 ? "" : Store.fmt(a.decidedAt), "is_approved", a.status == 1 ? 1 : 0,
                    "approved_name", reviewer == null ? "" : reviewer.name);
        });
        s.route("/v1/guildvoice/verifyoperate", c -> {
            Application a = application(s, c);
            if (a.status != 0) {
                throw new ApiError(400, "该申请已审核");
            }
            Store.User u = st.user(a.userId);
            if (c.num("status", 0) == 1) {
                approved(s, u, c.me().id);
                st.notice(u.id, "主播认证", "您加入" + g.guilds.get(a.guildId).name + "的申请已通过审核，快去开播吧！");
            } else {
                a.status = -1;
                a.decidedAt = System.currentTimeMillis();
                a.reviewerId = c.me().id;
                u.auditAnchor = -1;
                u.stepAnchor = -1;
                st.notice(u.id, "主播认证", "您加入" + g.guilds.get(a.guildId).name + "的申请未通过审核。");
            }
            return null;
        });

        // --- a voice anchor's home, income and withdrawal ---
        s.route("/v1/anchorvoice/info", c -> {
            Store.User me = voiceAnchor(g, c);
            List<String> fans = new ArrayList<>();
            for (Store.Love l : st.fanLoves(me.id)) {
                fans.add(s.url(st.user(l.userId).image));
            }
            Store.VoiceRoom v = st.voiceRoomOf(me.id);
            return m("user_name", me.name, "image", s.url(me.image), "diamond", Store.num(me.diamond), "anchor_score", me.anchorScore,
                    "room_diamond", Store.num(v == null ? 0 : roomGold(st, null, v, "", "")), "balance_gold", Store.num(me.diamond),
                    "is_house", v == null ? 0 : 1, "admin_image", new ArrayList<>(), "love_image", fans,
                    "anchor_arr", AccountApi.levelArr(me.anchorScore));
        });
        // Also the earnings page of a video anchor, whose income is what live rooms brought in.
        s.route("/v1/anchorvoice/incomestatistics", c -> {
            Store.User me = c.me();
            if (!me.anchor) {
                throw new ApiError(400, "您还不是主播");
            }
            boolean voice = isVoiceAnchor(g, me.id);
            long now = System.currentTimeMillis();
            return m("income", Store.num(anchorIncome(st, me.id, voice, "", "")), "balance", Store.num(me.diamond),
                    "incomeWeek", Store.num(anchorIncome(st, me.id, voice, Store.day(now - 6 * 86400_000L), Store.day(now))));
        });
        s.route("/v1/anchorvoice/incomelist", c -> {
            Store.User me = voiceAnchor(g, c);
            String from = c.str("date_start");
            String to = c.str("date_end");
            Map<String, Double> byDay = new LinkedHashMap<>();
            for (Store.GiftLog l : st.giftLogs) {
                String day = Store.day(l.time);
                if (l.voiceId > 0 && l.to == me.id && inRange(day, from, to)) {
                    byDay.merge(day, l.gold, Double::sum);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (Map.Entry<String, Double> e : byDay.entrySet()) {
                total += e.getValue();
                list.add(m("day", e.getKey(), "is_effective", 1, "hour", "0", "income_gold", e.getValue(), "gold", Store.num(e.getValue())));
            }
            return m("total", m("hour", "0", "effective_num", byDay.size(), "gold", Store.num(total), "day", String.valueOf(byDay.size())),
                    "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 10)));
        });
        s.route("/v1/anchorvoice/detail", c -> {
            Store.User me = voiceAnchor(g, c);
            Store.VoiceRoom v = st.voiceRoomOf(me.id);
            if (v == null) {
                throw new ApiError(400, "您还没有语音房间");
            }
            return roomDetail(s, v, c.str("start_day"), c.str("end_day"));
        });
        s.route("/v1/anchorvoice/water", c -> {
            Store.User me = voiceAnchor(g, c);
            Store.VoiceRoom v = st.voiceRoomOf(me.id);
            if (v == null) {
                throw new ApiError(400, "您还没有语音房间");
            }
            return water(s, v, c.str("start_day"), c.str("end_day"));
        });
        s.route("/v1/anchorvoice/giftlog", c -> {
            Store.User me = voiceAnchor(g, c);
            String from = c.str("start_day");
            String to = c.str("end_day");
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (int i = st.giftLogs.size() - 1; i >= 0; i--) {
                Store.GiftLog l = st.giftLogs.get(i);
                if (l.voiceId > 0 && l.to == me.id && inRange(Store.day(l.time), from, to)) {
                    Store.Gift gift = st.gifts.get(l.giftId);
                    total += l.gold;
                    list.add(m("from_user_id", l.from, "gift_id", Integer.parseInt(l.giftId), "gold", Store.num(gift.gold), "number", l.num,
                            "created_at", Store.fmt(l.time), "gift_name", gift.name, "user_name", st.user(l.from).name, "wealth_icon", "",
                            "is_mysteryman", 0));
                }
            }
            return m("month", from, "gold", Store.num(total), "goldNormal", Store.num(total), "golDiscount", "0",
                    "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 10)));
        });
        // draw_status 1: the user is a voice anchor, who withdraws in person (others' income is settled by the guild).
        s.route("/v1/user/drawstatus", c -> m("draw_status", isVoiceAnchor(g, c.me().id) ? 1 : 0));
        s.route("/v1/user/voicewithdraw", c -> {
            Store.User me = c.me();
            Contract k = g.contracts.get(me.id);
            boolean withdrawing = false;
            for (Store.Withdrawal w : st.withdrawals) {
                withdrawing |= w.userId == me.id && "PENDING".equals(w.status) && g.voiceWithdrawals.contains(w.id);
            }
            double money = Math.floor(me.diamond / DIAMONDS_PER_YUAN * 100) / 100;
            double rate = fee(money);
            return m("money", String.format("%.2f", money), "is_sign", k != null && k.signed ? 1 : 0,
                    "account_name", k == null ? "" : k.accountName, "tel", me.phone == null ? "" : me.phone,
                    "withdraw_status", withdrawing ? 1 : 0,
                    "desc", "提现需先完成在线电子签约，提现按8%税率收取手续费，每笔提现审核通过后到账。",
                    "rateMoney", String.format("%.2f", rate), "actualMoney", String.format("%.2f", money - rate));
        });
        // Online signing: the contract for an Alipay account is sent to the user's phone as a code.
        s.route("/v1/user/gmsign", c -> {
            Store.User me = c.me();
            if (me.realNameStatus != 3) {
                throw new ApiError(400, "签约需完成实名认证！");
            }
            String account = c.need("account_name", "请输入支付宝账号！");
            if (me.phone == null) {
                throw new ApiError(400, "请先绑定手机号！");
            }
            AccountApi.sendSms(st, me.phone, "gm_sign");
            Contract k = g.contracts.computeIfAbsent(me.id, id -> new Contract());
            if (!k.signed) {
                k.accountName = account;
            }
            k.id = "GM" + System.currentTimeMillis() + me.id;
            return m("contractId", k.id);
        });
        s.route("/v1/user/gmconfirm", c -> {
            Store.User me = c.me();
            Contract k = g.contracts.get(me.id);
            if (k == null || !k.id.equals(c.str("contract_id"))) {
                throw new ApiError(400, "请先获取验证码");
            }
            AccountApi.checkCode(st, me.phone, c.str("captcha"));
            k.signed = true;
            return null;
        });
        s.route("/v1/user/gmwithdraw", c -> {
            Store.User me = c.me();
            Contract k = g.contracts.get(me.id);
            if (k == null || !k.signed) {
                throw new ApiError(400, "请先完成在线签约");
            }
            double money = Math.floor(me.diamond / DIAMONDS_PER_YUAN * 100) / 100;
            if (money <= 0) {
                throw new ApiError(400, "无可提现金额！");
            }
            for (Store.Withdrawal w : st.withdrawals) {
                if (w.userId == me.id && "PENDING".equals(w.status) && g.voiceWithdrawals.contains(w.id)) {
                    throw new ApiError(400, "您有提现正在审核中");
                }
            }
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = ++st.lastId;
            w.userId = me.id;
            w.diamond = money * DIAMONDS_PER_YUAN;
            w.money = money;
            w.fee = fee(money);
            me.diamond -= w.diamond;
            st.withdrawals.add(w);
            g.voiceWithdrawals.add(w.id);
            st.notice(me.id, "提现申请", "您的" + String.format("%.2f", money) + "元提现申请已提交，将转入支付宝账号" + k.accountName + "。");
            return null;
        });
    }

    // --- helpers ---

    /** The caller's approved guild (of the given kind, or either when voice is null). */
    private static Guild leader(State g, Store.User me, Boolean voice) throws ApiError {
        Guild x = owned(g, me.id);
        if (x == null || x.status != 1 || (voice != null && x.voice != voice)) {
            throw new ApiError(400, "您还不是公会长");
        }
        return x;
    }

    private static Store.User voiceAnchor(State g, Call c) throws ApiError {
        Store.User me = c.me();
        if (!isVoiceAnchor(g, me.id)) {
            throw new ApiError(400, "您还不是语音主播");
        }
        return me;
    }

    /** A voice room of the caller's voice guild (one of its anchors owns it). */
    private static Store.VoiceRoom guildRoom(Store st, State g, Call c) throws ApiError {
        Guild x = leader(g, c.me(), true);
        Store.VoiceRoom v = st.voiceRooms.get(c.num("voice_id", 0));
        if (v == null || !x.anchors.containsKey(v.ownerId)) {
            throw new ApiError(400, "房间不存在");
        }
        return v;
    }

    private static Application application(BackendServer s, Call c) throws ApiError {
        Guild x = leader(s.guildState, c.me(), true);
        for (Application a : s.guildState.applications) {
            if (a.id == c.num("id", 0) && a.guildId == x.id) {
                return a;
            }
        }
        throw new ApiError(400, "申请不存在");
    }

    private static List<Map<String, Object>> applications(BackendServer s, Guild x, int type, String search) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.guildState.applications.size() - 1; i >= 0; i--) {
            Application a = s.guildState.applications.get(i);
            Store.User u = s.store.user(a.userId);
            if (a.guildId != x.id || a.status != (type == 1 ? 0 : 1)
                    || (search != null && !search.isEmpty() && !u.userNo().equals(search) && !u.name.contains(search))) {
                continue;
            }
            out.add(m("id", a.id, "uid", u.id, "type", type, "created_at", Store.fmt(a.createdAt),
                    "updated_at", a.decidedAt == 0 ? "" : Store.fmt(a.decidedAt), "user_name", u.name, "user_image", s.url(u.image)));
        }
        return out;
    }

    private static List<Store.VoiceRoom> rooms(Store st, Guild x) {
        List<Store.VoiceRoom> out = new ArrayList<>();
        for (Store.VoiceRoom v : st.voiceRooms.values()) {
            if (x.anchors.containsKey(v.ownerId)) {
                out.add(v);
            }
        }
        return out;
    }

    private static Map<String, Object> roomDetail(BackendServer s, Store.VoiceRoom v, String from, String to) {
        Store.User o = s.store.user(v.ownerId);
        Guild x = memberOf(s.guildState, v.ownerId);
        long minutes = v.live ? (System.currentTimeMillis() - v.openedAt) / 60_000 : 0;
        return m("user_name", o.name, "image", s.url(o.image), "live_status", v.live ? 1 : 0, "room_no", v.roomNo(),
                "gold", Store.num(roomGold(s.store, null, v, from, to)), "hours", String.valueOf(minutes / 60),
                "minute", String.valueOf(minutes % 60), "presenter_num", x == null ? 0 : x.presenters.getOrDefault(v.id, Set.of()).size(),
                "hour", String.valueOf(minutes / 60));
    }

    /** A room's gold in the period by receiver. */
    private static List<Map<String, Object>> water(BackendServer s, Store.VoiceRoom v, String from, String to) {
        Map<Integer, Double> by = new LinkedHashMap<>();
        for (Store.GiftLog l : s.store.giftLogs) {
            if (l.voiceId == v.id && inRange(Store.day(l.time), from, to)) {
                by.merge(l.to, l.gold, Double::sum);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : by.entrySet()) {
            Store.User u = s.store.user(e.getKey());
            out.add(m("user_id", u.id, "sumGold", Store.num(e.getValue()), "user_name", u.name, "user_image", s.url(u.image)));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> e) -> -Double.parseDouble((String) e.get("sumGold"))));
        return out;
    }

    /** Gold given in a voice room (one, or all of a guild's when v is null) in the period. */
    private static double roomGold(Store st, Guild x, Store.VoiceRoom v, String from, String to) {
        double sum = 0;
        for (Store.GiftLog l : st.giftLogs) {
            Store.VoiceRoom in = l.voiceId > 0 ? st.voiceRooms.get(l.voiceId) : null;
            if (in != null && (v == null ? x.anchors.containsKey(in.ownerId) : in.id == v.id) && inRange(Store.day(l.time), from, to)) {
                sum += l.gold;
            }
        }
        return sum;
    }

    /** Gold the guild's anchors (or one of them) received since joining, in the period (in voice rooms only, or anywhere). */
    private static double received(Store st, Guild x, Integer anchorId, String from, String to, boolean voiceOnly) {
        double sum = 0;
        for (Store.GiftLog l : st.giftLogs) {
            if ((anchorId == null || l.to == anchorId) && counts(x, l.to, l.time) && (!voiceOnly || l.voiceId > 0)
                    && inRange(Store.day(l.time), from, to)) {
                sum += l.gold;
            }
        }
        return sum;
    }

    private static double anchorIncome(Store st, int userId, boolean voice, String from, String to) {
        double sum = 0;
        for (Store.GiftLog l : st.giftLogs) {
            if ((l.voiceId > 0) == voice && l.to == userId && inRange(Store.day(l.time), from, to)) {
                sum += l.gold;
            }
        }
        return sum;
    }

    private static boolean counts(Guild x, int userId, long time) {
        Long joined = x.anchors.get(userId);
        return joined != null && time >= joined;
    }

    /** Whether a day (yyyy-MM-dd) lies in [from, to]; each end a day, a month (yyyy-MM) or empty (open). */
    static boolean inRange(String day, String from, String to) {
        from = from == null ? "" : from.trim();
        to = to == null ? "" : to.trim();
        return (from.isEmpty() || day.compareTo(from.length() == 7 ? from + "-01" : from) >= 0)
                && (to.isEmpty() || day.compareTo(to.length() == 7 ? to + "-31" : to) <= 0);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
