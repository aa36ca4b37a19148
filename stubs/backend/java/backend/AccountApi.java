// Stand-in for the app's backend server (not available here): accounts — SMS and password login, sessions, profiles, follows, visitors, blacklist, real-name, sign-in, notices.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

final class AccountApi {

    private static final long SMS_VALID_MS = 5 * 60_000L;
    private static final long SMS_INTERVAL_MS = 60_000L;
    /** A deregistration request takes effect this long after it is made; until then it can be undone. */
    private static final long CANCEL_DELAY_MS = 7 * 86400_000L;

    private AccountApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // --- SMS and login ---
        s.route("/v1/auth/sms", c -> {
            String phone = phone(c.str("phone"));
            String type = c.need("type", "缺少验证码类型");
            String time = c.need("time", "缺少时间戳");
            if (!Store.md5(phone + time + type).equalsIgnoreCase(c.str("sign"))) {
                throw new ApiError(400, "签名错误");
            }
            if ("bind_phone".equals(type) && st.userByPhone(phone) != null) {
                throw new ApiError(400, "该手机号已被绑定");
            }
            sendSms(st, phone, type);
            return null;
        });
        s.route("/v1/auth/smslogin", c -> {
            Store.User me = c.me();
            if (me.phone == null) {
                throw new ApiError(400, "请先绑定手机号");
            }
            sendSms(st, me.phone, c.str("type", "verification_code"));
            return null;
        });
        s.route("/v1/auth/login", c -> {
            String phone = phone(c.str("phone"));
            checkCode(st, phone, c.need("code", "请输入验证码"));
            Store.User u = pendingCancel(st, st.userByPhone(phone));
            boolean created = u == null;
            if (created) {
                u = st.createUser(phone);
            }
            return new BackendServer.Encrypted(loginInfo(s, u, created));
        });
        s.route("/v1/auth/loginpwd", c -> {
            String phone = phone(c.str("phone"));
            String password = c.need("password", "请输入密码");
            Store.User u = st.userByPhone(phone);
            if (u == null || u.passwordHash == null || !u.passwordHash.equals(hash(u, password))) {
                throw new ApiError(400, "账号或密码错误");
            }
            if (pendingCancel(st, u) == null) {
                throw new ApiError(400, "账号或密码错误");
            }
            return new BackendServer.Encrypted(loginInfo(s, u, false));
        });
        // Third-party and carrier sign-in need WeChat, QQ or the carrier to confirm the code, which
        // this machine cannot reach: they are refused.
        BackendServer.Route thirdParty = c -> {
            throw new ApiError(400, "授权失败，请使用手机号登录");
        };
        s.route("/v1/auth/wx", thirdParty);
        s.route("/v1/auth/qq", thirdParty);
        s.route("/v1/auth/onlykeylogin", thirdParty);
        s.route("/v1/user/wx", thirdParty);
        s.route("/v1/user/qq", thirdParty);
        s.route("/v1/auth/forget", c -> {
            String phone = phone(c.str("phone"));
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                throw new ApiError(400, "该手机号未注册");
            }
            checkCode(st, phone, c.need("code", "请输入验证码"));
            setPassword(st, u, c);
            return null;
        });
        BackendServer.Route passwordByCode = c -> {
            Store.User me = c.me();
            if (me.phone == null) {
                throw new ApiError(400, "请先绑定手机号");
            }
            checkCode(st, me.phone, c.need("code", "请输入验证码"));
            setPassword(st, me, c);
            return null;
        };
        s.route("/v1/auth/pwd", passwordByCode);
        s.route("/v1/auth/password", passwordByCode);
        // Binding a phone (with a password too when one is given: /v1/user/phonepwd).
        BackendServer.Route phoneBinding = c -> {
            Store.User me = c.me();
            String phone = phone(c.str("phone"));
            if (st.userByPhone(phone) != null && st.userByPhone(phone) != me) {
                throw new ApiError(400, "该手机号已被绑定");
            }
            checkCode(st, phone, c.need("code", "请输入验证码"));
            bindPhone(st, me, phone);
            if (c.has("password")) {
                setPassword(st, me, c);
            }
            return null;
        };
        s.route("/v1/user/phone", phoneBinding);
        s.route("/v1/user/phonepwd", phoneBinding);
        // Changing the phone: the current one is verified first (/v1/user/checktel), then the new one.
        s.route("/v1/user/changetel", c -> {
            Store.User me = c.me();
            if (System.currentTimeMillis() - me.telCheckedAt > SMS_VALID_MS) {
                throw new ApiError(400, "请先验证当前手机号");
            }
            String phone = phone(c.str("tel"));
            if (st.userByPhone(phone) != null) {
                throw new ApiError(400, "该手机号已被绑定");
            }
            checkCode(st, phone, c.need("code", "请输入验证码"));
            bindPhone(st, me, phone);
            me.telCheckedAt = 0;
            return null;
        });
        // Whether the new number may be bound (no account has it).
        s.route("/v1/user/existstel", c -> {
            c.me();
            if (st.userByPhone(phone(c.str("tel"))) != null) {
                throw new ApiError(400, "该手机号已被绑定");
            }
            return null;
        });
        s.route("/v1/user/checktel", c -> {
            Store.User me = c.me();
            if (me.phone == null || !me.phone.equals(c.str("tel").trim())) {
                throw new ApiError(400, "手机号与当前账号不一致");
            }
            checkCode(st, me.phone, c.need("code", "请输入验证码"));
            me.telCheckedAt = System.currentTimeMillis();
            return null;
        });
        s.route("/v1/im/usersign", c -> {
            Store.User me = c.me();
            return m("id", String.valueOf(me.id), "user_sign", s.userSig(me.id), "userId", me.id, "isLogin", 1);
        });
        s.route("/v1/user/status", c -> {
            Store.User me = c.me();
            return m("is_password", me.passwordHash == null ? 0 : 1, "is_tel", me.phone == null ? 0 : 1, "is_qq", me.qqOpenId == null ? 0 : 1,
                    "is_wx", me.wxOpenId == null ? 0 : 1, "is_auth", me.realNameStatus == 3 ? 1 : 0, "tel", me.phone == null ? "" : me.phone,
                    "qq_name", "", "wx_name", "", "is_cancel", me.cancelAt > 0 ? 1 : 0, "is_auth_cancel", me.realNameUnbind == null ? 0 : 1);
        });
        s.route("/v1/user/unqq", c -> {
            Store.User me = c.me();
            if (me.qqOpenId == null) {
                throw new ApiError(400, "您还未绑定QQ");
            }
            me.qqOpenId = null;
            return null;
        });
        s.route("/v1/user/unwx", c -> {
            Store.User me = c.me();
            if (me.wxOpenId == null) {
                throw new ApiError(400, "您还未绑定微信");
            }
            me.wxOpenId = null;
            return null;
        });
        // The privacy page's private-message switch: is_chat 1 accepts messages from others, 0 refuses them.
        s.route("/v1/user/attr", c -> {
            Store.User me = c.me();
            return m("id", me.id, "user_id", me.id, "kingdom_auto", 0, "is_chat", me.noChat ? 0 : 1, "created_at", "", "updated_at", "");
        });
        s.route("/v1/user/attredit", c -> {
            Store.User me = c.me();
            if (c.has("is_chat")) {
                me.noChat = c.num("is_chat", 1) == 0;
            }
            return null;
        });
        // Deregistering: the request takes effect after CANCEL_DELAY_MS (the session ends now); until
        // then a login is answered -103 with the account's details, and the owner may undo it.
        s.route("/v1/user/cancel", c -> {
            Store.User me = c.me();
            checkCode(st, me.phone == null ? "" : me.phone, c.need("code", "请输入验证码"));
            me.cancelAt = System.currentTimeMillis() + CANCEL_DELAY_MS;
            st.dropTokens(me.id);
            return null;
        });
        s.route("/v1/user/cancelregister", c -> {
            String phone = phone(c.str("phone"));
            Store.User u = st.userByPhone(phone);
            if (u == null || u.cancelAt == 0) {
                throw new ApiError(400, "该账号没有注销申请");
            }
            checkCode(st, phone, c.need("code", "请输入验证码"));
            u.cancelAt = 0;
            return null;
        });

        // --- profile ---
        s.route("/v1/user/simpleattrinfo", c -> {
            Store.User me = c.me();
            List<String> male = new ArrayList<>();
            List<String> female = new ArrayList<>();
            for (String key : Store.DEFAULT_AVATARS) {
                (key.contains("/m") ? male : female).add(s.url(key));
            }
            return m("user_name", me.name, "image", s.url(me.image), "sex", me.sex == 0 ? 2 : me.sex, "conf", m("nan", male, "nv", female));
        });
        s.route("/v1/user/simpleattrupdate", c -> {
            Store.User me = c.me();
            String name = c.need("user_name", "请输入昵称").trim();
            if (name.length() > 12) {
                throw new ApiError(400, "昵称不能超过12个字");
            }
            me.name = name;
            me.image = c.str("image", me.image);
            me.sex = c.num("sex", me.sex);
            me.infoDone = true;
            return null;
        });
        s.route("/v1/user/info", c -> {
            Store.User target = c.num("uid", 0) > 0 ? st.user(c.num("uid", 0)) : c.me();
            if (target == null) {
                throw new ApiError(400, "用户不存在");
            }
            if (c.user != null && c.user != target) {
                long[] v = target.visitors.get(c.user.id);
                target.visitors.remove(c.user.id);
                target.visitors.put(c.user.id, new long[]{System.currentTimeMillis(), v == null ? 1 : v[1] + 1});
            }
            return personalPage(s, target, c.user);
        });
        s.route("/v1/user/detail", c -> {
            Store.User target = c.num("uid", 0) > 0 ? st.user(c.num("uid", 0)) : c.me();
            if (target == null) {
                throw new ApiError(400, "用户不存在");
            }
            List<Map<String, Object>> guardArr = new ArrayList<>();
            for (Store.Guard g : st.guards) {
                if (g.userId == target.id && g.expiresAt > System.currentTimeMillis()) {
                    Store.User a = st.user(g.anchorId);
                    guardArr.add(m("id", g.guardId, "user_id", target.id, "uid", a.id, "name", a.name, "user_name", a.name,
                            "image", s.url(a.image), "expired_at", Store.fmt(g.expiresAt)));
                }
            }
            return m("headImg", s.url(target.image), "headImgStatus", 1, "address", target.address, "birthday", target.birthday,
                    "desc", target.desc, "name_change", nameChange(target), "is_anchor", target.anchor ? 1 : 0, "rename_card", target.renameCards,
                    "guard_num", guardArr.size(), "is_dynamic", 1, "image_arr", wall(target), "industry", "",
                    "love_arr", new ArrayList<>(), "medal_arr", new ArrayList<>(), "guard_arr", guardArr, "sex", target.sex,
                    "image", s.url(target.image), "user_name", target.name);
        });
        s.route("/v1/user/edit", c -> {
            Store.User me = c.me();
            if (c.has("sex")) {
                me.sex = c.num("sex", me.sex);
            }
            if (c.has("user_name")) {
                me.name = cleared(c.str("user_name"));
            }
            if (c.has("address")) {
                me.address = cleared(c.str("address"));
            }
            if (c.has("desc")) {
                me.desc = cleared(c.str("desc"));
            }
            if (c.has("birthday")) {
                me.birthday = cleared(c.str("birthday"));
            }
            if (c.has("image")) {
                me.image = c.str("image");
            }
            return null;
        });
        // Renaming: anchors always free, others free the first time, then a rename card or 2000 gold.
        s.route("/v1/user/name", c -> {
            Store.User me = c.me();
            String name = c.need("user_name", "请输入昵称").trim();
            if (name.length() > 12) {
                throw new ApiError(400, "昵称不能超过12个字");
            }
            if (c.has("rename_card")) {
                if (me.renameCards <= 0) {
                    throw new ApiError(400, "改名卡不足！");
                }
                me.renameCards--;
            } else if (nameChange(me) == 1) {
                if (me.gold < RENAME_GOLD) {
                    throw new ApiError(400, "可币不足，请先充值");
                }
                me.gold -= RENAME_GOLD;
                st.bill(me.id, "修改昵称", -RENAME_GOLD, 1, "修改昵称为 " + name);
            }
            me.name = name;
            me.nameChanges++;
            return null;
        });
        s.route("/v1/user/simplenameinfo", c -> {
            Store.User me = c.me();
            return m("user_name", me.name, "name_change", nameChange(me), "rename_card", me.renameCards, "is_anchor", me.anchor ? 1 : 0);
        });
        s.route("/v1/user/image", c -> {
            Store.User me = c.me();
            me.image = c.need("image", "请上传头像");
            return null;
        });
        s.route("/v1/user/simpleinfo", c -> {
            Store.User u = st.user(c.num("user_no", 0));
            if (u == null) {
                throw new ApiError(400, "用户不存在");
            }
            return m("user_name", u.name, "user_id", String.valueOf(u.id));
        });
        s.route("/v1/user/tip", c -> {
            c.me();
            return m("is_task", 1);
        });
        s.route("/v1/user/visit", c -> {
            Store.User target = c.num("user_id", 0) > 0 ? st.user(c.num("user_id", 0)) : c.me();
            if (target == null) {
                throw new ApiError(400, "用户不存在");
            }
            List<Integer> ids = new ArrayList<>(target.visitors.keySet());
            Collections.reverse(ids);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : page(ids, c.num("page", 1), c.num("pageSize", 10))) {
                Store.User v = st.user(id);
                long[] visit = target.visitors.get(id);
                out.add(m("aid", v.id, "user_id", v.id, "live_status", st.liveRoom(v.id).live ? 1 : 0, "user_name", v.name,
                        "image", s.url(v.image), "time", Store.fmt(visit[0]), "num", (int) visit[1]));
            }
            return out;
        });

        // --- follows and fans ---
        s.route("/v1/live/follow", c -> {
            Store.User me = c.me();
            Store.User target = c.userParam("followedUid", "tencentImUid", "uid", "user_id", "anchorId");
            if (target == me) {
                throw new ApiError(400, "不能关注自己");
            }
            if (target.blacklist.contains(me.id)) {
                throw new ApiError(400, "对方已将你拉黑");
            }
            if (me.following.add(target.id)) {
                st.notice(target.id, "新增粉丝", me.name + " 关注了你");
                Store.LiveRoom room = st.liveRooms.get(target.id);
                if (room != null && room.live) {
                    s.sendGroup(me.id, room.groupId(), "1007", m("user_id", String.valueOf(me.id), "user_name", me.name, "is_mysteryman", 0));
                }
            }
            return m("is_follow", st.followState(me, target.id));
        });
        s.route("/v1/live/unfollow", c -> {
            Store.User me = c.me();
            Store.User target = c.userParam("unfollowedUid", "followedUid", "tencentImUid", "uid", "user_id");
            me.following.remove(target.id);
            return m("is_follow", st.followState(me, target.id));
        });
        s.route("/v1/live/followedlist", c -> {
            Store.User who = c.num("user_id", 0) > 0 ? c.userParam("user_id") : c.me();
            return m("list", followList(s, new ArrayList<>(who.following), c.user, c.num("pageNum", 1)));
        });
        // Live-start reminders: one per followed user, on unless switched off.
        s.route("/v1/live/livestatusinit", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : me.following) {
                Store.User u = st.user(id);
                boolean live = st.liveRooms.containsKey(id) && st.liveRoom(id).live;
                out.add(m("id", id, "user_name", u.name, "desc", u.desc, "image", s.url(u.image), "aid", id,
                        "live_subscribe", me.noLiveNotice.contains(id) ? 0 : 1, "follow_id", id, "live_status", live ? 1 : 0,
                        "level_info", m("level_icon", "", "level_name", "")));
            }
            return out;
        });
        s.route("/v1/live/updatealllivenotice", c -> {
            Store.User me = c.me();
            boolean on = c.num("live_sub", 1) == 1;
            for (String id : c.list("followed_id")) {
                int uid = Integer.parseInt(id.trim());
                if (on) {
                    me.noLiveNotice.remove(uid);
                } else {
                    me.noLiveNotice.add(uid);
                }
            }
            return null;
        });
        s.route("/v1/live/fanslist", c -> {
            Store.User who = c.num("user_id", 0) > 0 ? c.userParam("user_id") : c.me();
            List<Integer> fans = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (u.following.contains(who.id)) {
                    fans.add(u.id);
                }
            }
            return m("list", followList(s, fans, c.user, c.num("pageNum", 1)));
        });
        s.route("/v1/im/myappuser", c -> {
            Store.User me = c.me();
            Store.User target = c.userParam("tencentImUid", "uid", "user_id");
            return m("id", target.id, "is_follow", st.follows(me, target.id) ? 1 : 0, "is_black", me.blacklist.contains(target.id) ? 1 : 0,
                    "user_name", target.name);
        });

        // --- blacklist ---
        s.route("/v1/im/black", c -> {
            Store.User me = c.me();
            Store.User target = c.userParam("blackUid", "tencentImUid", "uid", "user_id");
            if (target == me) {
                throw new ApiError(400, "不能拉黑自己");
            }
            me.blacklist.add(target.id);
            me.following.remove(target.id);
            target.following.remove(me.id);
            return null;
        });
        s.route("/v1/im/removeblack", c -> {
            Store.User me = c.me();
            Store.User target = c.userParam("blackUid", "tencentImUid", "uid", "user_id");
            me.blacklist.remove(target.id);
            return null;
        });
        s.route("/v1/im/blacklist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Integer id : me.blacklist) {
                Store.User u = st.user(id);
                out.add(m("id", u.id, "desc", u.desc, "is_secret", 0, "update_at", "", "user_name", u.name, "image", s.url(u.image)));
            }
            return out;
        });
        s.route("/v1/im/eachblack", c -> {
            Store.User me = c.me();
            Store.User other = c.userParam("blackUserId", "blackUid", "uid");
            if (other.blacklist.contains(me.id)) {
                throw new ApiError(400, "对方已将你拉黑");
            }
            if (me.blacklist.contains(other.id)) {
                throw new ApiError(400, "你已将对方拉黑");
            }
            return null;
        });
        s.route("/v1/im/checkprivatechat", c -> {
            Store.User me = c.me();
            Store.User other = c.userParam("uid", "user_id");
            if (other.blacklist.contains(me.id)) {
                throw new ApiError(400, "对方已将你拉黑");
            }
            if (other.noChat) {
                throw new ApiError(400, "对方已关闭私信");
            }
            return m("is_follow", st.followState(me, other.id));
        });

        // --- real name (ID card, then face verification) ---
        s.route("/v1/user/authenticationstatus", c -> {
            Store.User me = c.me();
            return m("status", me.realNameStatus, "is_auth_cancel", me.realNameUnbind == null ? 0 : 1, "is_apply", me.wealthScore < 2000 ? 1 : 0);
        });
        s.route("/v1/user/authentication", c -> {
            Store.User me = c.me();
            if (me.realNameStatus != 3) {
                throw new ApiError(400, "尚未实名认证");
            }
            return m("name", me.realName, "idcrad_no", me.idCardNo, "day", me.idCardDay, "tel", me.phone == null ? "" : me.phone,
                    "user_name", me.name);
        });
        // Unbinding the real name: applied for with a code sent to the phone and a reason; the back
        // office decides. Until then the application can be withdrawn.
        s.route("/v1/user/authenticationcancelapply", c -> {
            Store.User me = c.me();
            if (me.realNameStatus != 3) {
                throw new ApiError(400, "尚未实名认证");
            }
            if (me.realNameUnbind != null) {
                throw new ApiError(400, "您已提交解绑申请，请耐心等待审核");
            }
            String reason = c.need("desc", "请输入解绑原因").trim();
            checkCode(st, me.phone == null ? "" : me.phone, c.need("code", "请输入验证码"));
            me.realNameUnbind = reason;
            return null;
        });
        s.route("/v1/user/authenticationcancel", c -> {
            Store.User me = c.me();
            if (me.realNameUnbind == null) {
                throw new ApiError(400, "您没有解绑申请");
            }
            me.realNameUnbind = null;
            return null;
        });
        s.route("/v1/user/authenticationinfo", c -> {
            Store.User me = c.me();
            String nonce = Store.randomHex(32);
            return m("orderNo", "OCR" + System.currentTimeMillis() + me.id, "appId", "IDA0000000", "version", "1.0.0",
                    "nonce", nonce, "user_id", String.valueOf(me.id), "sign", Store.md5(me.id + nonce).toUpperCase());
        });
        s.route("/v1/user/authenticationcard", c -> {
            Store.User me = c.me();
            String no = c.need("idcrad_no", "请填写身份证号").trim();
            if (!no.matches("\\d{17}[\\dXx]")) {
                throw new ApiError(400, "身份证号格式不正确");
            }
            for (Store.User u : st.users.values()) {
                if (u != me && no.equalsIgnoreCase(u.idCardNo) && u.realNameStatus == 3) {
                    throw new ApiError(400, "该身份证已被其他账号认证");
                }
            }
            me.realName = c.need("name", "请填写姓名").trim();
            me.idCardNo = no;
            me.idCardDay = c.str("idcard_day");
            me.realNameStatus = 1;
            return null;
        });
        s.route("/v1/user/authenticationfaceinfo", c -> {
            Store.User me = c.me();
            if (me.realNameStatus < 1) {
                throw new ApiError(400, "请先提交身份证信息");
            }
            me.faceOrderNo = "FACE" + System.currentTimeMillis() + me.id;
            me.faceNonce = Store.randomHex(32);
            return m("face_id", Store.randomHex(24), "orderNo", me.faceOrderNo, "appId", "IDA0000000", "version", "1.0.0",
                    "nonce", me.faceNonce, "userId", String.valueOf(me.id), "sign", Store.md5(me.faceOrderNo + me.faceNonce).toUpperCase(),
                    "license", "");
        });
        s.route("/v1/user/authenticationcomplete", c -> {
            Store.User me = c.me();
            if (me.faceOrderNo == null || !me.faceOrderNo.equals(c.str("order_no")) || !me.faceNonce.equals(c.str("nonce"))) {
                throw new ApiError(400, "人脸核验订单无效");
            }
            me.realNameStatus = 3;
            me.faceOrderNo = null;
            st.notice(me.id, "实名认证", "恭喜您，实名认证已通过。");
            return null;
        });
        s.route("/v1/user/authenticationnum", c -> {
            c.me();
            return m("num", 3);
        });
        s.route("/v1/user/authenticationcancelstatus", c -> {
            c.me();
            return m("status", 0);
        });

        // --- anchor application (approved by the back office: BackendServer.approveAnchor) ---
        s.route("/v1/anchor/apply", c -> {
            Store.User me = c.me();
            if (me.anchor) {
                throw new ApiError(400, "您已经是主播");
            }
            if (me.realNameStatus != 3) {
                throw new ApiError(400, "申请主播需完成实名认证！");
            }
            GuildApi.applied(s, me, c);
            me.auditAnchor = 0;
            me.stepAnchor = 3;
            return null;
        });
        s.route("/v1/anchor/step", c -> {
            Store.User me = c.me();
            me.stepAnchor = Math.max(me.stepAnchor, c.num("type", c.num("step", 1)));
            return null;
        });
        s.route("/v1/anchor/stepinfo", c -> {
            Store.User me = c.me();
            return m("step", me.stepAnchor, "type", c.num("type", 1), "name", me.realName, "tel", me.phone == null ? "" : me.phone);
        });
        // Whether the latest anchor application goes through the official channel (1) or names a guild (0).
        s.route("/v1/anchor/auditwait", c -> {
            Store.User me = c.me();
            GuildApi.Application last = null;
            for (GuildApi.Application a : s.guildState.applications) {
                last = a.userId == me.id ? a : last;
            }
            if (last == null) {
                throw new ApiError(400, "您还没有提交主播申请");
            }
            return m("is_official", last.guildId == 0 ? 1 : 0);
        });
        // Withdrawing an anchor application not yet decided, with the steps filled in so far.
        s.route("/v1/anchor/delstep", c -> {
            Store.User me = c.me();
            if (me.anchor) {
                throw new ApiError(400, "您已经是主播了哦！");
            }
            s.guildState.applications.remove(GuildApi.pending(s.guildState, me.id));
            me.stepAnchor = 0;
            me.auditAnchor = -1;
            return null;
        });
        // The viewer's own tag: 1 marks the platform's staff, who see through stealth; no account here is staff.
        s.route("/v1/user/tag", c -> {
            c.me();
            if (st.user(c.num("id", 0)) == null) {
                throw new ApiError(400, "用户不存在");
            }
            return m("tag", 0);
        });

        s.route("/v1/user/backgroundimg", c -> {
            Store.User me = c.me();
            List<String> imgs = c.list("background_img");
            if (imgs.size() > 6) {
                throw new ApiError(400, "最多上传6张背景图");
            }
            me.backgroundImgs.clear();
            me.backgroundImgs.addAll(imgs);
            return null;
        });
        BackendServer.Route levels = c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < Store.LEVEL_STEPS.length; i++) {
                out.add(m("level_name", String.valueOf(i), "level_icon", "", "level_image", "", "level_score", (double) Store.LEVEL_STEPS[i],
                        "desc", c.path.contains("anchor") ? "收礼达到" + Store.LEVEL_STEPS[i] + "金币" : "消费达到" + Store.LEVEL_STEPS[i] + "金币"));
            }
            return out;
        };
        s.route("/v1/user/level", levels);
        s.route("/v1/anchor/level", levels);
        // Medals: status 0 = the whole catalogue (owned or not), 1 = the ones the user holds.
        s.route("/v1/medal/list", c -> {
            Store.User u = c.num("uid", 0) > 0 ? c.userParam("uid") : c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int id = 1; id <= MEDALS.length; id++) {
                boolean have = hasMedal(st, u, id);
                if (c.num("status", 0) == 0 || have) {
                    out.add(m("id", id, "name", MEDALS[id - 1][0], "description", MEDALS[id - 1][1], "icon", "medal/" + id + ".png",
                            "image", s.url("medal/" + id + ".png"), "url", "", "is_have", have ? 1 : 0, "user_id", u.id,
                            "enabled", u.medals.contains(id) ? 1 : 0, "is_history", have ? 1 : 0,
                            "expired_at", have ? Store.fmt(u.medalsUntil.computeIfAbsent(id, k -> System.currentTimeMillis() + 365 * 86400_000L)) : ""));
                }
            }
            return out;
        });
        s.route("/v1/medal/enable", c -> {
            Store.User me = c.me();
            int id = c.num("mid", 0);
            if (id < 1 || id > MEDALS.length) {
                throw new ApiError(400, "勋章不存在");
            }
            if (!hasMedal(st, me, id)) {
                throw new ApiError(400, "尚未获得该勋章");
            }
            if (c.num("status", 0) == 1) {
                me.medals.add(id);
            } else {
                me.medals.remove(id);
            }
            return null;
        });

        // --- daily sign-in ---
        s.route("/v1/sign/list", c -> {
            Store.User me = c.me();
            String today = Store.day(System.currentTimeMillis());
            List<Map<String, Object>> days = new ArrayList<>();
            int streak = streak(me);
            int patch = patchDay(me);
            for (int d = 1; d <= 7; d++) {
                days.add(m("w", d, "day", d, "is_sign", d <= streak + patch && d != patch ? 1 : 0, "is_patch", d == patch ? 1 : 0, "bonus", signBonus(d)));
            }
            return m("is_sign", me.signDays.contains(today) ? 1 : 0, "bonus", signBonus(Math.min(streak + 1, 7)), "list", days);
        });
        s.route("/v1/sign/add", c -> {
            Store.User me = c.me();
            String today = Store.day(System.currentTimeMillis());
            if (me.signDays.contains(today)) {
                throw new ApiError(400, "今天已经签到过了");
            }
            int day = Math.min(streak(me) + 1, 7);
            me.signDays.add(today);
            int bonus = signBonus(day);
            me.gold += bonus;
            st.bill(me.id, "签到奖励", bonus, 2, "第" + day + "天签到奖励");
            return m("day", day, "bonus", bonus, "gold", me.gold);
        });

        // Patches the missed day (day: its place in the run) between two runs of sign-ins, which then join up.
        s.route("/v1/sign/patch", c -> {
            Store.User me = c.me();
            int day = patchDay(me);
            if (day == 0 || c.num("day", 0) != day) {
                throw new ApiError(400, "没有可补签的日期");
            }
            long t = System.currentTimeMillis() - (me.signDays.contains(Store.day(System.currentTimeMillis())) ? 0 : 86400_000L);
            while (me.signDays.contains(Store.day(t))) {
                t -= 86400_000L;
            }
            me.signDays.add(Store.day(t));
            int bonus = signBonus(day);
            me.gold += bonus;
            st.bill(me.id, "补签奖励", bonus, 2, "第" + day + "天补签奖励");
            return m("day", day, "bonus", bonus, "gold", me.gold);
        });

        // --- notices (system messages) ---
        s.route("/v2/message/index", c -> {
            Store.User me = c.me();
            Store.Notice last = null;
            int unread = 0;
            for (Store.Notice n : st.notices) {
                if (n.userId == me.id) {
                    last = n;
                    if (!n.read) {
                        unread++;
                    }
                }
            }
            return m("title", last == null ? "系统消息" : last.title, "content", last == null ? "" : last.content, "count", unread);
        });
        s.route("/v2/message/list", c -> {
            c.me();
            return m("list", new ArrayList<>());
        });
        s.route("/v2/message/readall", c -> {
            Store.User me = c.me();
            for (Store.Notice n : st.notices) {
                if (n.userId == me.id) {
                    n.read = true;
                }
            }
            return null;
        });
        s.route("/v1/mp/latest", c -> {
            Store.User me = c.me();
            Store.Notice last = null;
            int unread = 0;
            for (Store.Notice n : st.notices) {
                if (n.userId == me.id) {
                    last = n;
                    unread += n.read ? 0 : 1;
                }
            }
            return m("title", last == null ? "" : last.title, "time", last == null ? "" : Store.fmt(last.time), "noread", unread);
        });
        s.route("/v1/mp/lists", c -> {
            Store.User me = c.me();
            List<Store.Notice> mine = new ArrayList<>();
            for (Store.Notice n : st.notices) {
                if (n.userId == me.id) {
                    mine.add(0, n);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Notice n : page(mine, c.num("page", 1), c.num("page_size", c.num("pageSize", 20)))) {
                // A text notice: no link ("intent" empty), so its page loads the content from /v1/mp/detail.
                out.add(m("id", n.id, "style", "text", "type", "text", "time", Store.fmt(n.time), "is_read", n.read ? 1 : 0,
                        "body", List.of(m("title", n.title, "intent", "", "bkimg", new ArrayList<>()))));
            }
            return m("total", mine.size(), "list", out);
        });
        s.route("/v1/mp/read", c -> {
            Store.User me = c.me();
            int id = c.num("id", 0);
            for (Store.Notice n : st.notices) {
                if (n.userId == me.id && (id == 0 || n.id == id)) {
                    n.read = true;
                }
            }
            return null;
        });
        s.route("/v1/mp/detail", c -> {
            Store.User me = c.me();
            for (Store.Notice n : st.notices) {
                if (n.userId == me.id && n.id == c.num("id", 0)) {
                    n.read = true;
                    return m("time", Store.fmt(n.time), "title", n.title, "content", n.content);
                }
            }
            throw new ApiError(400, "消息不存在");
        });
    }

    // --- helpers ---

    /** The medal catalogue: name and how it is earned (hasMedal). */
    static final String[][] MEDALS = {{"新人报到", "注册成为平台用户"}, {"人气新星", "拥有第一位粉丝"},
            {"实名用户", "完成实名认证"}, {"财富新贵", "财富等级达到1级"}, {"闪耀主播", "成为平台主播"}};

    private static final double RENAME_GOLD = 2000;

    /** 1 when the next rename costs (the free one is used and the user is no anchor). */
    private static int nameChange(Store.User u) {
        return !u.anchor && u.nameChanges > 0 ? 1 : 0;
    }

    private static boolean hasMedal(Store st, Store.User u, int id) {
        switch (id) {
            case 1:
                return true;
            case 2:
                return st.fansCount(u.id) > 0;
            case 3:
                return u.realNameStatus == 3;
            case 4:
                return Store.level(u.wealthScore) >= 1;
            default:
                return u.anchor;
        }
    }

    private static String phone(String phone) throws ApiError {
        phone = phone == null ? "" : phone.trim();
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "请输入正确的手机号");
        }
        return phone;
    }

    static void sendSms(Store st, String phone, String type) throws ApiError {
        Store.Sms old = st.sms.get(phone);
        long now = System.currentTimeMillis();
        if (old != null && type.equals(old.type) && now - old.sentAt < SMS_INTERVAL_MS) {
            throw new ApiError(400, "验证码发送过于频繁，请稍后再试");
        }
        Store.Sms sms = new Store.Sms();
        sms.code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        sms.type = type;
        sms.sentAt = now;
        st.sms.put(phone, sms);
    }

    static void checkCode(Store st, String phone, String code) throws ApiError {
        Store.Sms sms = st.sms.get(phone);
        if (sms == null || sms.used || !sms.code.equals(code.trim())) {
            throw new ApiError(400, "验证码错误");
        }
        if (System.currentTimeMillis() - sms.sentAt > SMS_VALID_MS) {
            throw new ApiError(400, "验证码已过期");
        }
        sms.used = true;
    }

    /**
     * The user a phone login finds, or null once a deregistration has taken effect (the phone is free
     * again). While one is pending the login is refused with -103 and the account's details.
     */
    private static Store.User pendingCancel(Store st, Store.User u) throws ApiError {
        if (u == null || u.cancelAt == 0) {
            return u;
        }
        if (System.currentTimeMillis() < u.cancelAt) {
            throw new ApiError(-103, BackendServer.GSON.toJson(m("user_id", String.valueOf(u.id), "user_name", u.name,
                    "tel", u.phone, "expired", Store.fmt(u.cancelAt))));
        }
        st.dropTokens(u.id);
        st.phones.remove(u.phone);
        u.phone = null;
        u.name = "已注销用户";
        u.image = "";
        u.cancelAt = 0;
        return null;
    }

    private static void setPassword(Store st, Store.User u, Call c) throws ApiError {
        String password = c.need("password", "请输入密码");
        if (c.has("repassword") && !password.equals(c.str("repassword"))) {
            throw new ApiError(400, "两次输入的密码不一致");
        }
        if (password.length() < 6) {
            throw new ApiError(400, "密码至少6位");
        }
        u.passwordHash = hash(u, password);
    }

    private static void bindPhone(Store st, Store.User u, String phone) {
        if (u.phone != null) {
            st.phones.remove(u.phone);
        }
        u.phone = phone;
        st.phones.put(phone, u.id);
    }

    private static String hash(Store.User u, String password) {
        return Store.md5(u.id + ":" + password);
    }

    private static String cleared(String v) {
        return "''".equals(v) ? "" : v;
    }

    static Map<String, Object> loginInfo(BackendServer s, Store.User u, boolean created) {
        String token = s.store.newToken(u);
        return m("id", String.valueOf(u.id), "tel", u.phone, "user_no", u.userNo(), "access_token", token, "new_token", token,
                "token_type", "Bearer", "expires_in", String.valueOf(30 * 86400), "user_name", u.name, "user_id", u.id,
                "is_new", created ? 1 : 0, "is_info", u.infoDone ? 1 : 0, "source", "tel", "user_sign", s.userSig(u.id),
                "user_login", 1, "image", s.url(u.image), "is_voice", 1, "is_password", u.passwordHash == null ? 0 : 1);
    }

    static Map<String, Object> levelArr(double score) {
        int lv = Store.level(score);
        return m("current", m("level_name", String.valueOf(lv), "level_value", String.valueOf(lv), "level_score", (double) Store.LEVEL_STEPS[lv],
                        "level_image", "", "level_icon", ""),
                "next", lv + 1 >= Store.LEVEL_STEPS.length ? null : m("level_name", String.valueOf(lv + 1), "level_value", String.valueOf(lv + 1),
                        "level_score", (double) Store.LEVEL_STEPS[lv + 1], "level_image", "", "level_icon", ""));
    }

    static Map<String, Object> personalPage(BackendServer s, Store.User u, Store.User viewer) {
        Store st = s.store;
        int guardNum = 0;
        int loveNum = 0;
        long now = System.currentTimeMillis();
        for (Store.Guard g : st.guards) {
            if ((g.userId == u.id || g.anchorId == u.id) && g.expiresAt > now) {
                guardNum++;
            }
        }
        for (Store.Love l : st.loves) {
            if ((l.userId == u.id || l.anchorId == u.id) && l.expiresAt > now) {
                loveNum++;
            }
        }
        int adminNum = 0;
        for (Store.LiveRoom r : st.liveRooms.values()) {
            if (r.admins.contains(u.id)) {
                adminNum++;
            }
        }
        boolean hasPosts = false;
        for (Store.Post p : st.posts.values()) {
            hasPosts |= p.userId == u.id && !p.deleted;
        }
        boolean self = viewer != null && viewer.id == u.id;
        return GuildApi.profile(s, u, m("id", u.id, "tel", self && u.phone != null ? u.phone : "", "image", s.url(u.image), "name", u.name, "age", 0,
                "sex", u.sex, "fensi", st.fansCount(u.id), "follow", u.following.size(), "visit", u.visitors.size(),
                "auditAnchor", u.auditAnchor, "guard_num", guardNum, "love_num", loveNum, "admin_num", adminNum,
                "user_no", u.userNo(), "is_task", 1, "is_self", self ? 1 : 0,
                "live_status", st.liveRooms.containsKey(u.id) && st.liveRoom(u.id).live ? 1 : 0,
                "is_follow", st.follows(viewer, u.id) ? 1 : 0, "is_black", viewer != null && viewer.blacklist.contains(u.id) ? 1 : 0,
                "is_anchor", u.anchor ? 1 : 0, "is_card", PropsApi.hasCard(u) ? 1 : 0,
                "is_secret", PropsApi.hidden(u) ? 1 : 0,
                "stepAnchor", u.stepAnchor, "is_dynamic", hasPosts ? 1 : 0, "diamond", self ? u.diamond : 0.0,
                "gold", self ? Store.num(u.gold) : "0", "beautiful_name", "", "vip_icon", "", "wealth_score", Store.num(u.wealthScore),
                "anchor_score", Store.num(u.anchorScore), "wealth_icon", "", "anchor_icon", "", "guard_icon", "", "guardIcon", "",
                "is_presenter", 0, "forbidden_play", 0,
                "guard_level_icon", "", "wealth_arr", levelArr(u.wealthScore), "anchor_arr", levelArr(u.anchorScore),
                "icon_arr", new ArrayList<>(), "imageFrame", new ArrayList<>(), "new_background_img", backgrounds(s, u, true),
                "background_img", backgrounds(s, u, false), "is_rank", 1, "desc", u.desc));
    }

    /** The photo wall as stored: object keys, to which the app puts oss_url in front. */
    private static List<Object> wall(Store.User u) {
        List<Object> out = new ArrayList<>();
        for (String key : u.backgroundImgs) {
            out.add(m("data", key, "status", 1));
        }
        return out;
    }

    private static List<Object> backgrounds(BackendServer s, Store.User u, boolean withStatus) {
        List<Object> out = new ArrayList<>();
        for (String key : u.backgroundImgs) {
            out.add(withStatus ? m("data", s.url(key), "status", 1) : s.url(key));
        }
        return out;
    }

    private static List<Map<String, Object>> followList(BackendServer s, List<Integer> ids, Store.User viewer, int pageNum) {
        Collections.reverse(ids);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : page(ids, pageNum, 20)) {
            Store.User u = s.store.user(id);
            out.add(m("id", u.id, "aid", u.id, "user_id", String.valueOf(u.id), "user_name", u.name,
                    "wealth_level", s.url("level/" + Store.level(u.wealthScore) + ".png"), "desc", u.desc, "fans_num", s.store.fansCount(u.id),
                    "image", s.url(u.image), "is_follow", s.store.followState(viewer, u.id), "is_anchor", u.anchor ? 1 : 0,
                    "live_status", s.store.liveRooms.containsKey(u.id) && s.store.liveRoom(u.id).live ? 1 : 0));
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 20 : size;
        int from = (page - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int streak(Store.User u) {
        long day = 86400_000L;
        long t = System.currentTimeMillis();
        if (!u.signDays.contains(Store.day(t))) {
            t -= day;
        }
        int n = 0;
        while (u.signDays.contains(Store.day(t)) && n < 7) {
            n++;
            t -= day;
        }
        return n;
    }

    /**
     * The place in the 7-day run of the one missed day that a patch would fill: the day just before the current run
     * (ending today or yesterday), when signed days lie right before it; 0 if there is none.
     */
    private static int patchDay(Store.User u) {
        long day = 86400_000L;
        long t = System.currentTimeMillis();
        if (!u.signDays.contains(Store.day(t))) {
            t -= day;
        }
        int run = 0;
        while (u.signDays.contains(Store.day(t))) {
            run++;
            t -= day;
        }
        int before = 0;
        for (t -= day; u.signDays.contains(Store.day(t)) && before + run < 6; t -= day) {
            before++;
        }
        return before > 0 ? before + 1 : 0;
    }

    private static int signBonus(int day) {
        return day >= 7 ? 500 : day * 50 + 50;
    }
}
