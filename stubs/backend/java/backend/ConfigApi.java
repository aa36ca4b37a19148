// Stand-in for the app's backend server (not available here): config, banners, OSS upload credentials, reports and feedback.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.Store.m;

final class ConfigApi {

    private ConfigApi() {
    }

    static void register(BackendServer s) {
        s.route("/v1/config/configinfo", c -> m("is_rank", 1, "is_app_game", s.store.appGame, "is_voice", 1, "is_promo", 0,
                "invite_friend", 0, "android_tag", 0, "channel_status", 0, "is_task", 1, "is_broadcast", 1, "is_music", 1,
                "group_id", "broadcast_all", "oss_url", s.baseUrl() + BackendServer.BUCKET + "/",
                "notice", List.of("欢迎来到直播间，请文明互动，禁止发布违法违规内容。"), "user_info", new ArrayList<>(s.store.logUsers)));
        s.route("/v1/config/info", c -> m("is_rank", 1, "is_app_game", s.store.appGame, "is_voice", 1, "is_task", 1, "is_broadcast", 1,
                "is_music", 1, "delay_time", 3, "pk_mul", 1, "game_shoot", 0, "interval_num", 10, "image_status", 0));
        // OSS credentials, Base64-encoded as OssFileManager decodes them (id and alias after one leading char).
        s.route("/v1/conf/info", c -> {
            c.me();
            Base64.Encoder b64 = Base64.getEncoder();
            return m("id", "A" + b64.encodeToString(s.ossAccessKeyId.getBytes(StandardCharsets.UTF_8)),
                    "alias", "A" + b64.encodeToString(s.ossAccessKeySecret.getBytes(StandardCharsets.UTF_8)),
                    "url", b64.encodeToString(s.baseUrl().replaceAll("/$", "").getBytes(StandardCharsets.UTF_8)),
                    "name", b64.encodeToString(BackendServer.BUCKET.getBytes(StandardCharsets.UTF_8)));
        });
        s.route("/v1/config/image", c -> m("image", ""));
        s.route("/v1/config/backgroundimage", c -> {
            Store.User anchor = s.store.user(c.num("anchorUserId", c.num("anchor_id", 0)));
            return m("image", anchor == null ? "" : s.url(anchor.image));
        });
        // The newest published build of the app of that type (1: Android).
        s.route("/v1/conf/newversion", c -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> r : s.store.releases) {
                newest = r.get("type").equals(c.num("type", 1)) ? r : newest;
            }
            return newest;
        });
        // A user's promo code is their user number; binding one records who brought the user in (once).
        s.route("/v1/config/promocode", c -> m("code", c.me().userNo()));
        s.route("/v1/config/bindcode", c -> {
            Store.User me = c.me();
            String code = c.need("code", "请输入邀请码").trim();
            Store.User owner = code.matches("[1-9]\\d{0,8}") ? s.store.user(Integer.parseInt(code)) : null;
            if (owner == null) {
                throw new BackendServer.ApiError(400, "邀请码不存在");
            }
            if (owner == me) {
                throw new BackendServer.ApiError(400, "不能绑定自己的邀请码");
            }
            if (me.promoter != 0) {
                throw new BackendServer.ApiError(400, "已绑定过邀请码");
            }
            me.promoter = owner.id;
            return null;
        });
        // A copied share code ("口令"): what is left once the app strips its marker words holds the sharer's
        // user number; it leads to their live room while they are live, else to their voice room.
        s.route("/v1/conf/secret", c -> {
            c.me();
            String code = java.net.URLDecoder.decode(c.str("secret"), StandardCharsets.UTF_8).trim();
            String no = code.replaceAll("[^0-9]", "");
            Store.User u = no.isEmpty() || no.length() > 9 ? null : s.store.user(Integer.parseInt(no));
            Store.LiveRoom live = u == null ? null : s.store.liveRooms.get(u.id);
            Store.VoiceRoom voice = u == null || u.voiceRoom == 0 ? null : s.store.voiceRooms.get(u.voiceRoom);
            boolean isLive = live != null && live.live;
            if (!isLive && voice == null) {
                throw new BackendServer.ApiError(400, "口令不存在或已失效");
            }
            return m("type", isLive ? 1 : 2, "voice_id", isLive ? 0 : voice.id, "user_id", String.valueOf(u.id), "user_no", u.userNo(),
                    "user_name", u.name, "room_id", isLive ? live.channel() : String.valueOf(voice.id), "room_image", s.url(u.image),
                    "group_id", isLive ? live.groupId() : voice.groupId(), "level_info", m("level_icon", "", "level_name", ""),
                    "code", code, "version", m("type", 1, "publish_type", 0, "build_num", 1, "version_no", "1.0.0"));
        });
        // Where tapping a user leads (RoomJumper): type 1 their live room while they are on air, 2 the voice room
        // they are in (voice_id, room_no), 0 their personal page.
        s.route("/v1/conf/jumpinfo", c -> {
            c.me();
            Store.User u = c.userParam("user_id");
            Store.LiveRoom live = s.store.liveRooms.get(u.id);
            Store.VoiceRoom voice = s.store.voiceRooms.get(u.voiceRoom);
            if (live != null && live.live) {
                return m("type", 1, "voice_id", 0, "room_no", live.channel());
            }
            return voice != null && voice.live ? m("type", 2, "voice_id", voice.id, "room_no", voice.roomNo())
                    : m("type", 0, "voice_id", 0, "room_no", "");
        });
        // The user's answer to a pop-up (type 2: an activity banner, id): it is not offered again.
        s.route("/v1/conf/pop", c -> {
            c.me().popsAnswered.add(c.num("type", 0) + ":" + c.str("id"));
            return null;
        });
        s.route("/v1/conf/chat", c -> List.of(m("id", "1", "msg", "主播好呀"), m("id", "2", "msg", "来啦来啦"),
                m("id", "3", "msg", "主播唱首歌吧"), m("id", "4", "msg", "点关注不迷路")));
        s.route("/v1/rank/display", c -> m("status", true));
        s.route("/v1/conf/popup-teen-mode", c -> m("status", false));
        s.route("/v1/conf/banner", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : s.store.banners) {
                out.add(m("id", b.get("id"), "image", s.url((String) b.get("image")), "url", s.baseUrl() + String.valueOf(b.get("url")).substring(1),
                        "title", b.get("title"), "url_type", 1));
            }
            return out;
        });
        s.route("/v2/banner/list", c -> banners(s, c.str("type", "1")));
        s.route("/v1/conf/bigevent", c -> {
            Store.GiftLog best = null;
            long since = System.currentTimeMillis() - 86400_000L;
            for (Store.GiftLog g : s.store.giftLogs) {
                if (g.time >= since && (best == null || g.gold >= best.gold)) {
                    best = g;
                }
            }
            if (best == null) {
                throw new BackendServer.ApiError(400, "暂无头条");
            }
            Store.User from = s.store.user(best.from);
            Store.User to = s.store.user(best.to);
            Store.Gift gift = s.store.gifts.get(best.giftId);
            return m("type", "gift", "gold", Store.num(best.gold), "name", gift.name, "num", String.valueOf(best.num),
                    "icon", s.url(gift.icon), "gameIcon", "", "gameName", "", "from_user_id", String.valueOf(from.id),
                    "from_user_name", from.name, "from_user_image", s.url(from.image), "to_user_id", String.valueOf(to.id),
                    "from_is_mysteryman", "0", "to_is_mysteryman", "0", "gift_type", 1, "to_user_name", to.name,
                    "to_user_image", s.url(to.image), "voice_image", "", "voice_title", "");
        });
        s.route("/v1/user/danmu", c -> {
            c.me();
            return m("guangbo", "0", "feiping", "0");
        });
        s.route("/v1/config/taskroom", c -> new ArrayList<>());
        s.route("/v1/config/reportconf", c -> m("scene", List.of("直播间", "私信", "动态", "个人主页"),
                "reason", List.of("色情低俗", "政治敏感", "违法犯罪", "垃圾广告", "辱骂攻击", "其他")));
        s.route("/v1/im/illegalreporttype", c -> List.of(m("name", "色情低俗", "value", "1"), m("name", "垃圾广告", "value", "2"),
                m("name", "辱骂攻击", "value", "3"), m("name", "违法犯罪", "value", "4"), m("name", "其他", "value", "5")));
        BackendServer.Route report = c -> {
            Store.User me = c.me();
            Map<String, Object> r = m("reporter", me.id, "path", c.path, "body", c.rawBody, "time", Store.fmt(System.currentTimeMillis()));
            s.store.reports.add(r);
            return m("id", s.store.reports.size());
        };
        s.route("/v1/im/report", report);
        s.route("/v1/config/report", report);
        s.route("/v1/config/error", c -> {
            s.store.reports.add(m("path", c.path, "body", c.rawBody));
            return null;
        });
        s.route("/v2/third/report", c -> {
            s.store.reports.add(m("path", c.path, "body", c.rawBody));
            return null;
        });
        // --- help centre: FAQ categories (two levels) and their questions ---
        s.route("/v1/faq/cates", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] k : FAQ_CATES) {
                if (!c.has("pid") || c.num("pid", 0) == (Integer) k[2]) {
                    out.add(m("id", k[0], "name", k[1], "pid", k[2], "deep", (Integer) k[2] == 0 ? 1 : 2, "bkimg", ""));
                }
            }
            return out;
        });
        s.route("/v1/faq/tree", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] k : FAQ_CATES) {
                if ((Integer) k[2] == c.num("cate_id", 0)) {
                    out.add(m("name", k[1], "bkimg", "", "child", faqs((Integer) k[0])));
                }
            }
            return out;
        });
        s.route("/v1/faq/lists", c -> {
            List<Map<String, Object>> all = faqs(c.num("cate_id", 0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : AccountApi.page(all, c.num("page", 1), c.num("num", 10))) {
                list.add(m("id", f.get("id"), "url", "", "title", f.get("title"), "cate_id", f.get("cate_id"), "time", f.get("pub_time")));
            }
            return m("total", all.size(), "list", list);
        });
        s.route("/v1/faq/detail", c -> {
            for (Object[] f : FAQS) {
                if ((Integer) f[0] == c.num("id", 0)) {
                    return m("title", f[2], "content", f[3], "time", "2024-01-01");
                }
            }
            throw new BackendServer.ApiError(400, "内容不存在");
        });
        s.route("/v1/suggest/add", c -> {
            Store.User me = c.me();
            // As the feedback screen sends it: type (1-4), description, image keys, contact name and tel.
            String content = c.need("description", "请描述您遇到的问题！");
            s.store.feedback.add(m("user_id", me.id, "type", c.num("type", 4), "content", content, "image", c.list("image"),
                    "name", c.str("name"), "tel", c.str("tel"), "time", Store.fmt(System.currentTimeMillis())));
            s.store.notice(me.id, "意见反馈", "感谢您的反馈，我们会尽快处理。");
            return null;
        });
    }

    /** FAQ categories: id, name, parent (0: top level). */
    private static final Object[][] FAQ_CATES = {{1, "帮助中心", 0}, {2, "热门问题", 0}, {3, "账号与登录", 1}, {4, "充值与提现", 1},
            {5, "常见问题", 2}};
    /** FAQ entries: id, category, question, answer. */
    private static final Object[][] FAQS = {
            {1, 3, "如何修改登录密码？", "在“设置-账号与安全”中设置或修改登录密码。"},
            {2, 4, "充值未到账怎么办？", "请在“我的账单”中查看充值记录，仍未到账请联系客服。"},
            {3, 5, "如何成为主播？", "完成实名认证后，在“我的”页面申请主播。"},
            {4, 5, "如何进行实名认证？", "在“设置-账号与安全-实名认证”中按提示完成。"}};

    private static List<Map<String, Object>> faqs(int cateId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] f : FAQS) {
            if ((Integer) f[1] == cateId) {
                out.add(m("id", f[0], "cate_id", f[1], "title", f[2], "content", f[3], "url", "", "status", "1", "sort", String.valueOf(f[0]),
                        "pub_time", "2024-01-01", "created_at", "", "updated_at", ""));
            }
        }
        return out;
    }

    /** The banners on show, as /v2/banner/list and the home list's banner row give them. */
    static List<Map<String, Object>> banners(BackendServer s, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> b : s.store.banners) {
            out.add(m("id", b.get("id"), "title", b.get("title"), "image", s.url((String) b.get("image")),
                    "type", type, "url", s.baseUrl() + String.valueOf(b.get("url")).substring(1), "url_type", 1,
                    "jump_type", 0, "jump_id", 0, "start_time", now - 86400, "end_time", now + 30 * 86400L, "sort", b.get("id"),
                    "description", b.get("title"), "created_at", "", "updated_at", ""));
        }
        return out;
    }
}
