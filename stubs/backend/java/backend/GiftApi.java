// Stand-in for the app's backend server (not available here): gifts, balances, backpack, recharge (always unpaid) and bills, guards, fan groups, rankings and anchor withdrawals.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

final class GiftApi {

    private static final long MONTH_MS = 30L * 86400_000L;
    /** A month in the fan group bought from its renewal dialog: type 1 a month a unit, type 2 twelve (12000 a unit). */
    private static final double LOVE_PRICE = 1000;
    /** The gift that, given to an anchor, joins the anchor's fan group for a month a gift. */
    static final String LOVE_GIFT = "9";
    /** Gold per yuan of recharge. */
    private static final double GOLD_PER_YUAN = 10;
    /** Diamonds an anchor gives up per yuan withdrawn: the withdrawal record shows the yuan ×100 as 当前消耗可钻. */
    private static final double DIAMONDS_PER_YUAN = 100;

    private GiftApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // --- catalogue and giving ---
        s.route("/v1/gift/list", c -> {
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (Store.Gift g : st.gifts.values()) {
                if (!g.id.equals(LOVE_GIFT)) {
                    groups.computeIfAbsent(g.group, k -> new ArrayList<>()).add(gift(s, g));
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : groups.entrySet()) {
                out.add(m("name", e.getKey(), "list", e.getValue()));
            }
            return out;
        });
        s.route("/v1/gift/time", c -> m("num", 0, "id", "", "time", 0));
        s.route("/v1/gift/givebylist", c -> {
            Store.User me = c.me();
            Store.Gift g = giftParam(st, c.str("gid"));
            int num = count(c.num("num", 1));
            Store.User to = c.userParam("uid");
            liveRoom(st, c, to);
            if (g.id.equals(LOVE_GIFT) && me.gold < g.gold * num) {
                throw new ApiError(-100, "余额不足"); // the fan-group panel then offers to pay for joining
            }
            charge(st, me, g.gold * num, "赠送礼物", "赠送给" + to.name + " " + g.name + "x" + num);
            give(s, c, me, to, g, num);
            if (g.id.equals(LOVE_GIFT)) {
                joinLove(s, me, to, num);
            }
            return m("gold", me.gold);
        });
        s.route("/v1/gift/givebypack", c -> {
            Store.User me = c.me();
            Store.Gift g = giftParam(st, c.str("gid"));
            int num = count(c.num("num", 1));
            Store.User to = c.userParam("uid");
            liveRoom(st, c, to);
            takeFromPack(me, g, num);
            give(s, c, me, to, g, num);
            return m("gold", me.gold);
        });
        s.route("/v1/gift/givebypackmultiple", c -> {
            Store.User me = c.me();
            Store.User to = c.userParam("uid");
            List<String> gids = c.list("gid");
            List<String> nums = c.list("num");
            if (gids.isEmpty() || gids.size() != nums.size()) {
                throw new ApiError(400, "请选择礼物");
            }
            liveRoom(st, c, to);
            for (int i = 0; i < gids.size(); i++) {
                Store.Gift g = giftParam(st, gids.get(i));
                Integer held = me.backpack.get(g.id);
                if (held == null || held < count(Integer.parseInt(nums.get(i)))) {
                    throw new ApiError(400, "背包礼物数量不足");
                }
            }
            for (int i = 0; i < gids.size(); i++) {
                Store.Gift g = giftParam(st, gids.get(i));
                int num = count(Integer.parseInt(nums.get(i)));
                takeFromPack(me, g, num);
                give(s, c, me, to, g, num);
            }
            return m("gold", me.gold);
        });
        BackendServer.Route voiceAll = c -> {
            Store.User me = c.me();
            Store.Gift g = giftParam(st, c.str("gid"));
            int num = count(c.num("num", 1));
            List<Store.User> targets = new ArrayList<>();
            for (String id : c.list("uid")) {
                Store.User u = st.user(Integer.parseInt(id.trim()));
                if (u == null) {
                    throw new ApiError(400, "用户不存在");
                }
                liveRoom(st, c, u);
                targets.add(u);
            }
            if (targets.isEmpty()) {
                throw new ApiError(400, "请选择赠送对象");
            }
            if (c.path.endsWith("pack")) {
                takeFromPack(me, g, num * targets.size());
            } else {
                charge(st, me, g.gold * num * targets.size(), "赠送礼物", g.name + "x" + num + " 赠送给" + targets.size() + "人");
            }
            for (Store.User to : targets) {
                give(s, c, me, to, g, num);
            }
            return m("gold", me.gold);
        };
        s.route("/v1/gift/givebyvoiceall", voiceAll);
        s.route("/v1/gift/givebyvoiceallpack", voiceAll);
        s.route("/v1/user/gift", c -> {
            Store.User u = c.userParam("uid");
            Map<String, Integer> got = new HashMap<>();
            for (Store.GiftLog l : st.giftLogs) {
                if (l.to == u.id) {
                    got.merge(l.giftId, l.num, Integer::sum);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Gift g : st.gifts.values()) {
                out.add(m("id", Integer.parseInt(g.id), "name", g.name, "icon", s.url(g.icon), "effect", s.url(g.effect), "tag", g.tag,
                        "is_have", got.containsKey(g.id) ? 1 : 0, "num", got.getOrDefault(g.id, 0)));
            }
            return out;
        });

        // --- balance, backpack ---
        s.route("/v1/user/balance", c -> {
            Store.User me = c.me();
            return m("user_name", me.name, "gold", me.gold);
        });
        s.route("/v1/user/livepack", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            int total = 0;
            for (Map.Entry<String, Integer> e : me.backpack.entrySet()) {
                Store.Gift g = st.gifts.get(e.getKey());
                total += e.getValue();
                list.add(m("id", g.id, "user_id", String.valueOf(me.id), "type", "1", "relation_id", g.id, "num", String.valueOf(e.getValue()),
                        "enabled", "1", "expired_at", "永久", "created_at", "", "updated_at", "", "name", g.name, "icon", s.url(g.icon),
                        "effect", s.url(g.effect), "tag", 0, "gold", Store.num(g.gold), "bonus", "0"));
            }
            return m("gold", Store.num(me.gold), "bonus", "0", "num", String.valueOf(total), "list", list);
        });
        BackendServer.Route pack = c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            if (c.num("type", 1) != PropsApi.PACK_GIFTS) {
                out.addAll(PropsApi.owned(s, me, c.num("type", 1)));
            } else {
                for (Map.Entry<String, Integer> e : me.backpack.entrySet()) {
                    Store.Gift g = st.gifts.get(e.getKey());
                    out.add(m("id", Integer.parseInt(g.id), "relation_id", Integer.parseInt(g.id), "type", 1, "num", e.getValue(),
                            "enabled", 1, "expired_at", "永久", "name", g.name, "icon", s.url(g.icon), "effect", s.url(g.effect), "tag", g.tag,
                            "gold", g.gold, "prop_type", 0, "special_tag", ""));
                }
            }
            return c.has("page") ? AccountApi.page(out, c.num("page", 1), c.num("pageSize", 10)) : out;
        };
        s.route("/v1/user/pack", pack);
        s.route("/v1/user/prop", pack);
        s.route("/v1/user/editpack", c -> {
            PropsApi.setEnabled(c.me(), c.num("pid", 0), c.num("status", 0));
            return null;
        });

        // --- recharge (never paid here) and bills ---
        s.route("/v1/recharge/list", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (double[] t : st.rechargeTiers) {
                list.add(m("id", (int) t[0], "type", 1, "price", t[1], "edtPrice", 0, "gold", t[2], "sort", (int) t[0], "status", 1,
                        "customPrice", "", "description", Store.num(t[2]) + "金币", "created_at", "", "updated_at", "", "is_pay", 1));
            }
            return m("is_pay", 1, "gold", me.gold, "list", list);
        });
        // Pay types as the app's PayLauncher reads them: 1 Alipay, 2 WeChat; type 1 or 2 asks for that channel only.
        s.route("/v1/pay/conf", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (c.num("type", 0) != 2) {
                out.add(m("name", "支付宝支付", "pay_type", 1));
            }
            if (c.num("type", 0) != 1) {
                out.add(m("name", "微信支付", "pay_type", 2));
            }
            return out;
        });
        s.route("/v1/pay/apply", c -> {
            Store.User me = c.me();
            double money = c.dbl("money", 0);
            if (money <= 0) {
                throw new ApiError(400, "请选择充值金额");
            }
            int payType = c.num("pay_type", 1);
            Store.Order o = new Store.Order();
            o.orderNo = "R" + System.currentTimeMillis() + me.id;
            o.userId = me.id;
            o.forUserId = me.id;
            String data = c.str("data");
            if (data.contains("user_no")) {
                Store.User friend = st.user(Integer.parseInt(data.replaceAll("[^0-9]", "")));
                if (friend == null) {
                    throw new ApiError(400, "充值用户不存在");
                }
                o.forUserId = friend.id;
            }
            o.money = money;
            o.gold = money * GOLD_PER_YUAN;
            o.payType = payType;
            o.type = c.num("type", 1);
            st.orders.put(o.orderNo, o);
            String nonce = Store.randomHex(32);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // In WeChat Pay's app flow the prepayid is issued by WeChat's order API, and paySign
            // is signed with the merchant's key. Here prepayid is random hex and paySign is an MD5
            // of the order number, nonce and timestamp. The Alipay url is also not a signed Alipay
            // order string, so neither payment SDK can complete a payment from this reply.
            return m("pay_type", payType, "partnerid", "1900000000", "prepayid", "wx" + Store.randomHex(28), "appId", "",
                    "timeStamp", ts, "nonceStr", nonce, "paySign", Store.md5(o.orderNo + nonce + ts).toUpperCase(), "signType", "MD5",
                    "miniapp_data", null, "counter_url", "", "pre_order_id", o.orderNo, "id", o.orderNo, "query", "", "path", "",
                    "url", payType == 1 ? "alipay_sdk=stand-in&out_trade_no=" + o.orderNo : "", "appid", "", "status", o.status);
        });
        s.route("/v1/user/record", c -> {
            Store.User me = c.me();
            int type = c.num("type", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.bills.size() - 1; i >= 0; i--) {
                Store.Bill b = st.bills.get(i);
                if (b.userId == me.id && b.type == type) {
                    out.add(m("id", b.id, "user_id", b.userId, "name", b.name, "gold", b.gold, "bonus", 0, "type", b.type, "icon", b.icon,
                            "description", b.description, "created_at", Store.fmt(b.time), "updated_at", Store.fmt(b.time)));
                }
            }
            return AccountApi.page(out, c.num("page", 1), c.num("pageSize", 20));
        });

        // --- guards ---
        s.route("/v1/guard/guardconfiglist", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("anchor_id", "anchorId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.GuardType t : st.guardTypes) {
                Store.Guard have = guardOf(st, me.id, anchor.id, kind(t));
                out.add(m("id", t.id, "name", t.name, "icon", "", "image", "", "type", t.type, "gold", t.gold, "description", t.description,
                        "created_at", "", "updated_at", "", "expired_at", have == null ? "" : Store.fmt(have.expiresAt),
                        "is_have", have == null ? 0 : 1, "expire_num", have == null ? 0 : (int) ((have.expiresAt - System.currentTimeMillis()) / 86400_000L)));
            }
            return out;
        });
        s.route("/v1/guard/guardconfig", c -> {
            Store.User me = c.me();
            int anchorId = c.num("anchorId", c.num("anchor_id", 0));
            List<Map<String, Object>> guard = new ArrayList<>();
            for (Store.GuardType t : st.guardTypes) {
                guard.add(m("id", t.id, "name", t.name, "icon", "", "image", "", "type", t.type, "gold", Store.num(t.gold),
                        "description", t.description, "createdAt", "", "updatedAt", "", "is_buy", guardOf(st, me.id, anchorId, kind(t)) == null ? 0 : 1));
            }
            return m("user", m("gold", (int) me.gold), "guard", guard);
        });
        s.route("/v1/guard/guardbytype", c -> {
            Store.GuardType t = null;
            for (Store.GuardType x : st.guardTypes) {
                if (x.type == c.num("type", 1)) {
                    t = x;
                }
            }
            if (t == null) {
                throw new ApiError(400, "守护类型不存在");
            }
            return m("id", t.id, "name", t.name, "icon", "", "image", "", "type", t.type, "gold", Store.num(t.gold),
                    "description", t.description, "created_at", "", "updated_at", "");
        });
        BackendServer.Route addGuard = c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("anchorId", "anchor_id");
            Store.GuardType t = guardType(st, c.num("guardId", c.num("guard_id", c.num("type", 0))));
            // num counts months, or years for the yearly plans.
            int num = count(c.num("num", 1));
            if (anchor == me) {
                throw new ApiError(400, "不能守护自己");
            }
            charge(st, me, t.gold * num, "开通守护", "为" + anchor.name + "开通" + t.name + num + (t.id > 2 ? "年" : "个月"));
            Store.Guard g = guardOf(st, me.id, anchor.id, 0);
            if (g == null) {
                g = new Store.Guard();
                g.userId = me.id;
                g.anchorId = anchor.id;
                g.expiresAt = System.currentTimeMillis();
                st.guards.add(g);
            }
            g.guardId = kind(t); // one guard per viewer and anchor: the kind just bought is the one held
            g.expiresAt = Math.max(g.expiresAt, System.currentTimeMillis()) + num * (t.id > 2 ? 12 : 1) * MONTH_MS;
            income(st, anchor, t.gold * num);
            me.wealthScore += t.gold * num;
            st.notice(anchor.id, "新增守护", me.name + " 为你开通了" + t.name);
            return null;
        };
        s.route("/v1/guard/addguard", addGuard);
        s.route("/v1/guard/guardlist", c -> {
            Store.User anchor = c.userParam("anchorId", "anchor_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Guard g : st.guards) {
                if (g.anchorId == anchor.id && g.expiresAt > System.currentTimeMillis()) {
                    Map<String, Object> b = s.userBrief(st.user(g.userId));
                    b.put("is_guard", 1);
                    b.put("is_admin", 0);
                    b.put("cash_tag", 0);
                    list.add(b);
                }
            }
            return m("list", list);
        });
        s.route("/v1/guard/guardnum", c -> {
            int anchorId = c.num("anchor_id", c.num("anchorId", 0));
            int n = 0;
            for (Store.Guard g : st.guards) {
                if (g.anchorId == anchorId && g.expiresAt > System.currentTimeMillis()) {
                    n++;
                }
            }
            return m("num", n);
        });
        s.route("/v1/guard/myguard", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Guard g : st.guards) {
                if (g.userId == me.id && g.expiresAt > System.currentTimeMillis()) {
                    out.add(guardLevel(s, g));
                }
            }
            return out;
        });
        s.route("/v1/guard/toanchorguard", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("anchorId", "anchor_id");
            for (Store.Guard g : st.guards) {
                if (g.userId == me.id && g.anchorId == anchor.id && g.expiresAt > System.currentTimeMillis()) {
                    return guardLevel(s, g);
                }
            }
            throw new ApiError(400, "您还未守护该主播");
        });

        // --- fan groups ("true love") ---
        s.route("/v1/userlove/conflist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Love l : st.loves) {
                if (l.userId == me.id && l.expiresAt > System.currentTimeMillis()) {
                    Store.User a = st.user(l.anchorId);
                    list.add(m("id", st.loves.indexOf(l) + 1, "user_id", a.id, "love_id", a.id, "type", 1,
                            "expired_at", Store.fmt(l.expiresAt), "love_name", a.name, "group_name", st.liveRoom(a.id).loveGroupName,
                            "is_check", me.fanCardType == 2 && me.fanCardAnchor == a.id ? 1 : 0));
                }
            }
            return m("type", me.fanCardType, "list", list);
        });
        // The fan card worn: type 1 the room's anchor's, 2 the one chosen (love_id, a group the user is in), 3 none.
        s.route("/v1/userlove/conf", c -> {
            Store.User me = c.me();
            int type = c.num("type", 0);
            if (type < 1 || type > 3) {
                throw new ApiError(400, "粉丝牌设置不正确");
            }
            if (type == 2 && c.has("love_id") && st.love(me.id, c.num("love_id", 0)) == null) {
                throw new ApiError(400, "未加入该主播的粉丝团");
            }
            me.fanCardType = type;
            if (c.has("love_id")) {
                me.fanCardAnchor = c.num("love_id", 0);
            }
            return null;
        });
        s.route("/v1/userlove/buy", c -> {
            Store.User me = c.me();
            Store.User anchor = c.userParam("uid", "anchorId");
            if (anchor == me) {
                throw new ApiError(400, "不能加入自己的粉丝团");
            }
            int months = count(c.num("num", 1)) * (c.num("type", 1) == 2 ? 12 : 1);
            charge(st, me, LOVE_PRICE * months, "加入粉丝团", "加入" + anchor.name + "的粉丝团" + months + "个月");
            joinLove(s, me, anchor, months);
            income(st, anchor, LOVE_PRICE * months);
            me.wealthScore += LOVE_PRICE * months;
            return null;
        });
        s.route("/v1/userlove/info", c -> {
            Store.User anchor = c.userParam("uid");
            Store.Love l = c.user == null ? null : st.love(c.user.id, anchor.id);
            // "0" tells a non-member; the love gift is the gift whose giving (givebylist) joins the group.
            if (!c.has("is_new")) {
                return l == null ? "0" : Store.fmt(l.expiresAt);
            }
            int total = 0;
            for (Store.Love x : st.loves) {
                if (x.anchorId == anchor.id && x.expiresAt > System.currentTimeMillis()) {
                    total++;
                }
            }
            return m("date", l == null ? "0" : Store.fmt(l.expiresAt), "love_gift_id", LOVE_GIFT, "total", total, "is_mysteryman", 0);
        });
        s.route("/v1/userlove/listNew", c -> loveList(s, c));
        s.route("/v1/user/love", c -> {
            Store.User who = c.num("uid", 0) > 0 ? c.userParam("uid") : c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Love l : st.loves) {
                if (l.userId == who.id && l.expiresAt > System.currentTimeMillis()) {
                    Store.User a = st.user(l.anchorId);
                    out.add(m("user_id", a.id, "expired_at", Store.fmt(l.expiresAt), "name", a.name, "image", s.url(a.image),
                            "status", st.liveRoom(a.id).live ? 1 : 0, "expired_time", l.expiresAt / 1000, "group_name", st.liveRoom(a.id).loveGroupName));
                }
            }
            return out;
        });
        s.route("/v1/anchor/groupname", c -> {
            Store.User me = c.me();
            if (!me.anchor) {
                throw new ApiError(400, "仅主播可设置粉丝团名称");
            }
            String name = c.need("love_group_name", "请输入粉丝团名称").trim();
            if (name.length() > 3) {
                throw new ApiError(400, "粉丝团名称最多3个字");
            }
            st.liveRoom(me.id).loveGroupName = name;
            return null;
        });

        // --- rankings, from the gifts given ---
        s.route("/v1/rank/rich", c -> billboard(s, c, true, c.str("type", "day")));
        s.route("/v1/rank/star", c -> billboard(s, c, false, c.str("type", "day")));
        // Week stars: per gift (seq in the catalogue), the anchors who received most of it this week ("ws") or last
        // ("lastws"), and its givers; pos 1 the first three gifts, pos 2 the rest.
        s.route("/v1/rank/weekstar", c -> {
            long weekStart = java.time.LocalDate.now(java.time.ZoneOffset.ofHours(8)).with(java.time.DayOfWeek.MONDAY)
                    .atStartOfDay(java.time.ZoneOffset.ofHours(8)).toInstant().toEpochMilli();
            boolean last = c.str("type").equals("lastws");
            long from = last ? weekStart - 7 * 86400_000L : weekStart;
            long to = last ? weekStart : Long.MAX_VALUE;
            List<Map<String, Object>> out = new ArrayList<>();
            int seq = 0;
            for (Store.Gift g : st.gifts.values()) {
                List<Map<String, Object>> anchors = weekStarRows(s, c, g, from, to, false);
                if (!g.id.equals(LOVE_GIFT) && !anchors.isEmpty() && (++seq <= 3) == (c.num("pos", 1) == 1)) {
                    out.add(m("id", Integer.parseInt(g.id), "seq", seq, "name", g.name, "icon", s.url(g.icon), "total", anchors.size(),
                            "upperDifference", 0, "rich", weekStarRows(s, c, g, from, to, true), "anchors", anchors));
                }
            }
            return out;
        });
        // The week's star anchors (type 1) or givers (type 2) by gold, as the star and rich rankings.
        s.route("/v1/rank/v2/weekstar", c -> billboard(s, c, c.num("type", 1) == 2, "week"));
        s.route("/v1/anchor/goldlist", c -> {
            Store.User anchor = c.userParam("uid");
            int lid = c.num("lid", st.liveRoom(anchor.id).liveId);
            return ranking(s, anchor.id, 0, lid, c.num("page", 1));
        });
        s.route("/v1/anchor/golddaylist", c -> ranking(s, c.userParam("uid").id, 86400_000L, 0, c.num("page", 1)));
        s.route("/v1/anchor/goldweeklist", c -> ranking(s, c.userParam("uid").id, 7 * 86400_000L, 0, c.num("page", 1)));
        s.route("/v1/anchor/goldmonthlist", c -> ranking(s, c.userParam("uid").id, MONTH_MS, 0, c.num("page", 1)));

        // --- anchor income and withdrawal ---
        s.route("/v1/anchor/balance", c -> {
            Store.User me = c.me();
            double pending = 0;
            for (Store.Withdrawal w : st.withdrawals) {
                if (w.userId == me.id && "PENDING".equals(w.status)) {
                    pending += w.money;
                }
            }
            // withdrawMoney is what the withdrawal page lets the anchor take out now (diamonds of requests
            // already made are deducted when made); pending is what is still under review.
            return m("gold", me.gold, "diamond", me.diamond, "money", me.diamond / DIAMONDS_PER_YUAN, "withdrawMoney", me.diamond / DIAMONDS_PER_YUAN,
                    "pending", pending);
        });
        s.route("/v1/anchor/withdraw", c -> {
            Store.User me = c.me();
            if (!me.anchor) {
                throw new ApiError(400, "仅主播可提现");
            }
            if (me.realNameStatus != 3) {
                throw new ApiError(400, "提现需完成实名认证");
            }
            double money = c.dbl("money", 0);
            if (money < 1) {
                throw new ApiError(400, "提现金额不能少于1元");
            }
            double diamonds = money * DIAMONDS_PER_YUAN;
            if (diamonds > me.diamond) {
                throw new ApiError(400, "可提现余额不足");
            }
            me.diamond -= diamonds;
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = ++st.lastId;
            w.userId = me.id;
            w.diamond = diamonds;
            w.money = money;
            st.withdrawals.add(w);
            st.notice(me.id, "提现申请", "您的" + Store.num(money) + "元提现申请已提交，等待审核。");
            return m("id", w.id, "status", w.status);
        });
        s.route("/v1/user/withdrawlist", c -> {
            Store.User me = c.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.withdrawals.size() - 1; i >= 0; i--) {
                Store.Withdrawal w = st.withdrawals.get(i);
                if (w.userId == me.id) {
                    out.add(m("status", "PENDING".equals(w.status) ? 1 : 2, "description", "",
                            "money", Store.num(w.money), "actual_money", String.format("%.2f", w.money - w.fee),
                            "rate_money", String.format("%.2f", w.fee), "account_name", me.realName, "created_at", Store.fmt(w.time)));
                }
            }
            return out;
        });
        s.route("/v1/anchorhome/info", c -> {
            Store.User me = c.me();
            List<String> admins = new ArrayList<>();
            for (Integer id : st.liveRoom(me.id).admins) {
                admins.add(s.url(st.user(id).image));
            }
            List<String> fans = new ArrayList<>();
            for (Store.Love l : st.fanLoves(me.id)) {
                fans.add(s.url(st.user(l.userId).image));
            }
            return m("user_name", me.name, "image", s.url(me.image), "diamond", Store.num(me.diamond), "anchor_score", me.anchorScore,
                    "room_diamond", Store.num(st.liveRoom(me.id).sessionGold), "balance_gold", Store.num(me.gold), "is_house", 0,
                    "admin_image", admins, "love_image", fans, "anchor_arr", AccountApi.levelArr(me.anchorScore));
        });
        s.route("/v1/anchorhome/lovenum", c -> {
            Store.User me = c.me();
            return m("num", st.fanLoves(me.id).size(), "name", st.liveRoom(me.id).loveGroupName);
        });
        // The pranks a viewer can ask of an anchor (uid), each for a number of the prank gift (PRANKS).
        s.route("/v1/prank/list", c -> List.of(pranks(s, c.userParam("uid"))));
        s.route("/v1/prank/newlist", c -> pranks(s, c.userParam("uid")));
        // diamond is the yuan withdrawn: the record shows it ×100 (DIAMONDS_PER_YUAN) as 当前消耗可钻.
        s.route("/v1/anchor/withdrawlog", c -> {
            Store.User me = c.me();
            String month = c.str("month");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.withdrawals.size() - 1; i >= 0; i--) {
                Store.Withdrawal w = st.withdrawals.get(i);
                if (w.userId == me.id && (month.isEmpty() || Store.fmt(w.time).startsWith(month))) {
                    out.add(m("diamond", w.diamond / DIAMONDS_PER_YUAN, "created_at", Store.fmt(w.time), "money", w.money, "status", w.status));
                }
            }
            return out;
        });
    }

    // --- helpers ---

    static Map<String, Object> gift(BackendServer s, Store.Gift g) {
        return m("id", g.id, "name", g.name, "icon", s.url(g.icon), "effect", s.url(g.effect), "tag", g.tag, "is_discount", 0,
                "type", "1", "days", "0", "gold", Store.num(g.gold), "bonus", "0", "sort", g.id, "status", "1", "created_at", "",
                "updated_at", "", "category_name", g.group, "freeId", "", "num", 0, "timeNum", 0);
    }

    static List<Map<String, Object>> tiers(BackendServer s, Store.User me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (double[] t : s.store.rechargeTiers) {
            out.add(m("name", "充" + Store.num(t[1]) + "元", "type", (int) t[0], "isCheck", false, "min_price", Store.num(t[1]),
                    "max_price", Store.num(t[1]), "content", List.of(m("name", Store.num(t[2]) + "金币", "icon", "", "type", "gold", "tag", ""))));
        }
        return out;
    }

    private static Store.Gift giftParam(Store st, String gid) throws ApiError {
        Store.Gift g = st.gifts.get(gid == null ? "" : gid.trim());
        if (g == null) {
            throw new ApiError(400, "礼物不存在");
        }
        return g;
    }

    private static int count(int n) throws ApiError {
        if (n < 1 || n > 9999) {
            throw new ApiError(400, "数量不正确");
        }
        return n;
    }

    static void charge(Store st, Store.User me, double gold, String name, String description) throws ApiError {
        if (me.gold < gold) {
            throw new ApiError(400, "余额不足，请先充值");
        }
        me.gold -= gold;
        st.bill(me.id, name, -gold, 1, description);
    }

    private static void takeFromPack(Store.User me, Store.Gift g, int num) throws ApiError {
        Integer held = me.backpack.get(g.id);
        if (held == null || held < num) {
            throw new ApiError(400, "背包礼物数量不足");
        }
        if (held == num) {
            me.backpack.remove(g.id);
        } else {
            me.backpack.put(g.id, held - num);
        }
    }

    private static void income(Store st, Store.User anchor, double gold) {
        anchor.diamond += gold;
        anchor.incomes.add(new double[]{System.currentTimeMillis(), gold});
        anchor.anchorScore += gold;
    }

    /** The live room a gift to this user goes to (null when given in a voice room); refused, before anything is charged, when off air. */
    private static Store.LiveRoom liveRoom(Store st, Call c, Store.User to) throws ApiError {
        int voiceId = c.num("voice_id", 0);
        if (voiceId > 0 && st.voiceRooms.containsKey(voiceId)) {
            return null;
        }
        Store.LiveRoom r = st.liveRooms.get(to.id);
        if (r == null || !r.live) {
            r = st.liveRoomByGroup(c.str("groupId"));
        }
        if (r == null || !r.live) {
            throw new ApiError(400, "直播已结束");
        }
        return r;
    }

    /** Records the gift, credits the receiver and tells the room (IM) where it was given. */
    private static void give(BackendServer s, Call c, Store.User me, Store.User to, Store.Gift g, int num) throws ApiError {
        Store st = s.store;
        if (to == me) {
            throw new ApiError(400, "不能给自己送礼物");
        }
        double gold = g.gold * num;
        Store.GiftLog log = new Store.GiftLog();
        log.from = me.id;
        log.to = to.id;
        log.giftId = g.id;
        log.num = num;
        log.gold = gold;
        me.wealthScore += gold;
        income(st, to, gold);
        String groupId;
        String roomName;
        String roomId;
        Store.LiveRoom r = liveRoom(st, c, to);
        if (r == null) {
            Store.VoiceRoom v = st.voiceRooms.get(c.num("voice_id", 0));
            log.voiceId = v.id;
            groupId = v.groupId();
            roomName = v.title;
            roomId = v.roomNo();
        } else {
            log.liveId = r.liveId;
            if (r.anchorId == to.id) {
                r.sessionGold += gold;
            }
            groupId = r.groupId();
            roomName = st.user(r.anchorId).name;
            roomId = r.channel();
        }
        st.giftLogs.add(log);
        AnchorApi.giftGiven(s, me, to, g, num);
        if (log.liveId > 0) {
            PkApi.giftGiven(s, to, gold);
        }
        Map<String, Object> giver = s.userBrief(me);
        giver.put("num", num);
        Map<String, Object> content = m("theGiver", giver,
                "beGiver", m("user_id", String.valueOf(to.id), "user_name", to.name, "room_image", s.url(to.image), "room_id", roomId,
                        "live_id", String.valueOf(log.liveId), "is_mysteryman", 0, "group_id", groupId),
                "gift", m("is_event", 0, "icon", s.url(g.icon), "kind", "gift", "name", g.name, "num", String.valueOf(num), "runway", 0,
                        "type", 0, "imgeUrl", s.url(g.icon), "effect", s.url(g.effect), "is_run", g.gold >= 520 ? 1 : 0, "id", g.id),
                "giftSendTime", String.valueOf(log.time / 1000), "gameName", roomName, "time", Store.fmt(log.time), "trickId", c.str("prank_id"),
                "trickName", prankName(c.str("prank_id")), "word", "", "word_icon", "", "is_love", st.love(me.id, to.id) != null ? 1 : 0, "is_mysteryman", 0);
        s.sendGroup(me.id, groupId, "5001", content);
        s.sendGroup(me.id, groupId, "1001", m("gold", Store.num(me.gold), "user_id", String.valueOf(me.id)));
        if (log.voiceId > 0) {
            VoiceApi.giftGiven(s, st.voiceRooms.get(log.voiceId), me);
        }
    }

    /** Makes the user a member of the anchor's fan group for some months more; a new member is told in his live room (1006). */
    private static void joinLove(BackendServer s, Store.User me, Store.User anchor, int months) {
        Store st = s.store;
        Store.Love l = st.love(me.id, anchor.id);
        if (l == null) {
            Store.LiveRoom room = st.liveRooms.get(anchor.id);
            if (room != null && room.live) {
                s.sendGroup(me.id, room.groupId(), "1006", m("user_id", String.valueOf(me.id), "user_name", me.name, "is_mysteryman", 0,
                        "anchor_user_name", anchor.name));
            }
            l = new Store.Love();
            l.userId = me.id;
            l.anchorId = anchor.id;
            l.expiresAt = System.currentTimeMillis();
            st.loves.add(l);
        }
        l.expiresAt = Math.max(l.expiresAt, System.currentTimeMillis()) + months * MONTH_MS;
    }

    /** The guard a plan keeps: the yearly plans (ids 3, 4) extend the guard of their monthly kind (1, 2). */
    private static int kind(Store.GuardType t) {
        return t.id > 2 ? t.id - 2 : t.id;
    }

    private static Store.GuardType guardType(Store st, int id) throws ApiError {
        for (Store.GuardType t : st.guardTypes) {
            if (t.id == id) {
                return t;
            }
        }
        throw new ApiError(400, "守护类型不存在");
    }

    private static Store.Guard guardOf(Store st, int userId, int anchorId, int guardId) {
        for (Store.Guard g : st.guards) {
            if (g.userId == userId && g.anchorId == anchorId && (guardId == 0 || g.guardId == guardId) && g.expiresAt > System.currentTimeMillis()) {
                return g;
            }
        }
        return null;
    }

    private static Map<String, Object> guardLevel(BackendServer s, Store.Guard g) {
        Store.User a = s.store.user(g.anchorId);
        double score = 0;
        for (Store.GiftLog l : s.store.giftLogs) {
            if (l.from == g.userId && l.to == g.anchorId) {
                score += l.gold;
            }
        }
        int lv = Store.level(score);
        return m("id", s.store.guards.indexOf(g) + 1, "user_id", g.userId, "user_anchor_id", g.anchorId, "guard_id", g.guardId,
                "level_id", lv, "score", score, "num", 1, "expired_at", Store.fmt(g.expiresAt), "created_at", Store.fmt(g.createdAt),
                "updated_at", Store.fmt(g.createdAt), "expired_time", g.expiresAt / 1000, "user_name", a.name, "image", s.url(a.image),
                "level_value", lv, "level_score", score, "level_icon", "", "level_next_score", (double) Store.nextLevelScore(score),
                "level_name", String.valueOf(lv), "guard_name", guardNameOf(s.store, g.guardId), "guard_icon", "", "level_next_value", lv + 1);
    }

    private static String guardNameOf(Store st, int id) {
        for (Store.GuardType t : st.guardTypes) {
            if (t.id == id) {
                return t.name;
            }
        }
        return "";
    }

    private static Object loveList(BackendServer s, Call c) throws ApiError {
        Store st = s.store;
        Store.User anchor = c.userParam("uid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Love l : st.fanLoves(anchor.id)) {
            Map<String, Object> b = s.userBrief(st.user(l.userId));
            b.put("love_name", st.liveRoom(anchor.id).loveGroupName);
            b.put("wealth_level_icon", b.get("wealth_icon"));
            b.put("is_admin", st.liveRoom(anchor.id).admins.contains(l.userId) ? 1 : 0);
            list.add(b);
        }
        return m("total", list.size(), "list", AccountApi.page(list, c.num("page", 1), c.num("pageSize", 20)));
    }

    /** type: day, week, month or all; pos 1 = the top three, pos 2 = the rest. */
    private static Object billboard(BackendServer s, Call c, boolean rich, String type) {
        Store st = s.store;
        long span = type.contains("day") ? 86400_000L : type.contains("week") || type.equals("ws") ? 7 * 86400_000L
                : type.contains("month") ? MONTH_MS : Long.MAX_VALUE;
        long since = span == Long.MAX_VALUE ? 0 : System.currentTimeMillis() - span;
        Map<Integer, Double> sum = new HashMap<>();
        for (Store.GiftLog l : st.giftLogs) {
            if (l.time >= since) {
                sum.merge(rich ? l.from : l.to, l.gold, Double::sum);
            }
        }
        List<Integer> ids = new ArrayList<>(sum.keySet());
        ids.sort(Comparator.comparingDouble((Integer id) -> sum.get(id)).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        int pos = c.num("pos", 1);
        for (int i = 0; i < ids.size() && i < 50; i++) {
            if (pos == 1 && i >= 3 || pos != 1 && i < 3) {
                continue;
            }
            Store.User u = st.user(ids.get(i));
            Store.LiveRoom r = st.liveRoom(u.id);
            double gap = i == 0 ? 0 : sum.get(ids.get(i - 1)) - sum.get(ids.get(i));
            out.add(m("ord", i + 1, "uid", u.id, "aid", u.id, "user_no", u.userNo(), "user_name", u.name, "beautiful_name", "",
                    "sex", u.sex, "image", s.url(u.image), "is_follow", st.follows(c.user, u.id) ? 1 : 0, "upperDifference", (int) gap,
                    "imageFrame", new ArrayList<>(), "gold", Store.num(sum.get(ids.get(i))),
                    "anchor", m("type", 1, "room_id", u.id, "live_status", r.live ? 1 : 0, "group_id", r.groupId(),
                            "is_follow", st.follows(c.user, u.id) ? 1 : 0, "level", level(rich ? u.wealthScore : u.anchorScore)),
                    "wealth_level", level(u.wealthScore)));
        }
        return out;
    }

    /** One week-star gift's anchors (or givers) by how many of it they received (gave) in [from, to). */
    private static List<Map<String, Object>> weekStarRows(BackendServer s, Call c, Store.Gift g, long from, long to, boolean rich) {
        Map<Integer, Integer> sum = new HashMap<>();
        for (Store.GiftLog l : s.store.giftLogs) {
            if (l.giftId.equals(g.id) && l.time >= from && l.time < to) {
                sum.merge(rich ? l.from : l.to, l.num, Integer::sum);
            }
        }
        List<Integer> ids = new ArrayList<>(sum.keySet());
        ids.sort(Comparator.comparingInt((Integer id) -> -sum.get(id)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < ids.size() && i < 10; i++) {
            Store.User u = s.store.user(ids.get(i));
            Store.LiveRoom r = s.store.liveRoom(u.id);
            out.add(m("ord", i + 1, "uid", u.id, "aid", rich ? 0 : u.id, "sum", String.valueOf(sum.get(u.id)), "user_no", u.userNo(),
                    "user_name", u.name, "beautiful_name", "", "sex", u.sex, "image", s.url(u.image), "is_follow", s.store.follows(c.user, u.id) ? 1 : 0,
                    "imageFrame", new ArrayList<>(), "anchor", m("type", 1, "room_id", u.id, "live_status", r.live ? 1 : 0, "group_id", r.groupId(),
                            "is_follow", s.store.follows(c.user, u.id) ? 1 : 0, "level", level(u.anchorScore)), "wealth_level", level(u.wealthScore)));
        }
        return out;
    }

    /** Prank id, what the anchor is asked to do, and how many of the prank gift it takes. */
    private static final Object[][] PRANKS = {{1, "唱首歌", 10}, {2, "跳支舞", 20}, {3, "学猫叫", 5}, {4, "比个心", 1}};
    private static final String PRANK_GIFT = "2";

    private static Map<String, Object> pranks(BackendServer s, Store.User anchor) {
        Store.Gift g = s.store.gifts.get(PRANK_GIFT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PRANKS) {
            list.add(m("id", String.valueOf(p[0]), "user_id", String.valueOf(anchor.id), "name", p[1], "gift_id", g.id, "num", p[2],
                    "created_at", "", "updated_at", "", "gift_name", g.name, "icon", s.url(g.icon)));
        }
        return m("gold", (int) g.gold, "gift", m("id", Integer.parseInt(g.id), "name", g.name, "gold", Store.num(g.gold), "icon", s.url(g.icon)),
                "list", list);
    }

    private static String prankName(String id) {
        for (Object[] p : PRANKS) {
            if (String.valueOf(p[0]).equals(id)) {
                return (String) p[1];
            }
        }
        return "";
    }

    private static Map<String, Object> level(double score) {
        int lv = Store.level(score);
        return m("id", lv, "level_name", String.valueOf(lv), "level_image", "", "level_icon", "");
    }

    /** Givers to an anchor, most gold first: within one live session (liveId) or a time span. */
    private static List<Map<String, Object>> ranking(BackendServer s, int anchorId, long span, int liveId, int page) {
        Store st = s.store;
        long since = span == 0 ? 0 : System.currentTimeMillis() - span;
        Map<Integer, Double> sum = new HashMap<>();
        for (Store.GiftLog l : st.giftLogs) {
            if (l.to == anchorId && l.time >= since && (liveId == 0 || l.liveId == liveId)) {
                sum.merge(l.from, l.gold, Double::sum);
            }
        }
        List<Integer> ids = new ArrayList<>(sum.keySet());
        ids.sort(Comparator.comparingDouble((Integer id) -> sum.get(id)).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer id : AccountApi.page(ids, page, 20)) {
            Store.User u = st.user(id);
            out.add(m("id", String.valueOf(u.id), "user_name", u.name, "image", s.url(u.image), "gold_num", Store.num(sum.get(id)),
                    "love_name", st.love(u.id, anchorId) != null ? st.liveRoom(anchorId).loveGroupName : "", "medal_icon", "",
                    "wealth_level_icon", "", "vip_icon", "", "guardIcon", "", "bonus_num", "0", "is_secret", "0", "flash_level", 0,
                    "imageFrame", new ArrayList<>()));
        }
        return out;
    }
}
