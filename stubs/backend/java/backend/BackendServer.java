// Stand-in for the app's backend server (not available here): an HTTP server on this machine's loopback that answers the app's API and its OSS uploads from the state it keeps.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's server, run in the same JVM as the app (tests, start command).
 *
 * API envelope, as com.hn.common.network.ApiModel reads it: {"status":200,"message":"success","data":...};
 * any other status is an error the app shows (401: session gone). Login replies also carry
 * tag "1" and mark = AES(key from app.aesKey, padded as AesUtil pads it, ECB/PKCS5, Base64) of the
 * login data, which RxObserver decrypts. Every /v1 and /v2 request must carry the "tag" header the
 * app's LiveInterceptor/V2LiveInterceptor make (the same AES of {time,salt,mark,os,nocestr}, nocestr =
 * MD5("mark=..&os=..&salt=..&time=..")); the session is "Authorization: Bearer token".
 *
 * Uploads: /v1/conf/info hands out this server as the OSS endpoint; the OSS SDK then sends
 * PUT http://127.0.0.1:port/media/key (path style, as the SDK does for an IP endpoint), signed with
 * the OSS V1 signature, which is checked; objects are stored under a temp dir and served by GET.
 */
public final class BackendServer {

    interface Route {
        Object handle(Call c) throws ApiError;
    }

    static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Data that the reply also carries AES-encrypted in "mark", with tag "1". */
    static final class Encrypted {
        final Object data;

        Encrypted(Object data) {
            this.data = data;
        }
    }

    /** One request: its parameters (query, then JSON body) and the session's user. */
    static final class Call {
        final BackendServer server;
        final Store store;
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final String rawBody;
        Store.User user;

        Call(BackendServer server, String method, String path, Map<String, String> query, String rawBody) {
            this.server = server;
            this.store = server.store;
            this.method = method;
            this.path = path;
            this.query = query;
            this.rawBody = rawBody;
            JsonObject b = null;
            try {
                JsonElement e = JsonParser.parseString(rawBody);
                if (e.isJsonObject()) {
                    b = e.getAsJsonObject();
                }
            } catch (Exception ignored) {
                // a text/plain body or none
            }
            this.body = b == null ? new JsonObject() : b;
        }

        Store.User me() throws ApiError {
            if (user == null) {
                throw new ApiError(401, "请先登录");
            }
            return user;
        }

        boolean has(String k) {
            return str(k, "").length() > 0;
        }

        String str(String k, String def) {
            String q = query.get(k);
            if (q != null) {
                return q;
            }
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) {
                return def;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String k) {
            return str(k, "");
        }

        String need(String k, String message) throws ApiError {
            String v = str(k, "").trim();
            if (v.isEmpty()) {
                throw new ApiError(400, message);
            }
            return v;
        }

        int num(String k, int def) {
            String v = str(k, "").trim();
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String k, double def) {
            String v = str(k, "").trim();
            try {
                return v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A JSON array parameter, or one given as a JSON string or a comma list. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonPrimitive()) {
                String s = e.getAsString().trim();
                try {
                    e = JsonParser.parseString(s);
                } catch (Exception ex) {
                    e = null;
                    for (String part : s.split(",")) {
                        if (!part.trim().isEmpty()) {
                            out.add(part.trim());
                        }
                    }
                }
            }
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            } else if (e != null && e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
            return out;
        }

        Store.User userParam(String... keys) throws ApiError {
            for (String k : keys) {
                int id = num(k, 0);
                if (id > 0) {
                    Store.User u = store.user(id);
                    if (u == null) {
                        throw new ApiError(400, "用户不存在");
                    }
                    return u;
                }
            }
            throw new ApiError(400, "缺少用户参数");
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final String BUCKET = "media";

    final Store store = new Store();
    /** State of the anchor's live-room tools (wish lists, co-host links, PK invitations). */
    final AnchorApi.State anchorState = new AnchorApi.State();
    /** PK battles between anchors. */
    final PkApi.State pkState = new PkApi.State();
    /** Guilds, anchor applications to them, voice anchors' contracts. */
    final GuildApi.State guildState = new GuildApi.State();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Path objectDir;
    final String ossAccessKeyId = "LTAI" + Store.randomHex(12);
    final String ossAccessKeySecret = Store.randomHex(30);
    private final String imSecret = Store.randomHex(32);

    private BackendServer(int port) throws IOException {
        objectDir = Files.createTempDirectory("backend-oss");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        seedImages();
        ConfigApi.register(this);
        AccountApi.register(this);
        LiveApi.register(this);
        GiftApi.register(this);
        PropsApi.register(this);
        VoiceApi.register(this);
        SquareApi.register(this);
        AnchorApi.register(this);
        PkApi.register(this);
        GuildApi.register(this);
        AnchorHomeApi.register(this);
        GameApi.register(this);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Like http://127.0.0.1:PORT/ — the value for the app.baseUrl system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops serving and deletes the stored uploads. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.walk(objectDir)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // left for the OS to clean
        }
    }

    // --- readers for tests (what a user would see or receive) ---

    /** The last SMS code "sent" to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** The id of the user registered with this phone, or null. */
    public String userIdOfPhone(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return u == null ? null : String.valueOf(u.id);
        }
    }

    /** The gold balance of a user. */
    public double gold(String userId) {
        synchronized (store) {
            Store.User u = store.user(Integer.parseInt(userId));
            return u == null ? 0 : u.gold;
        }
    }

    /** The recharge orders for this user's account (placed by them or by a friend), oldest first: money, payer, status. */
    public List<Map<String, Object>> orders(String userId) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Order o : store.orders.values()) {
                if (o.forUserId == Integer.parseInt(userId)) {
                    out.add(Store.m("money", o.money, "payer", String.valueOf(o.userId), "status", o.status));
                }
            }
            return out;
        }
    }

    /** The feedback users sent, oldest first (user_id, type, content, image, name, tel, time). */
    public List<Map<String, Object>> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    /** The reports users filed, oldest first (reporter, path, body, time). */
    public List<Map<String, Object>> reports() {
        synchronized (store) {
            return new ArrayList<>(store.reports);
        }
    }

    /** The stored upload of this object key, or null. */
    public Path storedObject(String key) {
        Path p = objectDir.resolve(key).normalize();
        return p.startsWith(objectDir) && Files.isRegularFile(p) ? p : null;
    }

    /**
     * Stand-in for the back office approving a user's anchor application (staff work, not an API of
     * the app): the user becomes an anchor and may go live, in the guild the application named.
     */
    public void approveAnchor(String userId) {
        synchronized (store) {
            Store.User u = store.user(Integer.parseInt(userId));
            if (u != null) {
                GuildApi.approved(this, u, 0);
                store.notice(u.id, "主播认证", "您的主播申请已通过审核，快去开播吧！");
            }
        }
    }

    /**
     * Stand-in for the back office approving a user's guild application (staff work, not an API of the
     * app): the user leads the guild. Returns the guild's number (null when the user applied for none).
     */
    public String approveGuild(String userId) {
        synchronized (store) {
            GuildApi.Guild g = GuildApi.owned(guildState, Integer.parseInt(userId));
            if (g == null) {
                return null;
            }
            g.status = 1;
            store.notice(g.ownerId, "公会认证", "您的公会「" + g.name + "」申请已通过审核。");
            return g.no();
        }
    }

    /**
     * Stand-in for the back office publishing a new build of the Android app (type 1): its package is stored
     * and served like an upload, and /v1/conf/newversion offers it from then on.
     */
    public void publishRelease(String versionNo, int buildNum, int publishType, List<String> notes, byte[] apk) throws IOException {
        String key = "apk/" + versionNo + ".apk";
        Files.createDirectories(objectDir.resolve("apk"));
        Files.write(objectDir.resolve(key), apk);
        synchronized (store) {
            store.releases.add(Store.m("id", store.releases.size() + 1, "version_no", versionNo, "type", 1, "url", url(key),
                    "build_num", buildNum, "publish_type", publishType, "description", new ArrayList<>(notes),
                    "created_at", Store.fmt(System.currentTimeMillis())));
        }
    }

    /**
     * Stand-in for the back office rewarding a user with gifts in the backpack (an event's prize;
     * staff work, not an API of the app).
     */
    public void grantBackpackGift(String userId, String giftId, int num) {
        synchronized (store) {
            Store.User u = store.user(Integer.parseInt(userId));
            if (u != null && store.gifts.containsKey(giftId) && num > 0) {
                u.backpack.merge(giftId, num, Integer::sum);
            }
        }
    }

    /** Stand-in for minutes passing: the running multi-anchor contests' time runs out, and their ends go out as at the end of their time. */
    public void contestTimeUp() {
        synchronized (store) {
            for (PkApi.Contest k : pkState.contests) {
                k.createdAt -= k.endedAt == 0 ? k.minutes * 60_000L : 0;
            }
            PkApi.expire(this);
        }
    }

    /** Stand-in for time passing (ms) for the two-anchor PKs: what ends or closes by then goes out as it would. */
    public void pkTimePasses(long ms) {
        synchronized (store) {
            for (PkApi.Pk pk : pkState.pks) {
                pk.createdAt -= ms;
                pk.endedAt -= pk.endedAt == 0 ? 0 : ms;
            }
            PkApi.expire(this);
        }
    }

    /** Stand-in for days passing: records that the user signed in on a past day (daysAgo days before today). */
    public void signedOn(String userId, int daysAgo) {
        synchronized (store) {
            store.user(Integer.parseInt(userId)).signDays.add(Store.day(System.currentTimeMillis() - daysAgo * 86400_000L));
        }
    }

    /**
     * Signs a user in by SMS through the API, as the app does (send code, read it, log in; a new phone
     * registers), and returns the session token for {@link #request}.
     */
    public String signIn(String phone) throws IOException {
        String time = String.valueOf(System.currentTimeMillis());
        String sent = request(null, "GET", "/v1/auth/sms?phone=" + phone + "&type=verification_code&time=" + time
                + "&sign=" + Store.md5(phone + time + "verification_code"), null);
        JsonObject reply = JsonParser.parseString(request(null, "POST", "/v1/auth/login",
                GSON.toJson(Store.m("phone", phone, "code", String.valueOf(lastSmsCode(phone)))))).getAsJsonObject();
        if (reply.get("status").getAsInt() != 200) {
            throw new IOException("sign-in failed: " + sent + " / " + reply);
        }
        return reply.getAsJsonObject("data").get("access_token").getAsString();
    }

    /**
     * Calls this server as a client does (another user acting, e.g. in a test): signs the request
     * with the "tag" header exactly as the app does, sends the bearer token if given, and returns the
     * reply body.
     */
    public String request(String token, String method, String pathAndQuery, String jsonBody) throws IOException {
        URL url = new URL(baseUrl() + (pathAndQuery.startsWith("/") ? pathAndQuery.substring(1) : pathAndQuery));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("os", "android");
        c.setRequestProperty("tag", makeTag());
        if (token != null && !token.isEmpty()) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (jsonBody != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        try (InputStream i = in) {
            return i == null ? "" : new String(i.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // --- routing ---

    void route(String path, Route r) {
        routes.put(path, r);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/" + BUCKET + "/")) {
                handleObject(ex, path.substring(BUCKET.length() + 2));
                return;
            }
            if (path.startsWith("/page/") || path.startsWith("/h5/") || path.startsWith("/v1/agreement/")) {
                // The web pages the app opens (plays' rules, tasks, activities, agreements): a plain page naming itself.
                byte[] b = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h1>" + path
                        + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(b);
                }
                return;
            }
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Route r = routes.get(path);
            if (r == null) {
                reply(ex, 404, envelope(404, "接口不存在", null, null));
                return;
            }
            String tagError = checkTag(ex.getRequestHeaders().getFirst("tag"));
            if (tagError != null) {
                reply(ex, 200, envelope(403, tagError, null, null));
                return;
            }
            Call call = new Call(this, ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), raw);
            Object result;
            synchronized (store) {
                call.user = sessionUser(ex.getRequestHeaders());
                try {
                    result = r.handle(call);
                } catch (ApiError e) {
                    reply(ex, 200, envelope(e.status, e.getMessage(), null, null));
                    return;
                }
            }
            if (result instanceof Encrypted) {
                Object data = ((Encrypted) result).data;
                reply(ex, 200, envelope(200, "success", data, aesEncrypt(GSON.toJson(data))));
            } else {
                reply(ex, 200, envelope(200, "success", result == null ? new HashMap<>() : result, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, envelope(500, "服务器出错啦", null, null));
        } finally {
            ex.close();
        }
    }

    private static String envelope(int status, String message, Object data, String mark) {
        Map<String, Object> env = Store.m("status", status, "message", message, "data", data);
        if (mark != null) {
            env.put("tag", "1");
            env.put("mark", mark);
        }
        return GSON.toJson(env);
    }

    private static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private Store.User sessionUser(Headers h) {
        String auth = h.getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        Integer id = store.tokens.get(auth.substring(7).trim());
        return id == null ? null : store.user(id);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // --- the request tag and encrypted replies (AES key shared with the app) ---

    private static byte[] aesKey() {
        String key = System.getProperty("app.aesKey", "AES_KEY_PLACEHOLDER");
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        int[] sizes = {32, 24, 16};
        for (int s : sizes) {
            if (bytes.length == s) {
                return bytes;
            }
        }
        if (bytes.length == 0) {
            return bytes;
        }
        int size = 16;
        for (int s : sizes) {
            if (bytes.length > s) {
                size = s;
                break;
            }
        }
        byte[] out = new byte[size];
        System.arraycopy(bytes, 0, out, 0, Math.min(bytes.length, size));
        // The app turns the padded bytes into a String and back, as done here.
        return new String(out, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
    }

    static String aesEncrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey(), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String aesDecrypt(String b64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey(), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    /** Null when the tag is valid, else why not. */
    private static String checkTag(String tag) {
        if (tag == null || tag.isEmpty()) {
            return "非法请求";
        }
        try {
            JsonObject o = JsonParser.parseString(aesDecrypt(tag)).getAsJsonObject();
            String time = o.get("time").getAsString();
            String expect = Store.md5("mark=" + o.get("mark").getAsString() + "&os=" + o.get("os").getAsString()
                    + "&salt=" + o.get("salt").getAsString() + "&time=" + time);
            if (!expect.equals(o.get("nocestr").getAsString())) {
                return "签名错误";
            }
            if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(time)) > 600) {
                return "请求已过期";
            }
            return null;
        } catch (Exception e) {
            return "非法请求";
        }
    }

    static String makeTag() {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String salt = Store.randomHex(16);
        String mark = Store.randomHex(16);
        Map<String, String> sm = new HashMap<>();
        sm.put("time", time);
        sm.put("salt", salt);
        sm.put("mark", mark);
        sm.put("os", "android");
        sm.put("nocestr", Store.md5("mark=" + mark + "&os=android&salt=" + salt + "&time=" + time));
        return aesEncrypt(GSON.toJson(sm));
    }

    /** The IM user signature handed to the app for Tencent IM login. */
    String userSig(int userId) {
        try {
            long expire = System.currentTimeMillis() / 1000 + 180 * 86400L;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(imSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal((userId + ":" + expire).getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(("{\"id\":\"" + userId + "\",\"expire\":" + expire + ",\"sig\":\"" + sig + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- OSS objects ---

    /** The URL under which a stored object key (or an outside URL) is served. */
    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key == null ? "" : key;
        }
        return baseUrl() + BUCKET + "/" + (key.startsWith("/") ? key.substring(1) : key);
    }

    private void handleObject(HttpExchange ex, String key) throws IOException {
        try {
            Path file = objectDir.resolve(key).normalize();
            if (key.isEmpty() || !file.startsWith(objectDir)) {
                ossError(ex, 400, "InvalidObjectName", "The specified object is not valid.");
                return;
            }
            String method = ex.getRequestMethod();
            if (method.equals("GET") || method.equals("HEAD")) {
                if (!Files.isRegularFile(file)) {
                    ossError(ex, 404, "NoSuchKey", "The specified key does not exist.");
                    return;
                }
                byte[] b = Files.readAllBytes(file);
                String type = Files.probeContentType(file);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                ex.getResponseHeaders().set("ETag", "\"" + md5Hex(b).toUpperCase(Locale.ROOT) + "\"");
                if (method.equals("HEAD")) {
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, b.length);
                    try (OutputStream o = ex.getResponseBody()) {
                        o.write(b);
                    }
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String authError = checkOssSignature(ex, key);
            if (authError != null) {
                ossError(ex, 403, "SignatureDoesNotMatch", authError);
                return;
            }
            if (method.equals("PUT")) {
                Files.createDirectories(file.getParent());
                Files.write(file, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body).toUpperCase(Locale.ROOT) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Store.randomHex(24).toUpperCase(Locale.ROOT));
                ex.sendResponseHeaders(200, -1);
            } else if (method.equals("DELETE")) {
                Files.deleteIfExists(file);
                ex.getResponseHeaders().set("x-oss-request-id", Store.randomHex(24).toUpperCase(Locale.ROOT));
                ex.sendResponseHeaders(204, -1);
            } else {
                ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The pictures a fresh server's bucket holds for its seeded content (gift icons, banners, default
     * avatars, wealth level badges, the voice room's emotes): plain coloured squares drawn here; the badges
     * that a name in chat shows (level, vip, guard, medal) are as low as its text, as the real ones are.
     */
    private void seedImages() throws IOException {
        List<String> keys = new ArrayList<>();
        for (Store.Gift g : store.gifts.values()) {
            keys.add(g.icon);
        }
        for (Map<String, Object> b : store.banners) {
            keys.add((String) b.get("image"));
        }
        keys.addAll(Store.DEFAULT_AVATARS);
        for (int lv = 0; lv <= Store.level(Double.MAX_VALUE); lv++) {
            keys.add("level/" + lv + ".png");
        }
        keys.addAll(List.of("vip/1.png", "vip/2.png", "vip/3.png", "guard/1.png", "guard/2.png"));
        for (int id = 1; id <= AccountApi.MEDALS.length; id++) {
            keys.add("medal/" + id + ".png");
        }
        for (int id = 1; id <= 10; id++) {
            keys.add("emote/" + id + ".png");
        }
        int i = 0;
        for (String key : keys) {
            int h = key.matches("(level|vip|guard|medal)/.*") ? 32 : 96;
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((i++ * 0.13f) % 1f, 0.5f, 0.95f));
            g.fillRect(0, 0, 96, h);
            g.dispose();
            Path file = objectDir.resolve(key);
            Files.createDirectories(file.getParent());
            javax.imageio.ImageIO.write(img, "png", file.toFile());
        }
    }

    /** OSS V1: "OSS id:Base64(HmacSHA1(secret, VERB\nMD5\nType\nDate\n x-oss-headers /bucket/key))". */
    private String checkOssSignature(HttpExchange ex, String key) {
        Headers h = ex.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return "Missing or malformed Authorization header.";
        }
        String id = auth.substring(4, auth.lastIndexOf(':'));
        if (!id.equals(ossAccessKeyId)) {
            return "The OSS Access Key Id you provided does not exist in our records.";
        }
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : h.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT);
            if (k.startsWith("x-oss-")) {
                ossHeaders.put(k, String.join(",", e.getValue()).trim());
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(ex.getRequestMethod()).append('\n');
        sb.append(nz(h.getFirst("Content-MD5"))).append('\n');
        sb.append(nz(h.getFirst("Content-Type"))).append('\n');
        sb.append(nz(h.getFirst("Date"))).append('\n');
        for (Map.Entry<String, String> e : ossHeaders.entrySet()) {
            sb.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        sb.append('/').append(BUCKET).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(ossAccessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8)));
            return sig.equals(auth.substring(auth.lastIndexOf(':') + 1)) ? null
                    : "The request signature we calculated does not match the signature you provided.";
        } catch (Exception e) {
            return e.toString();
        }
    }

    private static void ossError(HttpExchange ex, int code, String err, String message) throws IOException {
        String rid = Store.randomHex(24).toUpperCase(Locale.ROOT);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + err + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + rid + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        byte[] b = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.getResponseHeaders().set("x-oss-request-id", rid);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String md5Hex(byte[] b) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- views shared by the areas ---

    /** The user fields the app's lists and IM messages share. */
    Map<String, Object> userBrief(Store.User u) {
        int wl = Store.level(u.wealthScore);
        return Store.m("user_id", String.valueOf(u.id), "user_no", u.userNo(), "user_name", u.name, "image", url(u.image),
                "sex", u.sex, "wealth_level", wl, "level_name", String.valueOf(wl), "wealth_icon", url("level/" + wl + ".png"),
                "vip_icon", PropsApi.vip(u) > 0 ? url("vip/" + PropsApi.vip(u) + ".png") : "", "vip_level", new String[] {"0", "vip", "svip", "ssvip"}[PropsApi.vip(u)], "medal_icon", "", "guardIcon", "", "is_anchor", u.anchor ? 1 : 0, "is_mysteryman", 0,
                "is_official", 0, "flash_level", 0, "imageFrame", new ArrayList<String>(), "love_name", "");
    }

    /** Sends a room message the way the app's rooms read them: {"type":..., "content":{...}}. */
    void sendGroup(int fromUserId, String groupId, String type, Object content) {
        String json = GSON.toJson(Store.m("type", type, "content", content));
        try {
            com.tencent.imsdk.v2.IMHub.get().sendGroupText(String.valueOf(fromUserId), groupId, json);
        } catch (RuntimeException e) {
            // No main looper (server run without the app): the message has no one to reach.
            System.err.println("backend: IM delivery failed: " + e);
        }
    }
}
