// Stand-in for the app's backend server (not available here): voice (party) rooms — create and edit, list, enter (with password), leave, mic seats, admins.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

final class VoiceApi {

    private VoiceApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("/v1/voice/tag", c -> List.of(tag(1, "交友"), tag(2, "聊天"), tag(3, "唱歌"), tag(4, "游戏")));
        s.route("/v1/voice/tuanconf", c -> List.of("男团", "女团"));
        // The caller's own room; a first call creates it (closed until its owner enters it).
        s.route("/v1/voice/checkroom", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = st.voiceRoomOf(me.id);
            if (v == null) {
                v = new Store.VoiceRoom();
                v.id = ++st.lastId;
                v.ownerId = me.id;
                v.title = me.name + "的房间";
                v.image = me.image;
                st.voiceRooms.put(v.id, v);
            }
            return m("id", v.id, "tag_id", v.tagId, "title", v.title, "user_id", me.id, "anchor_id", me.id, "room_no", v.roomNo(),
                    "passwd", v.passwd, "image", s.url(v.image), "is_open", v.isOpen, "is_speak", v.isSpeak, "group_id", v.groupId(),
                    "description", v.description, "live_status", v.live ? 1 : 0);
        });
        s.route("/v1/voice/room", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            if (v.ownerId != me.id && !v.admins.contains(me.id)) {
                throw new ApiError(400, "无权修改房间信息");
            }
            if (c.has("title")) {
                String title = c.str("title").trim();
                if (title.length() > 10) {
                    throw new ApiError(400, "房间名不能超过10个字");
                }
                v.title = title;
            }
            if (c.has("image")) {
                v.image = c.str("image");
            }
            if (c.has("tag_id")) {
                v.tagId = c.num("tag_id", v.tagId);
            }
            if (c.has("is_open")) {
                v.isOpen = c.num("is_open", v.isOpen);
            }
            if (c.has("is_speak")) {
                v.isSpeak = c.num("is_speak", v.isSpeak);
            }
            if (c.has("description")) {
                v.description = c.str("description");
            }
            if (c.has("passwd")) {
                v.passwd = c.str("passwd").trim();
            }
            if (v.isOpen == 0 && v.passwd.isEmpty()) {
                throw new ApiError(400, "请输入房间密码！");
            }
            if (v.isOpen == 1) {
                v.passwd = "";
            }
            return null;
        });
        s.route("/v1/voice/list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.VoiceRoom v : open(st)) {
                Store.User o = st.user(v.ownerId);
                out.add(m("voice_id", v.id, "top_start_time", "", "top_end_time", "", "room_no", v.roomNo(), "image", s.url(v.image),
                        "title", v.title, "pk_id", 0, "gold", Store.num(gold(st, v)), "weight", 0, "voice_type", 0,
                        "user_image", s.url(o.image), "user_name", o.name, "guild_name", "", "watch_people_num", String.valueOf(v.members.size()),
                        "tag_title", tagTitle(v.tagId), "is_lock", v.isOpen == 0 ? 1 : 0));
            }
            return AccountApi.page(out, c.num("page", 1), 20);
        });
        BackendServer.Route access = c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            if (!v.live && v.ownerId != me.id) {
                throw new ApiError(400, "房间未开启");
            }
            if (v.isOpen == 0 && v.ownerId != me.id && !v.members.contains(me.id)) {
                String pwd = c.str("pwd");
                if (pwd.isEmpty()) {
                    throw new ApiError(3001, "请输入房间密码");
                }
                if (!pwd.equals(v.passwd)) {
                    throw new ApiError(3001, "房间密码错误");
                }
            }
            if (me.voiceRoom != 0 && me.voiceRoom != v.id) {
                leave(s, me);
            }
            if (v.ownerId == me.id && !v.live) {
                v.live = true;
                v.openedAt = System.currentTimeMillis();
            }
            v.members.add(me.id);
            me.voiceRoom = v.id;
            List<String> groups = new ArrayList<>();
            groups.add(v.groupId());
            return m("online_group_ids", groups);
        };
        s.route("/v1/voice/accessroom", access);
        s.route("/v1/voice/checkpwd", c -> {
            Store.VoiceRoom v = room(c, st);
            if (v.isOpen == 0 && !v.passwd.equals(c.str("pwd"))) {
                throw new ApiError(3001, "房间密码错误");
            }
            return null;
        });
        BackendServer.Route join = c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            if (!v.members.contains(me.id) && v.ownerId == me.id) {
                access.handle(c);
            }
            if (!v.members.contains(me.id)) {
                throw new ApiError(400, "请先进入房间");
            }
            return joinInfo(s, v, me);
        };
        s.route("/v1/voice/join", join);
        s.route("/v1/voice/anchorroom", join);
        s.route("/v1/voice/leave", c -> {
            leave(s, c.me());
            return null;
        });
        s.route("/v1/voice/quitgroup", c -> {
            Store.User me = c.me();
            for (String g : c.list("group_ids")) {
                Store.VoiceRoom v = st.voiceRoomByGroup(g);
                if (v != null && me.voiceRoom == v.id) {
                    leave(s, me);
                }
            }
            return null;
        });
        s.route("/v1/voice/token", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            if (!v.members.contains(me.id)) {
                throw new ApiError(400, "请先进入房间");
            }
            return m("token", LiveApi.rtcToken(v.roomNo(), me.id), "room_id", v.roomNo());
        });
        s.route("/v1/voice/online", c -> {
            Store.VoiceRoom v = room(c, st);
            List<Map<String, Object>> out = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(v.members);
            ids.sort(Comparator.comparingDouble((Integer id) -> -given(st, v, id)));
            for (Integer id : ids) {
                out.add(onlineUser(s, v, st.user(id)));
            }
            return out;
        });
        s.route("/v1/voice/adminlist", c -> {
            Store.VoiceRoom v = c.has("voice_id") ? room(c, st) : st.voiceRoomOf(c.me().id);
            List<Map<String, Object>> out = new ArrayList<>();
            if (v != null) {
                for (Integer id : v.admins) {
                    out.add(onlineUser(s, v, st.user(id)));
                }
            }
            return out;
        });
        s.route("/v1/voice/onlinecheck", c -> {
            Store.User me = c.me();
            List<String> list = new ArrayList<>();
            if (me.voiceRoom != 0) {
                list.add(String.valueOf(me.voiceRoom));
            }
            Store.VoiceRoom v = st.voiceRooms.get(me.voiceRoom);
            return m("room_no", v == null ? "" : v.roomNo(), "list", list);
        });
        s.route("/v1/voice/setadmin", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            owner(v, me);
            Store.User u = c.userParam("user_id");
            if (c.num("type", c.num("status", 1)) == 1 && !v.admins.contains(u.id)) {
                v.admins.add(u.id);
            } else {
                v.admins.remove(u.id);
            }
            return null;
        });

        s.route("/v1/voice/joinnotice", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            member(v, me);
            s.sendGroup(me.id, v.groupId(), "3001", m("userInfo", s.userBrief(me), "where", c.str("where", "1"), "is_promote", false,
                    "channel_name", "", "is_ride", 0, "is_new_user", 0, "msg", ""));
            return null;
        });
        s.route("/v1/voice/follow", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            return m("is_follow", st.follows(me, v.ownerId) ? "1" : "0");
        });
        s.route("/v1/voice/invitelist", c -> {
            Store.VoiceRoom v = room(c, st);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : v.members) {
                if (seatOf(v, id) < 0 && id != v.ownerId) {
                    Store.User u = st.user(id);
                    out.add(m("user_id", String.valueOf(u.id), "user_name", u.name, "image", s.url(u.image), "is_mysteryman", 0,
                            "imageFrame", new ArrayList<>()));
                }
            }
            return out;
        });

        // --- music: type 1 the songs shared by everyone, type 2 the caller's uploads; the song sheet is the caller's ---
        s.route("/v1/voice/musicadd", c -> {
            Store.User me = c.me();
            Store.Music mu = new Store.Music();
            mu.id = ++st.lastId;
            mu.ownerId = me.id;
            mu.name = c.need("music_name", "请输入歌曲名称");
            mu.singer = c.str("singer_name");
            mu.url = c.need("url", "请先上传歌曲");
            mu.size = c.str("size");
            mu.time = c.str("time");
            mu.isOpen = c.num("is_open", 1);
            st.music.add(mu);
            return null;
        });
        s.route("/v1/voice/musiclist", c -> {
            Store.User me = c.me();
            String search = c.str("search_name").trim();
            Set<Integer> sheet = st.musicSheets.getOrDefault(me.id, Set.of());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Music mu : st.music) {
                boolean listed = c.num("type", 1) == 2 ? mu.ownerId == me.id : mu.isOpen == 1;
                if (listed && (search.isEmpty() || mu.name.contains(search) || mu.singer.contains(search))) {
                    out.add(music(s, mu, sheet.contains(mu.id)));
                }
            }
            return out;
        });
        s.route("/v1/voice/musicsheetadd", c -> {
            Store.User me = c.me();
            Store.Music mu = music(st, c.num("music_id", 0));
            if (mu.isOpen != 1 && mu.ownerId != me.id) {
                throw new ApiError(400, "歌曲不存在");
            }
            st.musicSheets.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>()).add(mu.id);
            return null;
        });
        s.route("/v1/voice/musicsheetdel", c -> {
            Store.User me = c.me();
            Set<Integer> sheet = st.musicSheets.get(me.id);
            if (sheet == null || !sheet.remove(c.num("music_id", 0))) {
                throw new ApiError(400, "歌单中没有这首歌");
            }
            return null;
        });
        s.route("/v1/voice/musicsheetlist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : st.musicSheets.getOrDefault(me.id, Set.of())) {
                Map<String, Object> row = music(s, music(st, id), true);
                row.put("is_play", id.equals(st.musicPlaying.get(me.id)) ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        s.route("/v1/voice/musicsheetedit", c -> {
            Store.User me = c.me();
            int id = c.num("music_id", 0);
            if (!st.musicSheets.getOrDefault(me.id, Set.of()).contains(id)) {
                throw new ApiError(400, "歌单中没有这首歌");
            }
            st.musicPlaying.put(me.id, id);
            return null;
        });
        s.route("/v1/voice/musicdel", c -> {
            Store.User me = c.me();
            Store.Music mu = music(st, c.num("id", 0));
            if (mu.ownerId != me.id) {
                throw new ApiError(400, "只能删除自己上传的歌曲");
            }
            st.music.remove(mu);
            for (Set<Integer> sheet : st.musicSheets.values()) {
                sheet.remove(mu.id);
            }
            return null;
        });
        s.route("/v1/voice/musicedit", c -> {
            Store.User me = c.me();
            Store.Music mu = music(st, c.num("id", c.num("music_id", 0)));
            if (mu.ownerId != me.id) {
                throw new ApiError(400, "只能修改自己上传的歌曲");
            }
            mu.isOpen = c.num("is_open", mu.isOpen);
            return null;
        });

        // --- cross-room PK: the rooms on air to invite, and the invitation ---
        s.route("/v1/voice/hallbattlelist", c -> {
            Store.User me = c.me();
            Store.VoiceRoom mine = room(c, st);
            manager(mine, me);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.VoiceRoom v : open(st)) {
                if (v.id != mine.id) {
                    list.add(m("voice_id", String.valueOf(v.id), "user_name", st.user(v.ownerId).name, "room_no", v.roomNo(),
                            "title", v.title, "image", s.url(v.image), "is_invite", Integer.valueOf(v.id).equals(st.hallBattleInvites.get(mine.id)) ? 1 : 0));
                }
            }
            return m("list", list, "time", List.of(m("type", "5分钟", "num", "5"), m("type", "10分钟", "num", "10"), m("type", "15分钟", "num", "15")));
        });
        s.route("/v1/voice/hallbattlestart", c -> {
            Store.User me = c.me();
            Store.VoiceRoom from = st.voiceRooms.get(c.num("from_voice_id", 0));
            Store.VoiceRoom to = st.voiceRooms.get(c.num("to_voice_id", 0));
            if (from == null || to == null || from == to) {
                throw new ApiError(400, "房间不存在");
            }
            manager(from, me);
            if (!to.live) {
                throw new ApiError(400, "对方房间未开启");
            }
            int minutes = c.num("num", 0);
            if (minutes != 5 && minutes != 10 && minutes != 15) {
                throw new ApiError(400, "请选择PK时长");
            }
            if (st.hallBattleInvites.containsKey(from.id)) {
                throw new ApiError(400, "已发出邀请，请等待对方回应");
            }
            st.hallBattleInvites.put(from.id, to.id);
            return null;
        });

        // --- emotes, shown on the sender's seat ---
        s.route("/v1/voice/emote", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 1; i <= 10; i++) {
                out.add(m("id", String.valueOf(i), "image", s.url("emote/" + i + ".png")));
            }
            return out;
        });
        s.route("/v1/voice/emoteshow", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            member(v, me);
            int emote = c.num("emote_id", 0);
            if (emote < 1 || emote > 10) {
                throw new ApiError(400, "表情不存在");
            }
            if (seatOf(v, me.id) < 0) {
                throw new ApiError(400, "上麦后才能发送表情");
            }
            return null;
        });

        // --- mic seats (0 the host, 1..8) ---
        // The seat holders in seat order (the host first): who may receive gifts, guards and love.
        s.route("/v1/voice/presenterlist", c -> {
            Store.VoiceRoom v = room(c, st);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i <= 8; i++) {
                if (v.seats[i] != 0) {
                    list.add(seatUser(s, v, st.user(v.seats[i]), i));
                }
            }
            return m("list", list);
        });
        s.route("/v1/voice/applylist", c -> {
            Store.VoiceRoom v = room(c, st);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : v.applications) {
                list.add(seatUser(s, v, st.user(id), 0));
            }
            return list;
        });
        s.route("/v1/voice/presenterbyuser", c -> {
            Store.VoiceRoom v = room(c, st);
            Store.User u = c.userParam("user_id");
            return seatUser(s, v, u, Math.max(seatOf(v, u.id), 0));
        });
        s.route("/v1/voice/applyspeak", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            member(v, me);
            if (seatOf(v, me.id) >= 0) {
                throw new ApiError(400, "您已在麦上");
            }
            int seat = c.num("num", -1);
            if (v.isSpeak == 1 || v.ownerId == me.id || v.admins.contains(me.id)) {
                takeSeat(s, v, me, seat);
                return m("num", seatOf(v, me.id), "status", 1);
            }
            if (!v.applications.contains(me.id)) {
                v.applications.add(me.id);
            }
            return m("num", 0, "status", 0);
        });
        s.route("/v1/voice/operatespeak", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            Store.User u = c.userParam("user_id");
            if (!v.applications.remove((Integer) u.id)) {
                throw new ApiError(400, "该用户未申请上麦");
            }
            if (c.num("type", 1) == 1) {
                takeSeat(s, v, u, c.num("num", -1));
            }
            return null;
        });
        s.route("/v1/voice/operationapply", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            if (c.num("status", 0) == 0) {
                v.applications.remove((Integer) me.id);
            }
            return null;
        });
        s.route("/v1/voice/speak", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            Store.User u = c.num("user_id", 0) > 0 ? c.userParam("user_id") : me;
            if (u != me) {
                manager(v, me);
            }
            member(v, u);
            takeSeat(s, v, u, c.num("num", -1));
            return null;
        });
        s.route("/v1/voice/kickspeak", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            Store.User u = c.userParam("user_id");
            if (u != me) {
                manager(v, me);
            }
            int seat = seatOf(v, u.id);
            if (seat < 0) {
                throw new ApiError(400, "该用户不在麦上");
            }
            v.seats[seat] = 0;
            seatsChanged(s, v, me.id);
            return null;
        });
        s.route("/v1/voice/lock", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            int seat = c.num("num", 0);
            if (seat < 1 || seat > 8) {
                throw new ApiError(400, "麦位不存在");
            }
            v.lockedSeats[seat] = c.num("is_lock", 1) == 1;
            if (v.lockedSeats[seat]) {
                v.seats[seat] = 0;
            }
            seatsChanged(s, v, me.id);
            return null;
        });
        // The room's ranking: type gx the givers by gold given, ml the receivers by gold received; date day, week or month.
        s.route("/v1/voice/consumelist", c -> {
            Store.VoiceRoom v = room(c, st);
            boolean charm = "ml".equals(c.str("type"));
            long since = System.currentTimeMillis() - 86_400_000L * ("day".equals(c.str("date")) ? 1 : "week".equals(c.str("date")) ? 7 : 30);
            Map<Integer, Double> score = new java.util.LinkedHashMap<>();
            for (Store.GiftLog l : st.giftLogs) {
                if (l.voiceId == v.id && l.time >= since) {
                    score.merge(charm ? l.to : l.from, l.gold, Double::sum);
                }
            }
            List<Integer> ids = new ArrayList<>(score.keySet());
            ids.sort(Comparator.comparingDouble((Integer id) -> -score.get(id)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : ids) {
                Map<String, Object> b = s.userBrief(st.user(id));
                b.put("consume_score", score.get(id));
                list.add(b);
            }
            Map<String, Object> current = null;
            if (c.user != null) {
                current = s.userBrief(c.user);
                current.put("consume_score", score.getOrDefault(c.user.id, 0.0));
                current.put("is_list", score.containsKey(c.user.id) ? 1 : 0);
            }
            return m("list", list, "current_info", current);
        });
    }

    // --- helpers ---

    static List<Store.VoiceRoom> open(Store st) {
        List<Store.VoiceRoom> out = new ArrayList<>();
        for (Store.VoiceRoom v : st.voiceRooms.values()) {
            if (v.live) {
                out.add(v);
            }
        }
        out.sort(Comparator.comparingInt((Store.VoiceRoom v) -> -v.members.size()));
        return out;
    }

    static Map<String, Object> listItem(BackendServer s, Store.VoiceRoom v) {
        Store.User o = s.store.user(v.ownerId);
        return m("type", "voice", "id", String.valueOf(v.id), "voice_id", v.id, "room_no", v.roomNo(), "image", s.url(v.image),
                "title", v.title, "user_name", o.name, "user_id", String.valueOf(o.id), "watch_people_num", v.members.size(),
                "pk_id", 0, "voice_type", 0, "gold", Store.num(gold(s.store, v)), "weight", 0, "guild_name", "",
                "tag_title", tagTitle(v.tagId), "group_id", v.groupId(), "room_image", s.url(v.image), "frame", "");
    }

    private static Map<String, Object> tag(int id, String title) {
        return m("id", id, "title", title, "img", "", "status", 1, "sort", String.valueOf(id), "created_at", "", "updated_at", "");
    }

    private static String tagTitle(int id) {
        String[] t = {"", "交友", "聊天", "唱歌", "游戏"};
        return id > 0 && id < t.length ? t[id] : "";
    }

    private static Store.VoiceRoom room(Call c, Store st) throws ApiError {
        Store.VoiceRoom v = st.voiceRooms.get(c.num("voice_id", c.num("voiceId", 0)));
        if (v == null) {
            throw new ApiError(400, "房间不存在");
        }
        return v;
    }

    private static void owner(Store.VoiceRoom v, Store.User me) throws ApiError {
        if (v.ownerId != me.id) {
            throw new ApiError(400, "仅房主可操作");
        }
    }

    private static void manager(Store.VoiceRoom v, Store.User me) throws ApiError {
        if (v.ownerId != me.id && !v.admins.contains(me.id)) {
            throw new ApiError(400, "仅房主或管理员可操作");
        }
    }

    private static void member(Store.VoiceRoom v, Store.User u) throws ApiError {
        if (!v.members.contains(u.id)) {
            throw new ApiError(400, "请先进入房间");
        }
    }

    /** The user's seat: 0 the host seat, 1..8 a mic seat, -1 none. */
    static int seatOf(Store.VoiceRoom v, int userId) {
        for (int i = 0; i <= 8; i++) {
            if (v.seats[i] == userId) {
                return i;
            }
        }
        return -1;
    }

    /** Seat 0 hosts (the owner or an admin); another number out of 1..8 takes the first free mic seat. */
    private static void takeSeat(BackendServer s, Store.VoiceRoom v, Store.User u, int wanted) throws ApiError {
        int userId = u.id;
        int old = seatOf(v, userId);
        if (wanted == 0 && v.ownerId != userId && !v.admins.contains(userId)) {
            throw new ApiError(400, "仅房主或管理员可上主持麦");
        }
        if (wanted < 0 || wanted > 8) {
            wanted = 0;
            for (int i = 1; i <= 8 && wanted == 0; i++) {
                if (v.seats[i] == 0 && !v.lockedSeats[i]) {
                    wanted = i;
                }
            }
            if (wanted == 0) {
                throw new ApiError(400, "麦位已满");
            }
        }
        if (v.lockedSeats[wanted]) {
            throw new ApiError(400, "该麦位已锁定");
        }
        if (v.seats[wanted] != 0 && v.seats[wanted] != userId) {
            throw new ApiError(400, "该麦位已有人");
        }
        if (old >= 0) {
            v.seats[old] = 0;
        }
        v.seats[wanted] = userId;
        v.applications.remove((Integer) userId);
        seatsChanged(s, v, userId);
    }

    /** Tells the room the seats changed (31001, the whole seat list), as its members' clients read it. */
    private static void seatsChanged(BackendServer s, Store.VoiceRoom v, int byUserId) {
        s.sendGroup(byUserId, v.groupId(), "31001", seatList(s, v));
    }

    static void leave(BackendServer s, Store.User me) {
        Store.VoiceRoom v = s.store.voiceRooms.get(me.voiceRoom);
        me.voiceRoom = 0;
        if (v == null) {
            return;
        }
        v.members.remove(me.id);
        v.applications.remove((Integer) me.id);
        int seat = seatOf(v, me.id);
        if (seat >= 0) {
            v.seats[seat] = 0;
            seatsChanged(s, v, me.id);
        }
        if (v.ownerId == me.id) {
            v.live = false;
            for (Integer id : new ArrayList<>(v.members)) {
                Store.User u = s.store.user(id);
                if (u != null) {
                    u.voiceRoom = 0;
                }
            }
            v.members.clear();
            v.applications.clear();
            java.util.Arrays.fill(v.seats, 0);
        }
    }

    private static double given(Store st, Store.VoiceRoom v, int userId) {
        double sum = 0;
        for (Store.GiftLog l : st.giftLogs) {
            if (l.voiceId == v.id && l.from == userId) {
                sum += l.gold;
            }
        }
        return sum;
    }

    private static double gold(Store st, Store.VoiceRoom v) {
        double sum = 0;
        for (Store.GiftLog l : st.giftLogs) {
            if (l.voiceId == v.id && l.time >= v.openedAt) {
                sum += l.gold;
            }
        }
        return sum;
    }

    private static Map<String, Object> onlineUser(BackendServer s, Store.VoiceRoom v, Store.User u) {
        Map<String, Object> b = s.userBrief(u);
        b.put("aid", String.valueOf(v.ownerId));
        b.put("is_guard", 0);
        b.put("is_admin", v.admins.contains(u.id) ? 1 : 0);
        b.put("is_anchor", v.ownerId == u.id ? 1 : 0);
        return b;
    }

    private static Map<String, Object> seatUser(BackendServer s, Store.VoiceRoom v, Store.User u, int seat) {
        double received = 0;
        for (Store.GiftLog l : s.store.giftLogs) {
            if (l.voiceId == v.id && l.to == u.id && l.time >= v.openedAt) {
                received += l.gold;
            }
        }
        return m("num", seat, "voice_id", String.valueOf(v.id), "user_id", String.valueOf(u.id), "user_name", u.name,
                "image", s.url(u.image), "is_mysteryman", 0, "gold", Store.num(received), "is_speak", 1,
                "is_lock", v.lockedSeats[seat] ? 1 : 0, "type", "user_" + seat, "userPic", 0, "userType", 0,
                "is_anchor", u.anchor ? 1 : 0, "love_info", null, "imageFrame", new ArrayList<>());
    }

    private static Map<String, Object> joinInfo(BackendServer s, Store.VoiceRoom v, Store.User me) {
        Store st = s.store;
        Store.User o = st.user(v.ownerId);
        List<Map<String, Object>> seats = seatList(s, v);
        return m("voice_id", String.valueOf(v.id), "user_name", o.name, "user_image", s.url(o.image), "room_no", v.roomNo(),
                "title", v.title, "desc", v.description, "line_num", v.members.size(), "is_follow", st.follows(me, o.id) ? "1" : "0",
                "is_presenter", v.ownerId == me.id || v.admins.contains(me.id) ? 1 : 0, "is_game", 0, "is_speak", v.isSpeak, "type", 0,
                "pk_id", 0, "pk_info", null, "voice_list", seats, "gid", "0", "live_id", String.valueOf(v.id),
                "is_guard", st.hasGuard(me.id, o.id) ? "1" : "0", "user_id", String.valueOf(o.id), "group_id", v.groupId(), "msg_id", "",
                "gold_num", Store.num(gold(st, v)), "recharge_list", new ArrayList<>(), "room_id", v.roomNo(), "image", s.url(v.image),
                "aid", o.id, "delay_time", 3, "imageFrame", new ArrayList<>(), "bannerList", new ArrayList<>());
    }

    /** The host seat (num 0, type "user_0") and the eight mic seats ("user_1".."user_8"), held or free. */
    static List<Map<String, Object>> seatList(BackendServer s, Store.VoiceRoom v) {
        List<Map<String, Object>> seats = new ArrayList<>();
        for (int i = 0; i <= 8; i++) {
            if (v.seats[i] != 0) {
                seats.add(seatUser(s, v, s.store.user(v.seats[i]), i));
            } else {
                seats.add(m("num", i, "voice_id", String.valueOf(v.id), "user_id", "", "user_name", "", "image", "", "is_mysteryman", 0,
                        "gold", "0", "is_speak", 0, "is_lock", v.lockedSeats[i] ? 1 : 0, "type", "user_" + i, "userPic", 0, "userType", 0,
                        "is_anchor", 0, "love_info", null, "imageFrame", new ArrayList<>()));
            }
        }
        return seats;
    }

    private static Store.Music music(Store st, int id) throws ApiError {
        for (Store.Music mu : st.music) {
            if (mu.id == id) {
                return mu;
            }
        }
        throw new ApiError(400, "歌曲不存在");
    }

    private static Map<String, Object> music(BackendServer s, Store.Music mu, boolean inSheet) {
        return m("id", mu.id, "user_id", mu.ownerId, "user_name", s.store.user(mu.ownerId).name, "music_name", mu.name,
                "singer_name", mu.singer, "url", s.url(mu.url), "size", mu.size, "time", mu.time, "is_open", mu.isOpen,
                "is_sheet", inSheet ? 1 : 0, "created_at", "", "updated_at", "", "is_play", 0);
    }
}
