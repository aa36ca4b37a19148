// Stand-in for the app's backend server (not available here): PK battles between anchors on air — a two-anchor PK (random match, or a named rival who accepts or refuses), a multi-anchor PK (invitation or random match, the mic list, the contest: one against all, landlord fight or team battle, its log); gifts score, and each room is told through IM.
package backend;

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

final class PkApi {

    /** A two-anchor PK; type as PKNowModel reads it: 2 a named rival, 3 a random match. */
    static final class Pk {
        int id;
        int from;
        int to;
        int type;
        long createdAt;
        long endedAt;
        boolean closed;
        double fromScore;
        double toScore;

        int other(int anchor) {
            return anchor == from ? to : from;
        }

        /** 3 a draw (as the PK bars read it), 1 the anchor won (or leads), 2 lost. */
        int result(int anchor) {
            double mine = anchor == from ? fromScore : toScore;
            double theirs = anchor == from ? toScore : fromScore;
            return mine == theirs ? 3 : mine > theirs ? 1 : 2;
        }
    }

    /** Anchors joined on one host's mic list for a multi-anchor PK. */
    static final class Mul {
        int host;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> muted = new LinkedHashSet<>();
        boolean random;
        Contest contest;
    }

    /** A multi-anchor contest: type 1 one against all, 2 landlord fight, 3 team battle 2v2; scores by anchor. */
    static final class Contest {
        int id;
        int type;
        int minutes;
        long createdAt;
        long endedAt;
        final Map<Integer, Double> scores = new LinkedHashMap<>();
        /** The side of each anchor in a landlord fight (地主/农民) or team battle (红方/蓝方), as the host picked. */
        final Map<Integer, String> sides = new LinkedHashMap<>();

        /** The gold of the anchor's side. */
        double side(int anchor) {
            return scores.keySet().stream().filter(id -> sides.get(id).equals(sides.get(anchor))).mapToDouble(scores::get).sum();
        }

        /** The gold of the other side (all the contest's gold but the anchor's side's). */
        double otherSide(int anchor) {
            return scores.values().stream().mapToDouble(Double::doubleValue).sum() - side(anchor);
        }

        /** 1 the anchor had the top score alone (in a landlord fight or team battle: the anchor's side), 2 not, 0 a draw at the top. */
        int result(int anchor) {
            if (!sides.isEmpty()) {
                double mine = side(anchor);
                double theirs = otherSide(anchor);
                return mine == theirs ? 0 : mine > theirs ? 1 : 2;
            }
            double top = scores.values().stream().mapToDouble(Double::doubleValue).max().orElse(0);
            long atTop = scores.values().stream().filter(v -> v == top).count();
            return scores.get(anchor) != top ? 2 : atTop > 1 ? 0 : 1;
        }
    }

    /** The state of the battles. */
    static final class State {
        /** Inviter -> {rival, invitation type}. */
        final Map<Integer, int[]> invites = new LinkedHashMap<>();
        final Set<Integer> random = new LinkedHashSet<>();
        final List<Pk> pks = new ArrayList<>();
        /** Anchor -> the microphone_status the rival set for them in the running PK (1 on). */
        final Map<Integer, Integer> mics = new LinkedHashMap<>();
        /** Host -> anchors invited to the host's mic list. */
        final Map<Integer, Set<Integer>> mulInvites = new LinkedHashMap<>();
        /** Each member -> the mic list they are on. */
        final Map<Integer, Mul> muls = new LinkedHashMap<>();
        final Set<Integer> mulRandom = new LinkedHashSet<>();
        final List<Contest> contests = new ArrayList<>();
        /** Tests (BackOffice.holdPkNow): ms that the next /pk/now answer, once made, is held back, the store free meanwhile (a slow network). */
        long holdNow;
    }

    private PkApi() {
    }

    /** How long after its end a PK still shows its result (the rooms' penalty time). */
    static final long PENALTY_MS = 180_000;

    /** Seconds a PK runs, as the rooms count it down (PKControl). */
    static int seconds(int type) {
        return type == 1 ? 300 : type == 3 || type == 4 ? 1200 : 480;
    }

    static void register(BackendServer s) {
        Store st = s.store;
        State p = s.pkState;

        // --- two-anchor PK: type 1 random, type 2 the anchor of user_no ---
        s.route("/v2/pk/ready", c -> {
            Store.User me = onAir(s, c);
            if (running(p, me.id) != null) {
                throw new ApiError(400, "正在PK中");
            }
            if (c.num("type", 1) == 2) {
                Store.User other = st.user(c.num("user_no", 0));
                if (other == null || other == me) {
                    throw new ApiError(400, "主播不存在");
                }
                Store.LiveRoom r = st.liveRooms.get(other.id);
                if (r == null || !r.live) {
                    throw new ApiError(400, "对方未开播");
                }
                if (running(p, other.id) != null) {
                    throw new ApiError(400, "对方正在PK中");
                }
                p.invites.put(me.id, new int[] {other.id, 2});
                s.sendGroup(me.id, r.groupId(), "80012", m("from_id", String.valueOf(me.id), "type", 2, "from_name", me.name,
                        "title", me.name + "邀请你PK"));
                return null;
            }
            for (Integer other : p.random) {
                if (other != me.id) {
                    p.random.remove(other);
                    start(s, other, me.id, 3);
                    return null;
                }
            }
            p.random.add(me.id);
            return null;
        });
        s.route("/v2/pk/cancel", c -> {
            Store.User me = c.me();
            if (p.invites.remove(me.id) == null && !p.random.remove(me.id)) {
                throw new ApiError(400, "没有待匹配的PK");
            }
            return null;
        });
        s.route("/v2/pk/refuse", c -> {
            Store.User me = c.me();
            int from = invitation(p, me.id, c.num("from_id", 0));
            p.invites.remove(from);
            Store.User inviter = st.user(from);
            s.sendGroup(me.id, st.liveRoom(from).groupId(), "80002", m("from_user_id", String.valueOf(from),
                    "to_user_id", String.valueOf(me.id), "from_user_name", inviter.name, "to_user_name", me.name, "type", 2,
                    "title", me.name + "拒绝了你的PK邀请"));
            return null;
        });
        // The rival accepts the invitation of from_id: the PK starts in both rooms.
        s.route("/v2/pk/start", c -> {
            Store.User me = onAir(s, c);
            int from = invitation(p, me.id, c.num("from_id", 0));
            if (running(p, from) != null || running(p, me.id) != null) {
                throw new ApiError(400, "对方正在PK中");
            }
            Store.LiveRoom r = st.liveRooms.get(from);
            if (r == null || !r.live) {
                p.invites.remove(from);
                throw new ApiError(400, "对方未开播");
            }
            start(s, from, me.id, p.invites.get(from)[1]);
            return null;
        });
        BackendServer.Route now = c -> {
            expire(s);
            Store.User anchor = c.has("uid") ? c.userParam("uid") : c.me();
            Pk pk = running(p, anchor.id);
            for (Pk done : p.pks) {
                // An ended PK shows its result through the penalty time that follows it, until it closes.
                boolean mine = done.from == anchor.id || done.to == anchor.id;
                pk = pk == null && mine && !done.closed ? done : pk;
            }
            if (pk == null) {
                return m("msgType", "0000", "type", 0, "result", 0, "stream", 2, "other_anchor", new ArrayList<>());
            }
            Map<String, Object> model = model(s, pk, anchor.id, c.user);
            model.put("msgType", pk.endedAt > 0 ? "8002" : "8001");
            if (p.holdNow > 0) {
                long ms = p.holdNow;
                p.holdNow = 0;
                try {
                    st.wait(ms);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return model;
        };
        s.route("/v2/pk/now", now);
        s.route("/v1/pk/now", now);
        s.route("/v2/pk/status", c -> {
            expire(s);
            Store.User me = c.me();
            Mul g = p.muls.get(me.id);
            return m("status", running(p, me.id) != null ? 1 : g != null && g.contest != null ? 2 : 0);
        });
        // Asked while a PK runs, before the anchor changes the room's settings.
        s.route("/v2/pk/auth", c -> {
            expire(s);
            Store.User me = c.me();
            Mul g = p.muls.get(me.id);
            if (running(p, me.id) == null && (g == null || g.contest == null)) {
                throw new ApiError(400, "当前未在PK中");
            }
            return null;
        });
        // The rival's microphone in the running PK, as the anchor turns it off (0) or on (1).
        s.route("/v2/pk/roomset", c -> {
            Store.User me = c.me();
            Pk pk = running(p, me.id);
            if (pk == null) {
                throw new ApiError(400, "当前未在PK中");
            }
            int status = c.num("microphone_status", 1);
            for (String id : c.list("anchor_ids")) {
                if (!id.equals(String.valueOf(pk.other(me.id)))) {
                    throw new ApiError(400, "该主播不在PK中");
                }
                p.mics.put(pk.other(me.id), status);
            }
            return null;
        });
        s.route("/v2/pk/list", c -> {
            expire(s);
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = p.pks.size() - 1; i >= 0; i--) {
                Pk pk = p.pks.get(i);
                if (pk.endedAt > 0 && (pk.from == me.id || pk.to == me.id)) {
                    Store.User o = st.user(pk.other(me.id));
                    list.add(m("created_at", Store.fmt(pk.createdAt), "result", pk.result(me.id), "user_id", String.valueOf(o.id),
                            "is_black", 0, "name", o.name, "user_no", o.userNo(), "image", s.url(o.image), "self_name", me.name,
                            "self_user_no", me.userNo(), "self_image", s.url(me.image)));
                }
            }
            return m("count", list.size(), "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 20)));
        });
        s.route("/v2/pk/chatinfo", c -> {
            Store.User anchor = c.has("user_id") ? c.userParam("user_id") : c.me();
            return chat(s, anchor.id);
        });
        s.route("/v2/pk/mulinfo", c -> {
            expire(s);
            Store.User anchor = c.has("user_id") ? c.userParam("user_id") : c.me();
            Contest k = contest(p, anchor.id, c.num("pk_id", 0));
            List<Map<String, Object>> list = anchors(s, k, anchor.id);
            return m("is_win", k.endedAt > 0 ? k.result(anchor.id) : 0, "final_result", k.endedAt > 0 ? 1 : 0,
                    "res", m("id", k.id, "pk_no", String.valueOf(k.id), "type", k.type, "time", k.minutes * 60, "show_time", 0,
                            "status", k.endedAt > 0 ? 5 : 2, "day", Store.day(k.createdAt), "created_at", Store.fmt(k.createdAt),
                            "start_time", k.createdAt / 1000),
                    "list", list, "team_score", new ArrayList<>());
        });

        // --- multi-anchor PK ---
        s.route("/v1/pk-mul/conf", c -> m("chat_time", "60", "break_num", "0", "pk_time", List.of("5", "10", "15"),
                "mode_switch", m("all", "1", "bipin", "1", "doudizhu", "1", "tuanzhantwo", "1"),
                "show_time", m("bipin", "0", "doudizhu", "0", "tuanzhantwo", "0")));
        s.route("/v1/pk-mul/invitelist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            List<Store.LiveRoom> rooms = new ArrayList<>(LiveApi.onAir(st));
            rooms.sort(Comparator.comparing((Store.LiveRoom r) -> !st.follows(me, r.anchorId)));
            for (Store.LiveRoom r : rooms) {
                if (r.anchorId != me.id && !p.muls.containsKey(r.anchorId)) {
                    list.add(invitee(s, p, me, st.user(r.anchorId), list.size()));
                }
            }
            return list;
        });
        s.route("/v1/pk-mul/search", c -> {
            Store.User me = c.me();
            Store.User u = st.user(c.num("user_no", 0));
            Store.LiveRoom r = u == null ? null : st.liveRooms.get(u.id);
            if (r == null || !r.live || u == me) {
                throw new ApiError(400, "未找到在线主播");
            }
            return List.of(invitee(s, p, me, u, 0));
        });
        s.route("/v1/pk-mul/invite", c -> {
            Store.User me = onAir(s, c);
            Store.User u = c.userParam("user_id");
            Store.LiveRoom r = st.liveRooms.get(u.id);
            if (u == me || r == null || !r.live) {
                throw new ApiError(400, "对方未开播");
            }
            if (p.muls.containsKey(u.id)) {
                throw new ApiError(400, "对方正在连麦中");
            }
            Mul g = p.muls.get(me.id);
            if (g != null && (g.host != me.id || g.contest != null)) {
                throw new ApiError(400, "仅主持主播可在竞赛前邀请");
            }
            if (g != null && g.members.size() >= 4) {
                throw new ApiError(400, "连麦人数已满");
            }
            p.mulInvites.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id);
            s.sendGroup(me.id, r.groupId(), "32010", m("info", m("user_id", String.valueOf(me.id), "user_name", me.name,
                    "user_no", me.userNo(), "image", s.url(me.image), "invite_user_id", String.valueOf(u.id))));
            return null;
        });
        s.route("/v1/pk-mul/receiveinvite", c -> {
            Store.User me = onAir(s, c);
            Store.User host = c.userParam("user_id");
            if (!p.mulInvites.getOrDefault(host.id, Set.of()).contains(me.id)) {
                throw new ApiError(400, "邀请已失效");
            }
            p.mulInvites.get(host.id).remove(me.id);
            if (p.muls.containsKey(me.id)) {
                throw new ApiError(400, "您已在连麦中");
            }
            Mul g = p.muls.get(host.id);
            if (g == null) {
                g = new Mul();
                g.host = host.id;
                g.members.add(host.id);
                p.muls.put(host.id, g);
            }
            if (g.members.size() >= 4 || g.contest != null) {
                throw new ApiError(400, "连麦人数已满");
            }
            g.members.add(me.id);
            p.muls.put(me.id, g);
            p.mulRandom.remove(me.id);
            changed(s, g);
            return null;
        });
        // The invited anchor refuses (user_id: the host), or the host takes back an invitation (user_id: the invitee).
        s.route("/v1/pk-mul/cancelinvite", c -> {
            Store.User me = c.me();
            Store.User u = c.userParam("user_id");
            if (p.mulInvites.getOrDefault(u.id, new LinkedHashSet<>()).remove(me.id)) {
                s.sendGroup(me.id, st.liveRoom(u.id).groupId(), "32013", m("info", m("refuse_user_id", String.valueOf(me.id))));
            } else if (!p.mulInvites.getOrDefault(me.id, new LinkedHashSet<>()).remove(u.id)) {
                throw new ApiError(400, "邀请已失效");
            }
            return null;
        });
        s.route("/v1/pk-mul/random", c -> {
            Store.User me = onAir(s, c);
            if (p.muls.containsKey(me.id)) {
                throw new ApiError(400, "您已在连麦中");
            }
            for (Integer other : p.mulRandom) {
                if (other != me.id) {
                    p.mulRandom.remove(other);
                    Mul g = new Mul();
                    g.host = other;
                    g.random = true;
                    g.members.add(other);
                    g.members.add(me.id);
                    p.muls.put(other, g);
                    p.muls.put(me.id, g);
                    changed(s, g);
                    return null;
                }
            }
            p.mulRandom.add(me.id);
            return null;
        });
        s.route("/v1/pk-mul/cancelrandom", c -> {
            if (!p.mulRandom.remove(c.me().id)) {
                throw new ApiError(400, "没有待匹配的连麦");
            }
            return null;
        });
        s.route("/v1/pk-mul/chatlist", c -> chat(s, c.me().id));
        s.route("/v1/pk-mul/checkstart", c -> {
            startable(p, c);
            return null;
        });
        s.route("/v1/pk-mul/start", c -> {
            Mul g = startable(p, c);
            Contest k = new Contest();
            k.id = ++st.lastId;
            k.type = c.num("type", 1);
            k.minutes = Math.max(1, c.num("num", 5));
            k.createdAt = System.currentTimeMillis();
            // A landlord fight or team battle seats its anchors in the order and on the sides the host picked.
            for (String opened : k.type == 1 ? List.<String>of() : c.list("info")) {
                com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(opened).getAsJsonObject();
                int anchor = Integer.parseInt(o.get("user_id").getAsString());
                k.scores.put(anchor, 0.0);
                k.sides.put(anchor, o.get("name").getAsString());
            }
            for (Integer id : g.members) {
                k.scores.putIfAbsent(id, 0.0);
                if (k.type != 1) {
                    k.sides.putIfAbsent(id, "");
                }
            }
            g.contest = k;
            p.contests.add(k);
            for (Integer id : g.members) {
                s.sendGroup(g.host, st.liveRoom(id).groupId(), k.type == 2 ? "32021" : k.type == 3 ? "32022" : "32017", m("info", m("id", k.id, "time", k.minutes,
                        "start_time", k.createdAt / 1000, "show_time", 0, "user_id", String.valueOf(g.host), "msg", "", "score", "0",
                        "created_at", Store.fmt(k.createdAt), "team_list", anchors(s, k, id))));
            }
            return m("id", k.id);
        });
        s.route("/v1/pk-mul/info", c -> {
            expire(s);
            Store.User me = c.me();
            // pk_id: the room whose contest a play's panel shows, as the app sends it (the anchor's room, its channel: the anchor's id);
            // all_wheat 1 while the mic list holds every other anchor's microphone closed, as /v1/pk-mul/chatlist tells it.
            Contest k = contest(p, c.num("pk_id", me.id), 0);
            return m("type", k.type, "all_wheat", allMuted(s.pkState.muls.get(me.id), me.id), "list", anchors(s, k, me.id));
        });
        s.route("/v1/pk-mul/wheatall", c -> {
            Store.User me = c.me();
            Mul g = p.muls.get(me.id);
            if (g == null) {
                throw new ApiError(400, "当前未在连麦中");
            }
            int close = c.num("is_close", 1);
            List<String> ids = c.list("ids");
            for (String id : ids) {
                int uid = Integer.parseInt(id);
                if (!g.members.contains(uid)) {
                    throw new ApiError(400, "该主播不在连麦中");
                }
                if (close == 1) {
                    g.muted.add(uid);
                } else {
                    g.muted.remove(uid);
                }
            }
            for (Integer id : g.members) {
                s.sendGroup(me.id, st.liveRoom(id).groupId(), "32016", m("info", m("is_close", close == 1 ? 1 : 2, "ids", ids,
                        "detail", members(s, g, id))));
            }
            return null;
        });
        s.route("/v1/pk-mul/leave", c -> {
            Store.User me = c.me();
            if (!p.muls.containsKey(me.id)) {
                throw new ApiError(400, "当前未在连麦中");
            }
            leave(s, me.id);
            return null;
        });
        s.route("/v1/pk-mul/log", c -> {
            expire(s);
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            int wins = 0;
            for (int i = p.contests.size() - 1; i >= 0; i--) {
                Contest k = p.contests.get(i);
                if (k.endedAt > 0 && k.scores.containsKey(me.id)) {
                    wins += k.result(me.id) == 1 ? 1 : 0;
                    list.add(m("id", k.id, "type", k.type, "result", k.result(me.id), "created_at", Store.fmt(k.createdAt),
                            "user_list", anchors(s, k, me.id)));
                }
            }
            return m("num", list.size(), "win_num", wins, "win_rate", list.isEmpty() ? "0%" : (wins * 100 / list.size()) + "%",
                    "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 20)));
        });
    }

    /** A gift to an anchor in a running PK or contest adds its gold to the anchor's score; the rooms are told. */
    static void giftGiven(BackendServer s, Store.User to, double gold) {
        expire(s);
        State p = s.pkState;
        Pk pk = running(p, to.id);
        if (pk != null) {
            if (pk.from == to.id) {
                pk.fromScore += gold;
            } else {
                pk.toScore += gold;
            }
            for (int anchor : new int[] {pk.from, pk.to}) {
                Map<String, Object> model = model(s, pk, anchor, s.store.user(anchor));
                model.put("msgType", "8002");
                s.sendGroup(to.id, s.store.liveRoom(anchor).groupId(), "8002", model);
            }
        }
        Mul g = p.muls.get(to.id);
        if (g != null && g.contest != null) {
            g.contest.scores.merge(to.id, gold, Double::sum);
            for (Integer id : g.members) {
                s.sendGroup(to.id, s.store.liveRoom(id).groupId(), "32015", m("info", anchor(s, g.contest, to.id, id)));
            }
        }
    }

    /** An anchor who stops the live ends their PK and leaves the queues, invitations and any mic list. */
    static void liveStopped(BackendServer s, int anchorId) {
        State p = s.pkState;
        Pk pk = running(p, anchorId);
        if (pk != null) {
            end(s, pk);
        }
        p.random.remove(anchorId);
        p.invites.remove(anchorId);
        p.mulRandom.remove(anchorId);
        p.mulInvites.remove(anchorId);
        if (p.muls.containsKey(anchorId)) {
            leave(s, anchorId);
        }
    }

    private static void start(BackendServer s, int from, int to, int type) {
        State p = s.pkState;
        Pk pk = new Pk();
        pk.id = ++s.store.lastId;
        pk.from = from;
        pk.to = to;
        pk.type = type;
        pk.createdAt = System.currentTimeMillis();
        for (Pk last : p.pks) {
            // The new PK ends the penalty time of its anchors' last PK, which closes with no 8003 to close the new one's bar;
            // a left-out rival's room is told it closed (8003).
            if (last.closed || last.from != from && last.to != from && last.from != to && last.to != to) {
                continue;
            }
            last.closed = true;
            for (int anchor : new int[] {last.from, last.to}) {
                if (anchor != from && anchor != to) {
                    s.sendGroup(anchor, s.store.liveRoom(anchor).groupId(), "8003", m("id", String.valueOf(last.id)));
                }
            }
        }
        p.pks.add(pk);
        for (int a : new int[] {from, to}) {
            p.invites.remove(a);
            p.random.remove(a);
            p.mics.remove(a);
        }
        for (int anchor : new int[] {from, to}) {
            Map<String, Object> model = model(s, pk, anchor, s.store.user(anchor));
            model.put("msgType", "80001");
            s.sendGroup(to, s.store.liveRoom(anchor).groupId(), "80001", model);
            s.sendGroup(to, s.store.liveRoom(anchor).groupId(), "8001", model(s, pk, anchor, s.store.user(anchor)));
        }
    }

    private static void end(BackendServer s, Pk pk) {
        pk.endedAt = System.currentTimeMillis();
        for (int anchor : new int[] {pk.from, pk.to}) {
            String group = s.store.liveRoom(anchor).groupId();
            Map<String, Object> model = model(s, pk, anchor, s.store.user(anchor));
            model.put("msgType", "8002");
            s.sendGroup(anchor, group, "8002", model);
            s.sendGroup(anchor, group, "80003", m("other_anchor", new ArrayList<>()));
        }
    }

    /** Ends the PKs and contests whose time is up. */
    static void expire(BackendServer s) {
        long now = System.currentTimeMillis();
        for (Pk pk : new ArrayList<>(s.pkState.pks)) {
            if (pk.endedAt == 0 && now >= pk.createdAt + seconds(pk.type) * 1000L) {
                end(s, pk);
            }
            // Its result's penalty time over, the PK closes in both rooms (8003).
            if (pk.endedAt > 0 && !pk.closed && now >= pk.endedAt + PENALTY_MS) {
                pk.closed = true;
                for (int anchor : new int[] {pk.from, pk.to}) {
                    s.sendGroup(anchor, s.store.liveRoom(anchor).groupId(), "8003", m("id", String.valueOf(pk.id)));
                }
            }
        }
        for (Mul g : new LinkedHashSet<>(s.pkState.muls.values())) {
            if (g.contest != null && now >= g.contest.createdAt + g.contest.minutes * 60_000L) {
                endContest(s, g);
            }
        }
    }

    private static void endContest(BackendServer s, Mul g) {
        Contest k = g.contest;
        k.endedAt = System.currentTimeMillis();
        g.contest = null;
        for (Integer id : k.scores.keySet()) {
            int result = k.result(id);
            s.sendGroup(g.host, s.store.liveRoom(id).groupId(), "32014", m("info", m("result", result, "is_win", result, "type", k.type,
                    "msg", result == 1 ? "竞赛胜利" : result == 0 ? "竞赛平局" : "竞赛失败", "show_msg", "", "show_time", 0,
                    "start_time", k.createdAt / 1000, "list", anchors(s, k, id))));
        }
    }

    /** The anchor leaves the mic list: a running contest ends; a host leaving, or one anchor left, ends the list. */
    private static void leave(BackendServer s, int anchorId) {
        State p = s.pkState;
        Mul g = p.muls.get(anchorId);
        if (g.contest != null) {
            endContest(s, g);
        }
        g.members.remove(anchorId);
        g.muted.remove(anchorId);
        p.muls.remove(anchorId);
        Store.User u = s.store.user(anchorId);
        s.sendGroup(anchorId, s.store.liveRoom(anchorId).groupId(), "32018", m("info", m("msg", "已退出连麦", "list", new ArrayList<>())));
        if (g.host == anchorId || g.members.size() < 2) {
            for (Integer id : g.members) {
                p.muls.remove(id);
                s.sendGroup(anchorId, s.store.liveRoom(id).groupId(), "32018", m("info", m("msg", u.name + "结束了连麦", "list", new ArrayList<>())));
            }
            g.members.clear();
        } else {
            changed(s, g);
        }
    }

    /** Tells every member's room that the mic list changed (32011: the list as VideoMicrophoneEntity reads it; 32018 ends it). */
    private static void changed(BackendServer s, Mul g) {
        for (Integer id : g.members) {
            s.sendGroup(g.host, s.store.liveRoom(id).groupId(), "32011", m("info", chat(s, id)));
        }
    }

    private static Pk running(State p, int anchorId) {
        for (Pk pk : p.pks) {
            if (pk.endedAt == 0 && (pk.from == anchorId || pk.to == anchorId)) {
                return pk;
            }
        }
        return null;
    }

    /** The inviter whose named PK invitation to the anchor waits (from, or any when 0). */
    private static int invitation(State p, int anchorId, int from) throws ApiError {
        for (Map.Entry<Integer, int[]> e : p.invites.entrySet()) {
            if (e.getValue()[0] == anchorId && (from == 0 || e.getKey() == from)) {
                return e.getKey();
            }
        }
        throw new ApiError(400, "没有PK邀请");
    }

    private static Store.User onAir(BackendServer s, Call c) throws ApiError {
        Store.User me = c.me();
        Store.LiveRoom r = s.store.liveRooms.get(me.id);
        if (r == null || !r.live) {
            throw new ApiError(400, "当前未在直播");
        }
        return me;
    }

    /** The PK as PKNowModel reads it, seen from the room of anchor (other_anchor: the rival). */
    private static Map<String, Object> model(BackendServer s, Pk pk, int anchor, Store.User viewer) {
        Store st = s.store;
        Store.User from = st.user(pk.from);
        Store.User to = st.user(pk.to);
        Store.User other = st.user(pk.other(anchor));
        int wins = 0;
        for (Pk done : s.pkState.pks) {
            wins += done.endedAt > 0 && (done.from == anchor || done.to == anchor) && done.result(anchor) == 1 ? 1 : 0;
        }
        String channel = st.liveRoom(other.id).channel();
        List<Map<String, Object>> others = new ArrayList<>();
        others.add(m("user_id", String.valueOf(other.id), "user_no", other.userNo(), "room_id", channel, "user_name", other.name,
                "user_image", s.url(other.image), "agora_token", LiveApi.rtcToken(channel, viewer == null ? 0 : viewer.id),
                "is_follow", st.follows(viewer, other.id) ? 1 : 0, "microphone_status", s.pkState.mics.getOrDefault(other.id, 1)));
        return m("msgType", "8001", "id", String.valueOf(pk.id), "from_user_id", String.valueOf(pk.from), "to_user_id", String.valueOf(pk.to),
                "title", from.name + " VS " + to.name, "type", pk.type, "from_score", (int) pk.fromScore, "to_score", (int) pk.toScore,
                "result", pk.result(pk.from), "created_at", Store.fmt(pk.createdAt),
                "updated_at", Store.fmt(pk.endedAt > 0 ? pk.endedAt : pk.createdAt), "pk_name", pk.type == 2 ? "指定PK" : "随机PK",
                "win_num", wins, "stream", 2, "delay_time", 0, "from_user_name", from.name, "to_user_name", to.name,
                "other_room_id", channel, "other_anchor", others);
    }

    /** The mic list of the anchor's multi-anchor PK, as VideoMicrophoneEntity reads it (an empty list when none). */
    private static Map<String, Object> chat(BackendServer s, int anchorId) {
        Mul g = s.pkState.muls.get(anchorId);
        boolean waiting = s.pkState.mulRandom.contains(anchorId);
        return m("room_user", String.valueOf(g == null ? anchorId : g.host), "msg_time", String.valueOf(System.currentTimeMillis()), "chat_time", "60",
                "start_time", g == null || g.contest == null ? 0 : g.contest.createdAt / 1000, "is_random", waiting || g != null && g.random ? 1 : 0,
                "all_wheat", allMuted(g, anchorId), "random_second", waiting ? 60 : 0,
                "list", g == null ? new ArrayList<>() : members(s, g, anchorId));
    }

    /** 1 while the mic list holds every anchor's microphone but this one's closed, else 0. */
    private static int allMuted(Mul g, int anchorId) {
        return g != null && g.members.stream().allMatch(id -> id == anchorId || g.muted.contains(id)) ? 1 : 0;
    }

    private static List<Map<String, Object>> members(BackendServer s, Mul g, int viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : g.members) {
            list.add(anchor(s, g.contest, id, viewer));
        }
        return list;
    }

    private static List<Map<String, Object>> anchors(BackendServer s, Contest k, int viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : k.scores.keySet()) {
            list.add(anchor(s, k, id, viewer));
        }
        return list;
    }

    /** One anchor as VideoAnchorInfoEntity reads it; score and result from the contest, if any; is_wheat 1 while the mic list holds its microphone closed, as the app draws it. */
    private static Map<String, Object> anchor(BackendServer s, Contest k, int id, int viewer) {
        Store.User u = s.store.user(id);
        double score = k == null ? 0 : k.scores.getOrDefault(id, 0.0);
        return m("user_id", String.valueOf(id), "user_no", u.userNo(), "image", s.url(u.image), "room_id", s.store.liveRoom(id).channel(),
                "score", Store.num(score), "msg", "", "tag", k == null ? "" : k.sides.getOrDefault(id, ""), "user_name", u.name, "user_image", s.url(u.image),
                "result", k == null || k.endedAt == 0 ? 0 : k.result(id) == 0 ? 3 : k.result(id), "is_self", id == viewer ? 1 : 0,
                "is_wheat", s.pkState.muls.containsKey(id) && s.pkState.muls.get(id).muted.contains(id) ? 1 : 0,
                "team_score", k == null || k.sides.isEmpty() || !k.scores.containsKey(viewer) ? new ArrayList<>() : teams(k, viewer));
    }

    /** The viewer's side's gold (type "") and the other side's (type: its number of anchors), as the contest bars read them. */
    private static List<Map<String, Object>> teams(Contest k, int viewer) {
        long others = k.sides.values().stream().filter(side -> !side.equals(k.sides.get(viewer))).count();
        return List.of(m("type", "", "score", Store.num(k.side(viewer))),
                m("type", String.valueOf(others), "score", Store.num(k.otherSide(viewer))));
    }

    private static Map<String, Object> invitee(BackendServer s, State p, Store.User me, Store.User u, int position) {
        int lv = Store.level(u.anchorScore);
        return m("user_id", String.valueOf(u.id), "user_name", u.name, "user_image", s.url(u.image), "level", String.valueOf(lv),
                "level_icon", "", "is_invite", p.mulInvites.getOrDefault(me.id, Set.of()).contains(u.id) ? 1 : 0, "position", position);
    }

    /** The contest pk_id (or the one the anchor runs now, or ran last) of which the anchor is part. */
    private static Contest contest(State p, int anchorId, int id) throws ApiError {
        for (int i = p.contests.size() - 1; i >= 0; i--) {
            Contest k = p.contests.get(i);
            if ((id == 0 || k.id == id) && k.scores.containsKey(anchorId)) {
                return k;
            }
        }
        throw new ApiError(400, "竞赛不存在");
    }

    /** The caller's mic list, if its host may start a contest of type with the anchors named. */
    private static Mul startable(State p, Call c) throws ApiError {
        Store.User me = c.me();
        Mul g = p.muls.get(me.id);
        if (g == null || g.host != me.id) {
            throw new ApiError(400, "仅主持主播可开启竞赛");
        }
        if (g.contest != null) {
            throw new ApiError(400, "竞赛进行中");
        }
        int type = c.num("type", 1);
        if (type < 1 || type > 3) {
            throw new ApiError(400, "玩法不存在");
        }
        List<String> ids = c.list(c.has("info") ? "info" : "user_id");
        for (String id : ids) {
            String uid = id.startsWith("{") ? com.google.gson.JsonParser.parseString(id).getAsJsonObject().get("user_id").getAsString() : id;
            if (!g.members.contains(Integer.parseInt(uid))) {
                throw new ApiError(400, "该主播不在连麦中");
            }
        }
        if (g.members.size() < (type == 3 ? 4 : type == 2 ? 3 : 2)) {
            throw new ApiError(400, type == 3 ? "团战需要4位主播" : type == 2 ? "斗地主需要3位主播" : "至少需要2位主播");
        }
        return g;
    }
}
