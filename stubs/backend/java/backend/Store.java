// Stand-in for the app's backend server (not available here): the state it keeps — users and sessions, rooms, gifts, wallets, posts, notices.
package backend;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Everything the server knows, in memory; starts with only what a fresh server has (the gift and
 * guard catalogues, recharge tiers, a few banners, topics and config values). All access happens
 * under the lock of this object (BackendServer takes it around every request).
 */
final class Store {

    static final SecureRandom RANDOM = new SecureRandom();
    static final List<String> DEFAULT_AVATARS = List.of("avatar/m1.png", "avatar/m2.png", "avatar/m3.png",
            "avatar/f1.png", "avatar/f2.png", "avatar/f3.png");

    static final class User {
        int id;
        String phone;
        String passwordHash;
        String name = "";
        String image = "";
        String desc = "";
        int sex;
        String birthday = "";
        String address = "";
        long createdAt = System.currentTimeMillis();
        boolean infoDone;
        /** When this user's deregistration request takes effect (0: none). */
        long cancelAt;
        double gold;
        double diamond;
        /** Diamonds credited (gifts, guards, fan groups): [when ms, diamonds]. */
        final List<double[]> incomes = new ArrayList<>();
        double wealthScore;
        double anchorScore;
        boolean anchor;
        int auditAnchor = -1;
        int stepAnchor;
        int realNameStatus;
        /** An unbind of the real name was applied for (with its reason) and awaits the back office. */
        String realNameUnbind;
        /** When the current phone was last verified by code, to allow changing it. */
        long telCheckedAt;
        String realName = "";
        String idCardNo = "";
        String idCardDay = "";
        String faceOrderNo;
        String faceNonce;
        String wxOpenId;
        String qqOpenId;
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> blacklist = new LinkedHashSet<>();
        /** Visitor id -> [last visit ms, visit count]. */
        final Map<Integer, long[]> visitors = new LinkedHashMap<>();
        /** Anchor id -> last time this user entered that anchor's room. */
        final Map<Integer, Long> history = new LinkedHashMap<>();
        final Set<String> signDays = new LinkedHashSet<>();
        /** Prop id -> [expires at ms, worn (1) or not (0)]. */
        final Map<Integer, long[]> props = new LinkedHashMap<>();
        /** Followed users this user wants no live-start reminder from. */
        final Set<Integer> noLiveNotice = new LinkedHashSet<>();
        /** The privacy page's switch: private messages from others are refused. */
        boolean noChat;
        /** Gift id -> count held in the backpack. */
        final Map<String, Integer> backpack = new LinkedHashMap<>();
        final List<String> backgroundImgs = new ArrayList<>();
        int nameChanges;
        int renameCards;
        int topCards;
        /** VIP level (1 VIP, 2 SVIP, 3 SSVIP) -> when it runs out. */
        final Map<Integer, Long> vips = new LinkedHashMap<>();
        /** The fan card worn (1 the room's anchor's, 2 the chosen one, 3 none) and the chosen anchor. */
        int fanCardType = 1;
        int fanCardAnchor;
        /** Medal ids the user wears. */
        final Set<Integer> medals = new LinkedHashSet<>();
        /** Medal id -> until when it is held: a year from when the user was first found to have earned it. */
        final Map<Integer, Long> medalsUntil = new HashMap<>();
        int liveRoom;
        int voiceRoom;
        /** The user whose promo code this user bound (0: none). */
        int promoter;
        /** The shooting game's gems (got with mall exchanges), and whether its confirmation is turned off. */
        int gemstones;
        boolean shootNoConfirm;
        /** The pop-ups (type:id) this user has answered, which are not offered again. */
        final Set<String> popsAnswered = new LinkedHashSet<>();

        String userNo() {
            return String.valueOf(id);
        }
    }

    static final class LiveRoom {
        int anchorId;
        boolean live;
        int liveId;
        int pixel;
        long startedAt;
        double sessionGold;
        final Set<Integer> viewers = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Set<Integer> muted = new LinkedHashSet<>();
        /** Kicked out of the current live session. */
        final Set<Integer> kicked = new LinkedHashSet<>();
        String loveGroupName = "";
        /** The anchor's settings page: hot 1 hides the monthly boost ranking, chatLevel 1 restricts room chat. */
        int hot;
        int chatLevel;
        /** Ended live sessions, oldest first: [started at ms, ended at ms]. */
        final List<long[]> sessions = new ArrayList<>();

        String groupId() {
            return "live_" + anchorId;
        }

        String channel() {
            return String.valueOf(anchorId);
        }
    }

    static final class VoiceRoom {
        int id;
        int ownerId;
        String title = "";
        String image = "";
        int tagId;
        String passwd = "";
        int isOpen = 1;
        int isSpeak = 1;
        String description = "";
        boolean live;
        long openedAt;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        /** Seat number (1..8) -> user id; 0 = empty. */
        final int[] seats = new int[9];
        final boolean[] lockedSeats = new boolean[9];
        /** User ids waiting for a seat, in order. */
        final List<Integer> applications = new ArrayList<>();
        /** The seat each of them asked for (-1: any free one). */
        final Map<Integer, Integer> appliedSeats = new HashMap<>();
        /** Seat holders whose mic the host turned off. */
        final Set<Integer> micOff = new LinkedHashSet<>();
        /** The mode the app reads as join's type: 0 plain, 1 group battle, 2 heartbeat, 3 cross-room battle. */
        int mode;
        /** The group battle or heartbeat round of mode 1 or 2. */
        VoicePk pk;
        /** The cross-room battle of mode 3. */
        HallBattle hallBattle;
        /** Gifts before this time no longer count to the seats' scores (cleared by the host). */
        long scoreFrom;

        String roomNo() {
            return String.valueOf(100000 + id);
        }

        String groupId() {
            return "voice_" + id;
        }
    }

    /** A group battle (type 1: red seats 1, 2, 5, 6 against blue 3, 4, 7, 8) or a heartbeat round (type 2). */
    static final class VoicePk {
        int id;
        int userId;
        int type;
        int minutes;
        long start;
        long end;
        /** Group battle: 0 running, 1 red won, 2 blue won, 3 a draw; heartbeat: the stage, 1 to 3. */
        int result;
        int leftScore;
        int rightScore;
        /** Heartbeat: chooser's user id -> the chosen user's id. */
        final Map<Integer, Integer> choices = new LinkedHashMap<>();
    }

    /** A cross-room battle: gifts in each room during it are that room's score. */
    static final class HallBattle {
        int id;
        int from;
        int to;
        int fromUser;
        int minutes;
        long start;
        long end;
        boolean over;
        /** Rooms that closed the other room's mic. */
        final Set<Integer> wheatClosed = new LinkedHashSet<>();
    }

    static final class Music {
        int id;
        int ownerId;
        String name;
        String singer;
        String url;
        String size;
        String time;
        int isOpen;
    }

    static final class Gift {
        String id;
        String name;
        String icon;
        String effect;
        double gold;
        String group;
        String tag = "";
    }

    /** A mall prop: category 0 is a plain prop (the stealth card), others a mall category. */
    static final class Prop {
        int id;
        String name;
        int category;
        double gold;
        int days;
        int special;
        String icon;
    }

    static final class GiftLog {
        int from;
        int to;
        String giftId;
        int num;
        double gold;
        long time = System.currentTimeMillis();
        int liveId;
        int voiceId;
    }

    static final class Bill {
        int id;
        int userId;
        String name;
        double gold;
        /** As the app's bill tabs ask: 1 spending (消费记录), 2 gold received (充值记录). */
        int type;
        String icon = "";
        String description;
        long time = System.currentTimeMillis();
    }

    static final class Order {
        String orderNo;
        int userId;
        int forUserId;
        double money;
        double gold;
        int payType;
        int type;
        String status = "UNPAID";
        long time = System.currentTimeMillis();
    }

    static final class Guard {
        int userId;
        int anchorId;
        int guardId;
        long createdAt = System.currentTimeMillis();
        long expiresAt;
    }

    static final class GuardType {
        int id;
        String name;
        int type;
        double gold;
        String description;
    }

    static final class Love {
        int userId;
        int anchorId;
        long createdAt = System.currentTimeMillis();
        long expiresAt;
    }

    static final class Post {
        int id;
        int userId;
        int type;
        String content = "";
        final List<String> urls = new ArrayList<>();
        int topicId;
        int isOpen = 1;
        long time = System.currentTimeMillis();
        final Set<Integer> likes = new LinkedHashSet<>();
        int watchNum;
        boolean deleted;
    }

    static final class Comment {
        int id;
        int postId;
        int userId;
        String content;
        long time = System.currentTimeMillis();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Topic {
        int id;
        String title;
        String description;
    }

    static final class Notice {
        int id;
        int userId;
        String title;
        String content;
        long time = System.currentTimeMillis();
        boolean read;
    }

    static final class Withdrawal {
        int id;
        int userId;
        double diamond;
        double money;
        /** The fee kept from money (a voice anchor's withdrawal); the rest is paid out. */
        double fee;
        String status = "PENDING";
        long time = System.currentTimeMillis();
    }

    /** A room cover an anchor submitted; the back office reviews it (0 waiting, 1 passed, 2 refused). */
    static final class Cover {
        int anchorId;
        String image;
        int status;
        String reason = "";
        long time = System.currentTimeMillis();
    }

    static final class Sms {
        String code;
        String type;
        long sentAt;
        boolean used;
    }

    // --- state ---
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> phones = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<Integer, LiveRoom> liveRooms = new LinkedHashMap<>();
    final Map<Integer, VoiceRoom> voiceRooms = new LinkedHashMap<>();
    /** Songs uploaded for voice rooms; a user's song sheet holds song ids. */
    final List<Music> music = new ArrayList<>();
    final Map<Integer, Set<Integer>> musicSheets = new HashMap<>();
    /** User id -> id of the song of the user's sheet now playing in the user's room. */
    final Map<Integer, Integer> musicPlaying = new HashMap<>();
    /** Cross-room PK invitations not yet answered: inviting voice room id -> invited voice room id. */
    final Map<Integer, Integer> hallBattleInvites = new HashMap<>();
    /** Cross-room battles, running and over, oldest first. */
    final List<HallBattle> hallBattles = new ArrayList<>();
    final Map<String, Gift> gifts = new LinkedHashMap<>();
    final List<Prop> props = new ArrayList<>();
    final List<GiftLog> giftLogs = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<GuardType> guardTypes = new ArrayList<>();
    final List<Guard> guards = new ArrayList<>();
    final List<Love> loves = new ArrayList<>();
    /** Live rooms put on top with a top card: "yyyy-MM-dd HH:mm-HH:mm" -> the user topped. */
    final Map<String, Integer> tops = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final List<Topic> topics = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Cover> covers = new ArrayList<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    final List<double[]> rechargeTiers = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Ids of the users the back office asked for their logs (config's user_info: their settings offer the log upload). */
    final List<String> logUsers = new ArrayList<>();
    /** The back office's switch of the app's games (config's is_app_game: 1 on, 0 off). */
    int appGame;
    /** The back office's reward for a wish list fulfilled (/wish/rule): rename cards and extra charm. */
    int wishRenameCards = 1;
    int wishScore = 1000;
    /** Published builds of the app, oldest first; the first is the one the app ships as. */
    final List<Map<String, Object>> releases = new ArrayList<>();
    int lastUserId = 100000;
    int lastId = 0;
    int lastLiveId = 0;

    Store() {
        String[][] catalogue = {
                {"1", "小心心", "1", "热门"}, {"2", "棒棒糖", "10", "热门"}, {"3", "玫瑰", "20", "热门"},
                {"4", "啤酒", "52", "热门"}, {"5", "比心", "99", "热门"}, {"6", "跑车", "520", "豪华"},
                {"7", "游艇", "1314", "豪华"}, {"8", "城堡", "5200", "豪华"}, {GiftApi.LOVE_GIFT, "真爱团", "520", "真爱"}};
        for (String[] c : catalogue) {
            Gift g = new Gift();
            g.id = c[0];
            g.name = c[1];
            g.gold = Double.parseDouble(c[2]);
            g.group = c[3];
            g.icon = "gift/" + c[0] + ".png";
            g.effect = "";
            gifts.put(g.id, g);
        }
        // Ids 1, 2 are the monthly plain and diamond guards, 3, 4 their yearly plans; type as the app's GuardType (1 plain month,
        // 2 plain year, 3 diamond month, 4 diamond year); gold per month or per year.
        String[][] guardCat = {{"1", "普通守护", "1", "3000", "专属守护标识"}, {"2", "钻石守护", "3", "15000", "专属守护标识、进场特效、守护座驾"},
                {"3", "普通年守护", "2", "36000", "专属守护标识"}, {"4", "钻石年守护", "4", "180000", "专属守护标识、进场特效、守护座驾"}};
        for (String[] c : guardCat) {
            GuardType t = new GuardType();
            t.id = Integer.parseInt(c[0]);
            t.name = c[1];
            t.type = Integer.parseInt(c[2]);
            t.gold = Double.parseDouble(c[3]);
            t.description = c[4];
            guardTypes.add(t);
        }
        Object[][] propSeed = {{101, "小跑车", 10, 50.0, 30, 0}, {102, "火箭", 10, 1000.0, 30, 1}, {201, "星光头像框", 15, 30.0, 30, 0},
                {301, "粉色气泡", 22, 30.0, 30, 0}, {PropsApi.STEALTH_CARD, "隐身卡", 0, 80.0, 30, 0}};
        for (Object[] c : propSeed) {
            Prop p = new Prop();
            p.id = (Integer) c[0];
            p.name = (String) c[1];
            p.category = (Integer) c[2];
            p.gold = (Double) c[3];
            p.days = (Integer) c[4];
            p.special = (Integer) c[5];
            p.icon = "gift/" + (p.id % 8 + 1) + ".png";
            props.add(p);
        }
        double[][] tiers = {{1, 6, 60}, {2, 30, 300}, {3, 68, 680}, {4, 128, 1280}, {5, 328, 3280}, {6, 648, 6480}};
        for (double[] t : tiers) {
            rechargeTiers.add(t);
        }
        String[][] topicSeed = {{"1", "今日份开心", "分享今天的开心事"}, {"2", "晒晒我的宠物", "可爱的它们"}, {"3", "周末去哪儿", "周末出行推荐"}};
        for (String[] t : topicSeed) {
            Topic topic = new Topic();
            topic.id = Integer.parseInt(t[0]);
            topic.title = t[1];
            topic.description = t[2];
            topics.add(topic);
        }
        releases.add(m("id", 1, "version_no", "1.0", "type", 1, "url", "", "build_num", 1, "publish_type", 1,
                "description", new ArrayList<String>(), "created_at", fmt(System.currentTimeMillis())));
        String[][] bannerSeed = {{"1", "新人福利", "banner/1.png", "/h5/newcomer"}, {"2", "每日签到领金币", "banner/2.png", "/h5/sign#/task"},
                {"3", "主播招募", "banner/3.png", "/h5/anchor"}};
        for (String[] b : bannerSeed) {
            banners.add(m("id", b[0], "title", b[1], "image", b[2], "url", b[3]));
        }
    }

    // --- users and sessions ---

    Prop prop(int id) {
        for (Prop p : props) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    User user(int id) {
        return users.get(id);
    }

    User userByPhone(String phone) {
        Integer id = phones.get(phone);
        return id == null ? null : users.get(id);
    }

    User createUser(String phone) {
        User u = new User();
        u.id = ++lastUserId;
        u.phone = phone;
        u.name = "用户" + u.id;
        users.put(u.id, u);
        if (phone != null) {
            phones.put(phone, u.id);
        }
        notice(u.id, "欢迎加入", "欢迎来到直播间，完善资料后就可以开始互动啦！");
        return u;
    }

    String newToken(User u) {
        String token = randomHex(32);
        tokens.put(token, u.id);
        return token;
    }

    void dropTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    LiveRoom liveRoom(int anchorId) {
        LiveRoom r = liveRooms.get(anchorId);
        if (r == null) {
            r = new LiveRoom();
            r.anchorId = anchorId;
            liveRooms.put(anchorId, r);
        }
        return r;
    }

    LiveRoom liveRoomByGroup(String groupId) {
        for (LiveRoom r : liveRooms.values()) {
            if (r.groupId().equals(groupId)) {
                return r;
            }
        }
        return null;
    }

    VoiceRoom voiceRoomOf(int ownerId) {
        for (VoiceRoom r : voiceRooms.values()) {
            if (r.ownerId == ownerId) {
                return r;
            }
        }
        return null;
    }

    VoiceRoom voiceRoomByGroup(String groupId) {
        for (VoiceRoom r : voiceRooms.values()) {
            if (r.groupId().equals(groupId)) {
                return r;
            }
        }
        return null;
    }

    int followState(User viewer, int otherId) {
        if (viewer == null) {
            return 0;
        }
        boolean a = viewer.following.contains(otherId);
        User other = users.get(otherId);
        boolean b = other != null && other.following.contains(viewer.id);
        return a && b ? 3 : a ? 1 : b ? 2 : 0;
    }

    boolean follows(User viewer, int otherId) {
        return viewer != null && viewer.following.contains(otherId);
    }

    int fansCount(int userId) {
        int n = 0;
        for (User u : users.values()) {
            if (u.following.contains(userId)) {
                n++;
            }
        }
        return n;
    }

    // --- money ---

    Bill bill(int userId, String name, double gold, int type, String description) {
        Bill b = new Bill();
        b.id = ++lastId;
        b.userId = userId;
        b.name = name;
        b.gold = gold;
        b.type = type;
        b.description = description;
        bills.add(b);
        return b;
    }

    Notice notice(int userId, String title, String content) {
        Notice n = new Notice();
        n.id = ++lastId;
        n.userId = userId;
        n.title = title;
        n.content = content;
        notices.add(n);
        return n;
    }

    /** The gold at which each level starts (level = index). */
    static final int[] LEVEL_STEPS = {0, 100, 500, 2000, 5000, 10000, 30000, 60000, 100000, 200000, 500000};

    /** Wealth level from the gold a user has spent, anchor level from the gold received. */
    static int level(double score) {
        int lv = 0;
        for (int i = 0; i < LEVEL_STEPS.length; i++) {
            if (score >= LEVEL_STEPS[i]) {
                lv = i;
            }
        }
        return lv;
    }

    static int nextLevelScore(double score) {
        for (int step : LEVEL_STEPS) {
            if (score < step) {
                return step;
            }
        }
        return LEVEL_STEPS[LEVEL_STEPS.length - 1];
    }

    boolean hasGuard(int userId, int anchorId) {
        long now = System.currentTimeMillis();
        for (Guard g : guards) {
            if (g.userId == userId && g.anchorId == anchorId && g.expiresAt > now) {
                return true;
            }
        }
        return false;
    }

    /** The anchor's fan group members whose membership hasn't run out. */
    List<Love> fanLoves(int anchorId) {
        long now = System.currentTimeMillis();
        List<Love> out = new ArrayList<>();
        for (Love l : loves) {
            if (l.anchorId == anchorId && l.expiresAt > now) {
                out.add(l);
            }
        }
        return out;
    }

    Love love(int userId, int anchorId) {
        long now = System.currentTimeMillis();
        for (Love l : loves) {
            if (l.userId == userId && l.anchorId == anchorId && l.expiresAt > now) {
                return l;
            }
        }
        return null;
    }

    // --- helpers ---

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static String fmt(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return f.format(new Date(ms));
    }

    static String day(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return f.format(new Date(ms));
    }

    static String randomHex(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
