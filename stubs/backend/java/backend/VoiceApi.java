// Stand-in for the app's backend server (not available here): voice (party) rooms — create and edit, list, enter (with password), leave, mic seats, admins,
// group battle and heartbeat modes, cross-room battles.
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
        // The group battle's lengths in minutes, as its time picker lists them.
        s.route("/v1/voice/tuanconf", c -> List.of("5", "10", "15", "20"));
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
            s.sendGroup(me.id, v.groupId(), "3001", m("userInfo", s.userBrief(me), "where", c.str("where"), "is_promote", false,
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
        // The rooms on air that this room may invite; a room number or a word of the title narrows them (search).
        BackendServer.Route battleRooms = c -> {
            Store.User me = c.me();
            Store.VoiceRoom mine = room(c, st);
            manager(mine, me);
            String key = c.str("room_no").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.VoiceRoom v : open(st)) {
                if (v.id != mine.id && (key.isEmpty() || v.roomNo().equals(key) || v.title.contains(key))) {
                    list.add(m("voice_id", String.valueOf(v.id), "user_name", st.user(v.ownerId).name, "room_no", v.roomNo(),
                            "title", v.title, "image", s.url(v.image), "is_invite", Integer.valueOf(v.id).equals(st.hallBattleInvites.get(mine.id)) ? 1 : 0));
                }
            }
            return m("list", list, "time", List.of(m("type", "5分钟", "num", "5"), m("type", "10分钟", "num", "10"), m("type", "15分钟", "num", "15")));
        };
        s.route("/v1/voice/hallbattlelist", battleRooms);
        s.route("/v1/voice/hallbattlesearch", battleRooms);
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
            settle(s, from);
            settle(s, to);
            if (from.mode != 0) {
                throw new ApiError(400, from.mode == 1 ? "当前正在进行团战模式，无法开启跨房PK！" : from.mode == 2 ? "当前正在进行心动模式，无法开启跨房PK！" : "当前正在跨房PK中");
            }
            if (to.mode != 0) {
                throw new ApiError(400, "对方房间正在进行其他玩法");
            }
            st.hallBattleInvites.put(from.id, to.id);
            Store.HallBattle offer = new Store.HallBattle();
            offer.from = from.id;
            offer.to = to.id;
            offer.fromUser = me.id;
            offer.minutes = minutes;
            s.sendGroup(me.id, to.groupId(), "31033", m("info", hallInfo(s, offer)));
            return null;
        });
        // The invited room's host accepts: the battle starts in both rooms.
        s.route("/v1/voice/hallbattlereceive", c -> {
            Store.User me = c.me();
            Store.VoiceRoom from = st.voiceRooms.get(c.num("from_voice_id", 0));
            Store.VoiceRoom to = st.voiceRooms.get(c.num("to_voice_id", 0));
            if (from == null || to == null) {
                throw new ApiError(400, "房间不存在");
            }
            manager(to, me);
            if (!Integer.valueOf(to.id).equals(st.hallBattleInvites.get(from.id))) {
                throw new ApiError(400, "邀请已失效");
            }
            st.hallBattleInvites.remove(from.id);
            settle(s, from);
            settle(s, to);
            if (!from.live || from.mode != 0 || to.mode != 0) {
                throw new ApiError(400, "对方房间正在进行其他玩法");
            }
            int minutes = c.num("num", 0);
            if (minutes != 5 && minutes != 10 && minutes != 15) {
                throw new ApiError(400, "请选择PK时长");
            }
            Store.HallBattle b = new Store.HallBattle();
            b.id = ++st.lastId;
            b.from = from.id;
            b.to = to.id;
            b.fromUser = from.ownerId;
            b.minutes = minutes;
            b.start = System.currentTimeMillis();
            b.end = b.start + minutes * 60_000L;
            st.hallBattles.add(b);
            for (Store.VoiceRoom v : List.of(from, to)) {
                v.mode = 3;
                v.hallBattle = b;
                s.sendGroup(me.id, v.groupId(), "31036", m("info", hallInfo(s, b)));
            }
            return null;
        });
        s.route("/v1/voice/hallbattlerefuse", c -> {
            Store.User me = c.me();
            Store.VoiceRoom mine = st.voiceRooms.get(c.num("operate_voice_id", 0));
            Store.VoiceRoom inviter = st.voiceRooms.get(c.num("refuse_voice_id", 0));
            if (mine == null || inviter == null) {
                throw new ApiError(400, "房间不存在");
            }
            manager(mine, me);
            if (!st.hallBattleInvites.remove(inviter.id, mine.id)) {
                throw new ApiError(400, "邀请已失效");
            }
            Map<String, Object> info = m("operate_voice_id", String.valueOf(mine.id), "refuse_voice_id", String.valueOf(inviter.id),
                    "msg", "【" + mine.title + "】拒绝了跨房PK邀请", "to_title", mine.title, "to_voice_id", String.valueOf(mine.id));
            s.sendGroup(me.id, inviter.groupId(), "31039", m("info", info));
            return null;
        });
        s.route("/v1/voice/hallbattleinfo", c -> {
            Store.HallBattle b = battle(s, room(c, st));
            Store.VoiceRoom f = st.voiceRooms.get(b.from);
            Store.VoiceRoom t = st.voiceRooms.get(b.to);
            return m("from_title", f.title, "from_image", s.url(f.image), "from_voice_id", String.valueOf(f.id),
                    "from_user_image", s.url(st.user(f.ownerId).image), "to_title", t.title, "to_image", s.url(t.image),
                    "to_voice_id", String.valueOf(t.id), "to_user_image", s.url(st.user(t.ownerId).image));
        });
        // The room's gift givers during its current (or last) battle, highest first.
        s.route("/v1/voice/hallbattlescore", c -> {
            Store.VoiceRoom v = room(c, st);
            Store.HallBattle last = null;
            for (Store.HallBattle b : st.hallBattles) {
                if (b.from == v.id || b.to == v.id) {
                    last = b;
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            if (last != null) {
                for (Map<String, Object> g : givers(s, last, v.id)) {
                    out.add(m("user_id", g.get("user_id"), "user_name", g.get("user_name"), "image", g.get("image"), "score", g.get("score"),
                            "is_mysteryman", 0));
                }
            }
            return out;
        });
        // A room closes (1) or reopens (0) the other room's mic in its own room.
        s.route("/v1/voice/hallbattlewheat", c -> {
            Store.User me = c.me();
            Store.VoiceRoom mine = st.voiceRooms.get(c.num("operate_voice_id", 0));
            if (mine == null) {
                throw new ApiError(400, "房间不存在");
            }
            manager(mine, me);
            Store.HallBattle b = battle(s, mine);
            if (c.num("wheat_voice_id", 0) != (b.from == mine.id ? b.to : b.from)) {
                throw new ApiError(400, "对方房间不在PK中");
            }
            int isWheat = c.num("is_wheat", 0) == 1 ? 1 : 0;
            if (isWheat == 1) {
                b.wheatClosed.add(mine.id);
            } else {
                b.wheatClosed.remove(mine.id);
            }
            Map<String, Object> info = hallInfo(s, b);
            info.put("operate_voice_id", String.valueOf(mine.id));
            info.put("wheat_voice_id", c.str("wheat_voice_id"));
            info.put("is_wheat", isWheat);
            s.sendGroup(me.id, mine.groupId(), "31039", m("info", info));
            return null;
        });
        s.route("/v1/voice/hallbattlewheatinfo", c -> {
            Store.VoiceRoom mine = st.voiceRooms.get(c.num("operate_voice_id", 0));
            if (mine == null) {
                throw new ApiError(400, "房间不存在");
            }
            Store.HallBattle b = battle(s, mine);
            return m("is_wheat", b.wheatClosed.contains(mine.id) ? 1 : 0);
        });
        // A viewer who moved to the other room of a battle leaves the side of the room left behind.
        s.route("/v1/voice/hallbattleremoveside", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            if (me.voiceRoom == v.id) {
                leave(s, me);
            } else if (v.members.remove(me.id)) {
                v.applications.remove((Integer) me.id);
                int seat = seatOf(v, me.id);
                if (seat >= 0) {
                    v.seats[seat] = 0;
                    seatsChanged(s, v, me.id);
                }
            }
            return null;
        });
        s.route("/v1/voice/hallbattleearly", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            Store.HallBattle b = battle(s, v);
            endHallBattle(s, b, "31035");
            return null;
        });
        s.route("/v1/voice/hallbattlelog", c -> {
            Store.VoiceRoom v = room(c, st);
            List<Map<String, Object>> list = new ArrayList<>();
            int wins = 0;
            for (Store.HallBattle b : st.hallBattles) {
                if (b.over && (b.from == v.id || b.to == v.id)) {
                    Store.VoiceRoom other = st.voiceRooms.get(b.from == v.id ? b.to : b.from);
                    int res = Double.compare(hallScore(st, b, v.id), hallScore(st, b, other.id));
                    wins += res > 0 ? 1 : 0;
                    list.add(0, m("time_num", String.valueOf(b.minutes), "win_res", res > 0 ? 1 : res < 0 ? 2 : 3,
                            "created_at", Store.fmt(b.start), "my", side(s, v), "other", side(s, other)));
                }
            }
            int page = Math.max(1, c.num("page", 1));
            List<Map<String, Object>> shown = list.subList(Math.min(list.size(), (page - 1) * 20), Math.min(list.size(), page * 20));
            return m("num", list.size(), "win_num", wins, "rate", list.isEmpty() ? "0%" : Math.round(100.0 * wins / list.size()) + "%",
                    "list", new ArrayList<>(shown));
        });
        // The room's battle record in short: battles fought, won and the win rate.
        s.route("/v1/voice/rate", c -> {
            Store.VoiceRoom v = room(c, st);
            int num = 0;
            int wins = 0;
            for (Store.HallBattle b : st.hallBattles) {
                if (b.over && (b.from == v.id || b.to == v.id)) {
                    num++;
                    wins += hallScore(st, b, v.id) > hallScore(st, b, b.from == v.id ? b.to : b.from) ? 1 : 0;
                }
            }
            return m("num", num, "win_num", wins, "rate", num == 0 ? "0%" : Math.round(100.0 * wins / num) + "%");
        });

        // --- group battle (mode 1) and heartbeat (mode 2) ---
        s.route("/v1/voice/switchpk", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            settle(s, v);
            if (c.num("type", 1) != 1) {
                if (v.mode != 1) {
                    throw new ApiError(400, "当前没有进行团战");
                }
                endGroupBattle(s, v, me.id);
                return null;
            }
            if (v.mode == 3) {
                throw new ApiError(400, "需先结束跨房PK，才能开启团战模式");
            }
            if (v.mode == 1) {
                throw new ApiError(400, "团战正在进行中");
            }
            int minutes = c.num("content", 0);
            if (minutes <= 0 || minutes > 60) {
                throw new ApiError(400, "请选择团战时长");
            }
            startPk(s, v, me, 1, minutes);
            return null;
        });
        s.route("/v1/voice/earlypk", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            settle(s, v);
            if (v.mode != 1) {
                throw new ApiError(400, "当前没有进行团战");
            }
            endGroupBattle(s, v, me.id);
            return null;
        });
        s.route("/v1/voice/heartstart", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            settle(s, v);
            if (v.mode == 3) {
                throw new ApiError(400, "需先结束跨房PK，才能开启心动模式");
            }
            if (v.mode == 2) {
                throw new ApiError(400, "心动模式进行中");
            }
            if (v.mode == 1) {
                endGroupBattle(s, v, me.id);
            }
            v.scoreFrom = System.currentTimeMillis();
            startPk(s, v, me, 2, 0);
            return m("result", v.pk.result);
        });
        // The next stage: 1 the guests meet, 2 they choose, 3 the matches are shown.
        s.route("/v1/voice/heartnext", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            Store.VoicePk p = heart(v);
            if (p.result >= 3) {
                throw new ApiError(400, "已是牵手结果阶段，请开启下一轮");
            }
            p.result++;
            s.sendGroup(me.id, v.groupId(), "31023", m("pk_info", pkInfo(s, v)));
            if (p.result == 3) {
                // The hands held: each pair of guests who chose each other, as IM31030InfoModel's list of IMInfoListModel pairs.
                List<List<Map<String, Object>>> pairs = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : p.choices.entrySet()) {
                    if (e.getKey() < e.getValue() && e.getKey().equals(p.choices.get(e.getValue()))) {
                        Map<String, Object> a = hand(s, v, p, e.getKey());
                        Map<String, Object> b = hand(s, v, p, e.getValue());
                        String sum = Store.num(Double.parseDouble((String) a.get("gold")) + Double.parseDouble((String) b.get("gold")));
                        a.put("sum", sum);
                        b.put("sum", sum);
                        pairs.add(List.of(a, b));
                    }
                }
                s.sendGroup(me.id, v.groupId(), "31030", m("info", m("list", pairs)));
            }
            return null;
        });
        s.route("/v1/voice/heartchoose", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            Store.VoicePk p = heart(v);
            if (p.result != 2) {
                throw new ApiError(400, "当前不是选择心动阶段");
            }
            if (seatOf(v, me.id) < 1) {
                throw new ApiError(400, "上麦的嘉宾才能选择心动对象");
            }
            int seat = c.num("num", 0);
            Store.User u = c.userParam("love_user_id");
            if (seat < 1 || seat > 8 || v.seats[seat] != u.id) {
                throw new ApiError(400, "该嘉宾已不在麦上");
            }
            if (u.id == me.id) {
                throw new ApiError(400, "不能选择自己");
            }
            p.choices.put(me.id, u.id);
            return null;
        });
        // The guests on the mic seats a seated guest may choose, the caller's choice selected; a free seat has user_id 0.
        s.route("/v1/voice/heartlist", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            Integer chosen = v.mode == 2 ? v.pk.choices.get(me.id) : null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 1; i <= 8; i++) {
                Store.User u = v.seats[i] == 0 ? null : st.user(v.seats[i]);
                if (u == null) {
                    out.add(m("num", i, "user_id", 0, "selected", false, "user_name", "", "user_image", ""));
                } else if (u.id != me.id) {
                    out.add(m("num", i, "user_id", u.id, "selected", Integer.valueOf(u.id).equals(chosen), "user_name", u.name,
                            "user_image", s.url(u.image)));
                }
            }
            return out;
        });
        s.route("/v1/voice/heartearly", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            heart(v);
            Map<String, Object> result = pkInfo(s, v);
            v.mode = 0;
            v.pk = null;
            s.sendGroup(me.id, v.groupId(), "31018", m("msg", "心动模式已结束", "color", "#FF3059", "result", result, "list", seatList(s, v)));
            return null;
        });
        // The host's "clear sorting": the seats' scores count again from now.
        s.route("/v1/voice/clearscore", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            v.scoreFrom = System.currentTimeMillis();
            seatsChanged(s, v, me.id);
            return null;
        });
        // An anchor makes a viewer an admin of the anchor's live room (status 1) or takes it back (0).
        s.route("/v1/voice/play", c -> {
            Store.User me = c.me();
            Store.User u = c.userParam("userId", "user_id");
            if (!me.anchor) {
                throw new ApiError(400, "仅主播可设置房管");
            }
            Store.LiveRoom r = st.liveRoom(me.id);
            if (c.num("status", 1) == 1) {
                r.admins.add(u.id);
            } else {
                r.admins.remove(u.id);
            }
            return null;
        });
        // A song reported: type 1 infringement, 2 a violation.
        s.route("/v1/voice/musicreport", c -> {
            Store.User me = c.me();
            int type = c.num("type", 0);
            if (type != 1 && type != 2) {
                throw new ApiError(400, "请选择举报类型");
            }
            st.reports.add(m("reporter", me.id, "path", c.path, "music_id", c.num("music_id", 0), "type", type,
                    "time", Store.fmt(System.currentTimeMillis())));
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
            int seat = seatOf(v, me.id);
            if (seat < 0) {
                throw new ApiError(400, "上麦后才能发送表情");
            }
            // The room's seats (31001), the sender's seat carrying the emote the seat views show.
            List<Map<String, Object>> seats = seatList(s, v);
            seats.get(seat).putAll(m("emoteUrl", s.url("emote/" + emote + ".png"), "emoteStart", true));
            s.sendGroup(me.id, v.groupId(), "31001", seats);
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
                list.add(seatUser(s, v, st.user(id), Math.max(v.appliedSeats.getOrDefault(id, 0), 0)));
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
            v.appliedSeats.put(me.id, seat);
            s.sendGroup(me.id, v.groupId(), "31004", m("num", v.applications.size(), "user_id", String.valueOf(me.id)));
            return m("num", 0, "status", 0);
        });
        // type 1: the host invites a listener to seat num; type 0: the host answers an application, is_speak 1 seating, 0 refusing.
        s.route("/v1/voice/operatespeak", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            manager(v, me);
            Store.User u = c.userParam("user_id");
            if (c.num("type", 0) == 1) {
                member(v, u);
                if (seatOf(v, u.id) >= 0) {
                    throw new ApiError(400, "该用户已在麦上");
                }
                takeSeat(s, v, u, c.num("num", -1));
                return null;
            }
            if (!v.applications.contains(u.id)) {
                throw new ApiError(400, "该用户未申请上麦");
            }
            if (c.num("is_speak", 1) == 1) {
                // num -1: the seat the user asked for.
                takeSeat(s, v, u, c.num("num", -1) < 0 ? v.appliedSeats.getOrDefault(u.id, -1) : c.num("num", -1));
            } else {
                v.applications.remove((Integer) u.id);
            }
            return null;
        });
        // status 0 takes an application back: the applicant's own, or another's the host refuses.
        s.route("/v1/voice/operationapply", c -> {
            Store.User me = c.me();
            Store.VoiceRoom v = room(c, st);
            Store.User u = c.num("user_id", 0) > 0 ? c.userParam("user_id") : me;
            if (u != me) {
                manager(v, me);
            }
            if (c.num("status", 0) == 0) {
                v.applications.remove((Integer) u.id);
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
            // With is_speak: turns the seat holder's mic on (1) or off (0).
            if (c.has("is_speak") && seatOf(v, u.id) >= 0) {
                if (c.num("is_speak", 1) == 1) {
                    v.micOff.remove(u.id);
                } else {
                    v.micOff.add(u.id);
                }
                seatsChanged(s, v, me.id);
                return null;
            }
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
        v.micOff.remove(me.id);
        if (v.ownerId == me.id) {
            s.store.hallBattleInvites.remove(v.id);
            s.store.hallBattleInvites.values().removeIf(to -> to == v.id);
            if (v.hallBattle != null) {
                endHallBattle(s, v.hallBattle, "31035");
            }
            v.mode = 0;
            v.pk = null;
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
            if (l.voiceId == v.id && l.to == u.id && l.time >= Math.max(v.openedAt, v.scoreFrom)) {
                received += l.gold;
            }
        }
        return m("num", seat, "voice_id", String.valueOf(v.id), "user_id", String.valueOf(u.id), "user_name", u.name,
                "image", s.url(u.image), "is_mysteryman", 0, "gold", Store.num(received), "is_speak", v.micOff.contains(u.id) ? 0 : 1,
                "is_lock", v.lockedSeats[seat] ? 1 : 0, "type", "user_" + seat, "userPic", 0, "userType", 0,
                "is_anchor", u.anchor ? 1 : 0, "love_info", null, "imageFrame", new ArrayList<>());
    }

    private static Map<String, Object> joinInfo(BackendServer s, Store.VoiceRoom v, Store.User me) {
        Store st = s.store;
        settle(s, v);
        Store.User o = st.user(v.ownerId);
        List<Map<String, Object>> seats = seatList(s, v);
        return m("voice_id", String.valueOf(v.id), "user_name", o.name, "user_image", s.url(o.image), "room_no", v.roomNo(),
                "title", v.title, "desc", v.description, "line_num", v.members.size(), "is_follow", st.follows(me, o.id) ? "1" : "0",
                "is_presenter", v.ownerId == me.id || v.admins.contains(me.id) ? 1 : 0, "is_game", 0, "is_speak", v.isSpeak, "type", v.mode,
                "pk_id", v.pk != null ? v.pk.id : v.hallBattle != null ? v.hallBattle.id : 0, "pk_info", v.pk == null ? null : pkInfo(s, v),
                "hall_battle_info", v.hallBattle == null ? null : hallInfo(s, v.hallBattle), "voice_list", seats, "gid", "0", "live_id", String.valueOf(v.id),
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

    // --- group battle, heartbeat and cross-room battle ---

    /** Starts a group battle (type 1, for minutes) or a heartbeat round (type 2, at its first stage) and tells the room (31017). */
    private static void startPk(BackendServer s, Store.VoiceRoom v, Store.User me, int type, int minutes) {
        Store.VoicePk p = new Store.VoicePk();
        p.id = ++s.store.lastId;
        p.userId = me.id;
        p.type = type;
        p.minutes = minutes;
        p.start = System.currentTimeMillis();
        p.end = type == 1 ? p.start + minutes * 60_000L : 0;
        p.result = type == 1 ? 0 : 1;
        v.pk = p;
        v.mode = type;
        s.sendGroup(me.id, v.groupId(), "31017", m("msg", type == 1 ? "团战开始" : "心动模式开启", "color", "#FF3059",
                "pk_info", pkInfo(s, v), "list", seatList(s, v)));
    }

    /** A guest of a held hand as IMInfoListModel: the gold received this round and how many chose the guest. */
    private static Map<String, Object> hand(BackendServer s, Store.VoiceRoom v, Store.VoicePk p, int userId) {
        Store.User u = s.store.user(userId);
        int chosenBy = 0;
        for (Integer to : p.choices.values()) {
            chosenBy += to == userId ? 1 : 0;
        }
        return m("user_id", String.valueOf(u.id), "user_name", u.name, "user_image", s.url(u.image), "sex", String.valueOf(u.sex),
                "gold", String.valueOf(seatUser(s, v, u, seatOf(v, userId)).get("gold")), "love_user_id", String.valueOf(p.choices.get(userId)),
                "love_num", chosenBy, "match", 1);
    }

    private static Store.VoicePk heart(Store.VoiceRoom v) throws ApiError {
        if (v.mode != 2) {
            throw new ApiError(400, "当前没有进行心动模式");
        }
        return v.pk;
    }

    /** The running group battle's scores: gifts to the red seats (1, 2, 5, 6) and to the blue ones (3, 4, 7, 8) since it began. */
    private static int[] groupScores(Store st, Store.VoiceRoom v, Store.VoicePk p) {
        if (p.type != 1 || p.result != 0) {
            return new int[] {p.leftScore, p.rightScore};
        }
        int[] sc = new int[2];
        for (Store.GiftLog l : st.giftLogs) {
            int seat = seatOf(v, l.to);
            if (l.voiceId == v.id && l.time >= p.start && seat > 0) {
                sc[seat % 4 == 1 || seat % 4 == 2 ? 0 : 1] += (int) l.gold;
            }
        }
        return sc;
    }

    /** The room's group battle or heartbeat round as the app's PKVoiceNowModel. */
    private static Map<String, Object> pkInfo(BackendServer s, Store.VoiceRoom v) {
        Store.VoicePk p = v.pk;
        int[] sc = groupScores(s.store, v, p);
        return m("id", p.id, "voice_id", String.valueOf(v.id), "user_id", p.userId, "type", p.type, "minute", String.valueOf(p.minutes),
                "left_score", sc[0], "right_score", sc[1], "result", p.result, "created_at", Store.fmt(p.start),
                "updated_at", Store.fmt(System.currentTimeMillis()));
    }

    /** Ends the group battle: the scores stay, result 1 red won, 2 blue won, 3 a draw (31018). */
    private static void endGroupBattle(BackendServer s, Store.VoiceRoom v, int byUserId) {
        Store.VoicePk p = v.pk;
        int[] sc = groupScores(s.store, v, p);
        p.leftScore = sc[0];
        p.rightScore = sc[1];
        p.result = sc[0] > sc[1] ? 1 : sc[0] < sc[1] ? 2 : 3;
        Map<String, Object> result = pkInfo(s, v);
        v.mode = 0;
        v.pk = null;
        s.sendGroup(byUserId, v.groupId(), "31018", m("msg", p.result == 1 ? "红队获胜" : p.result == 2 ? "蓝队获胜" : "平局", "color", "#FF3059",
                "result", result, "list", seatList(s, v)));
    }

    /** Ends what ran out of time: a group battle or a cross-room battle past its end. */
    private static void settle(BackendServer s, Store.VoiceRoom v) {
        long now = System.currentTimeMillis();
        if (v.mode == 1 && now >= v.pk.end) {
            endGroupBattle(s, v, v.ownerId);
        }
        if (v.mode == 3 && now >= v.hallBattle.end) {
            endHallBattle(s, v.hallBattle, "31035");
        }
    }

    /** A gift was given in the room: the seats with their holders' new counts reach the room (31001), a battle's new scores the rooms it runs in (31020, 31037). */
    static void giftGiven(BackendServer s, Store.VoiceRoom v, Store.User from) {
        settle(s, v);
        seatsChanged(s, v, from.id);
        if (v.mode == 1) {
            s.sendGroup(from.id, v.groupId(), "31020", pkInfo(s, v));
        } else if (v.mode == 3) {
            Store.HallBattle b = v.hallBattle;
            Map<String, Object> info = m("voice_id", String.valueOf(v.id), "score", (int) hallScore(s.store, b, v.id), "list", givers(s, b, v.id));
            s.sendGroup(from.id, s.store.voiceRooms.get(b.from).groupId(), "31037", m("info", info));
            s.sendGroup(from.id, s.store.voiceRooms.get(b.to).groupId(), "31037", m("info", info));
        }
    }

    private static Store.HallBattle battle(BackendServer s, Store.VoiceRoom v) throws ApiError {
        settle(s, v);
        if (v.mode != 3) {
            throw new ApiError(400, "当前没有进行跨房PK");
        }
        return v.hallBattle;
    }

    /** Ends a cross-room battle in both rooms, at its time or early, and tells them its result (31035). */
    private static void endHallBattle(BackendServer s, Store.HallBattle b, String type) {
        b.over = true;
        b.end = Math.min(b.end, System.currentTimeMillis());
        for (int id : new int[] {b.from, b.to}) {
            Store.VoiceRoom v = s.store.voiceRooms.get(id);
            if (v.hallBattle == b) {
                v.hallBattle = null;
                v.mode = 0;
            }
        }
        Map<String, Object> info = hallInfo(s, b);
        s.sendGroup(b.fromUser, s.store.voiceRooms.get(b.from).groupId(), type, m("info", info));
        s.sendGroup(b.fromUser, s.store.voiceRooms.get(b.to).groupId(), type, m("info", info));
    }

    /** Gold given in the room during the battle. */
    private static double hallScore(Store st, Store.HallBattle b, int voiceId) {
        double sum = 0;
        for (Store.GiftLog l : st.giftLogs) {
            if (l.voiceId == voiceId && b.start > 0 && l.time >= b.start && (!b.over || l.time < b.end + 1)) {
                sum += l.gold;
            }
        }
        return sum;
    }

    /** The room's givers during the battle, highest first, as HallBattle31037ListEntity. */
    private static List<Map<String, Object>> givers(BackendServer s, Store.HallBattle b, int voiceId) {
        Map<Integer, Double> by = new java.util.LinkedHashMap<>();
        for (Store.GiftLog l : s.store.giftLogs) {
            if (l.voiceId == voiceId && b.start > 0 && l.time >= b.start && (!b.over || l.time < b.end + 1)) {
                by.merge(l.from, l.gold, Double::sum);
            }
        }
        List<Integer> ids = new ArrayList<>(by.keySet());
        ids.sort(Comparator.comparingDouble((Integer id) -> -by.get(id)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : ids) {
            Store.User u = s.store.user(id);
            out.add(m("user_id", String.valueOf(u.id), "user_name", u.name, "image", s.url(u.image), "score", Store.num(by.get(id)),
                    "position", out.size() + 1, "is_mysteryman", 0));
        }
        return out;
    }

    /** A cross-room battle as the app's HallBattle31033InfoEntity; res 1 a win, 2 a loss, 3 a draw once it is over. */
    private static Map<String, Object> hallInfo(BackendServer s, Store.HallBattle b) {
        Store st = s.store;
        Store.VoiceRoom f = st.voiceRooms.get(b.from);
        Store.VoiceRoom t = st.voiceRooms.get(b.to);
        Store.User fo = st.user(f.ownerId);
        double fs = hallScore(st, b, f.id);
        double ts = hallScore(st, b, t.id);
        int fromRes = !b.over ? 0 : fs > ts ? 1 : fs < ts ? 2 : 3;
        int toRes = fromRes == 1 ? 2 : fromRes == 2 ? 1 : fromRes;
        long left = b.start == 0 ? b.minutes * 60L : Math.max(0, (b.end - System.currentTimeMillis()) / 1000);
        return m("pk_id", b.id, "msg", "", "msg_list", new ArrayList<>(), "list", new ArrayList<>(), "user_name", fo.name,
                "title", f.title, "image", s.url(f.image), "anchor_name", fo.name,
                "from_image", s.url(f.image), "from_title", f.title, "from_voice_id", String.valueOf(f.id), "from_user_id", String.valueOf(b.fromUser),
                "to_user_id", String.valueOf(t.ownerId), "to_image", s.url(t.image), "to_title", t.title, "to_voice_id", String.valueOf(t.id),
                "num", String.valueOf(b.minutes), "show_num", "1", "delay_num", "10", "from_score", Store.num(fs), "to_score", Store.num(ts),
                "token", "", "room_no", f.roomNo(), "to_room_no", t.roomNo(), "from_room_no", f.roomNo(), "stage", b.over ? 2 : 1,
                "second", (int) (b.over ? 0 : left), "from_result", fromRes, "to_result", toRes, "from_res", fromRes, "to_res", toRes,
                "is_wheat", 0, "operate_voice_id", "", "refuse_voice_id", "", "wheat_voice_id", "",
                "from_list", givers(s, b, f.id), "to_list", givers(s, b, t.id));
    }

    /** One room of a logged battle, as CrossRoomRecordListItemEntity. */
    private static Map<String, Object> side(BackendServer s, Store.VoiceRoom v) {
        Store.User o = s.store.user(v.ownerId);
        return m("title", v.title, "voice_image", s.url(v.image), "user_id", String.valueOf(o.id), "user_image", s.url(o.image));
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
