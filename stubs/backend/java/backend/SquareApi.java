// Stand-in for the app's backend server (not available here): the square — posts, topics, likes and comments.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import static backend.Store.m;

final class SquareApi {

    private static final int POSTS_PER_DAY = 20;

    private SquareApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("/v1/dynamic/conf", c -> {
            List<Map<String, Object>> topics = new ArrayList<>();
            for (Store.Topic t : st.topics) {
                topics.add(m("id", t.id, "title", t.title, "select", false));
            }
            return m("conf", m("video_second", 60, "video_size", 50), "topic", topics);
        });
        s.route("/v1/dynamic/topiclist", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Topic t : st.topics) {
                out.add(topic(st, t));
            }
            return out;
        });
        s.route("/v1/dynamic/topicdetail", c -> topic(st, topicParam(st, c.num("id", 0))));
        s.route("/v1/dynamic/topicinfo", c -> {
            Store.Topic t = topicParam(st, c.num("id", 0));
            return posts(s, c, p -> p.topicId == t.id);
        });
        s.route("/v1/dynamic/check", c -> {
            Store.User me = c.me();
            if (todayPosts(st, me) >= POSTS_PER_DAY) {
                throw new ApiError(400, "今日发布次数已达上限");
            }
            return null;
        });
        BackendServer.Route add = c -> {
            Store.User me = c.me();
            if (todayPosts(st, me) >= POSTS_PER_DAY) {
                throw new ApiError(400, "今日发布次数已达上限");
            }
            List<String> urls = c.list("url");
            if (urls.isEmpty()) {
                urls = c.list("image");
            }
            String content = c.str("content").trim();
            if (content.isEmpty() && urls.isEmpty()) {
                throw new ApiError(400, "请输入内容或选择图片");
            }
            if (content.length() > 500) {
                throw new ApiError(400, "内容不能超过500字");
            }
            int topicId = c.num("topic_id", 0);
            if (topicId > 0) {
                topicParam(st, topicId);
            }
            Store.Post p = new Store.Post();
            p.id = ++st.lastId;
            p.userId = me.id;
            p.type = c.num("type", 1);
            p.content = content;
            p.urls.addAll(urls);
            p.topicId = topicId;
            p.isOpen = c.num("is_open", 1);
            st.posts.put(p.id, p);
            return m("id", p.id);
        };
        s.route("/v1/dynamic/add", add);
        s.route("/v1/user/adddynamic", add);
        s.route("/v1/dynamic/list", c -> posts(s, c, p -> p.isOpen == 1 || c.user != null && p.userId == c.user.id));
        s.route("/v1/dynamic/follow", c -> {
            Store.User me = c.me();
            return posts(s, c, p -> me.following.contains(p.userId) && p.isOpen == 1);
        });
        s.route("/v1/dynamic/infobyuser", c -> {
            Store.User u = c.userParam("user_id", "uid");
            boolean self = c.user != null && c.user.id == u.id;
            return posts(s, c, p -> p.userId == u.id && (self || p.isOpen == 1));
        });
        s.route("/v1/dynamic/detail", c -> {
            Store.Post p = post(st, c);
            return view(s, p, c.user);
        });
        s.route("/v1/dynamic/watch", c -> {
            post(st, c).watchNum++;
            return null;
        });
        s.route("/v1/dynamic/like", c -> {
            Store.User me = c.me();
            Store.Post p = post(st, c);
            if (!p.likes.add(me.id)) {
                throw new ApiError(400, "已经点过赞了");
            }
            if (p.userId != me.id) {
                st.notice(p.userId, "动态点赞", me.name + " 赞了你的动态");
            }
            return m("like_num", p.likes.size());
        });
        s.route("/v1/dynamic/unlike", c -> {
            Store.User me = c.me();
            Store.Post p = post(st, c);
            p.likes.remove(me.id);
            return m("like_num", p.likes.size());
        });
        s.route("/v1/dynamic/delete", c -> {
            Store.User me = c.me();
            Store.Post p = post(st, c);
            if (p.userId != me.id) {
                throw new ApiError(400, "只能删除自己的动态");
            }
            p.deleted = true;
            return null;
        });
        s.route("/v1/dynamic/comment", c -> {
            Store.User me = c.me();
            Store.Post p = post(st, c);
            String content = c.need("content", "请输入评论内容").trim();
            if (content.length() > 200) {
                throw new ApiError(400, "评论不能超过200字");
            }
            Store.User author = st.user(p.userId);
            if (author.blacklist.contains(me.id)) {
                throw new ApiError(400, "对方已将你拉黑");
            }
            Store.Comment cm = new Store.Comment();
            cm.id = ++st.lastId;
            cm.postId = p.id;
            cm.userId = me.id;
            cm.content = content;
            st.comments.put(cm.id, cm);
            if (p.userId != me.id) {
                st.notice(p.userId, "动态评论", me.name + " 评论了你的动态：" + content);
            }
            return m("id", cm.id);
        });
        s.route("/v1/dynamic/commentlist", c -> {
            Store.Post p = post(st, c);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.Comment cm : st.comments.values()) {
                if (cm.postId == p.id) {
                    Store.User u = st.user(cm.userId);
                    all.add(0, m("id", cm.id, "user_id", u.id, "content", cm.content, "like_num", cm.likes.size(),
                            "created_at", Store.fmt(cm.time), "is_like", c.user != null && cm.likes.contains(c.user.id) ? 1 : 0,
                            "user_name", u.name, "user_image", s.url(u.image)));
                }
            }
            return m("num", all.size(), "list", AccountApi.page(all, c.num("page", 1), c.num("pageSize", 20)));
        });
        s.route("/v1/dynamic/commentlike", c -> {
            comment(st, c).likes.add(c.me().id);
            return null;
        });
        s.route("/v1/dynamic/commentunlike", c -> {
            comment(st, c).likes.remove(c.me().id);
            return null;
        });
        s.route("/v1/dynamic/commentdelete", c -> {
            Store.User me = c.me();
            Store.Comment cm = comment(st, c);
            if (cm.userId != me.id && st.posts.get(cm.postId).userId != me.id) {
                throw new ApiError(400, "无权删除该评论");
            }
            st.comments.remove(cm.id);
            return null;
        });
    }

    private static Map<String, Object> topic(Store st, Store.Topic t) {
        int posts = 0;
        int watch = 0;
        for (Store.Post p : st.posts.values()) {
            if (p.topicId == t.id && !p.deleted) {
                posts++;
                watch += p.watchNum;
            }
        }
        return m("id", t.id, "title", t.title, "image", "", "watch_num", String.valueOf(watch), "news_num", String.valueOf(posts),
                "description", t.description, "day", Store.day(System.currentTimeMillis()), "created_at", "", "updated_at", "");
    }

    private static Store.Topic topicParam(Store st, int id) throws ApiError {
        for (Store.Topic t : st.topics) {
            if (t.id == id) {
                return t;
            }
        }
        throw new ApiError(400, "话题不存在");
    }

    private static int todayPosts(Store st, Store.User me) {
        String today = Store.day(System.currentTimeMillis());
        int n = 0;
        for (Store.Post p : st.posts.values()) {
            if (p.userId == me.id && Store.day(p.time).equals(today)) {
                n++;
            }
        }
        return n;
    }

    private static Store.Post post(Store st, Call c) throws ApiError {
        Store.Post p = st.posts.get(c.num("id", 0));
        if (p == null || p.deleted) {
            throw new ApiError(400, "动态不存在或已删除");
        }
        return p;
    }

    private static Store.Comment comment(Store st, Call c) throws ApiError {
        Store.Comment cm = st.comments.get(c.num("id", 0));
        if (cm == null) {
            throw new ApiError(400, "评论不存在");
        }
        return cm;
    }

    private static List<Map<String, Object>> posts(BackendServer s, Call c, Predicate<Store.Post> which) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Store.Post> all = new ArrayList<>(s.store.posts.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Post p = all.get(i);
            Store.User author = s.store.user(p.userId);
            if (!p.deleted && which.test(p) && (c.user == null || !c.user.blacklist.contains(author.id))) {
                out.add(view(s, p, c.user));
            }
        }
        return AccountApi.page(out, c.num("page", 1), c.num("pageSize", 20));
    }

    private static Map<String, Object> view(BackendServer s, Store.Post p, Store.User viewer) {
        Store st = s.store;
        Store.User u = st.user(p.userId);
        String topic = "";
        for (Store.Topic t : st.topics) {
            if (t.id == p.topicId) {
                topic = t.title;
            }
        }
        int comments = 0;
        for (Store.Comment cm : st.comments.values()) {
            if (cm.postId == p.id) {
                comments++;
            }
        }
        List<String> urls = new ArrayList<>();
        for (String key : p.urls) {
            urls.add(s.url(key));
        }
        Store.LiveRoom r = st.liveRooms.get(u.id);
        return m("topic", topic, "topic_id", p.topicId, "user_name", u.name, "user_image", s.url(u.image), "user_id", u.id,
                "user_status", 1, "user_type", u.anchor ? 1 : 0, "live_status", r != null && r.live ? 1 : 0, "content", p.content,
                "watch_num", p.watchNum, "like_num", p.likes.size(), "comment_num", comments,
                "is_follow", st.followState(viewer, u.id), "is_like", viewer != null && p.likes.contains(viewer.id) ? 1 : 0,
                "type", p.type, "is_official", 0, "is_delete", viewer != null && viewer.id == u.id ? 1 : 0, "id", p.id,
                "created_at", Store.fmt(p.time), "url", urls);
    }
}
