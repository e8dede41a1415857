/*
 * Serves the API from memory: handle first takes any one-shot forced answer, then looks the route
 * up by the path with its slashes trimmed, merges body and query into one form map, and wraps the
 * route's result or its Fail in the envelope. Every route and test hook runs under the server's
 * monitor, so they run one at a time. Accounts, tokens, codes and orders live only in these maps,
 * so they last only as long as the process. Products, nodes, redeem codes and notices are read
 * from the seed.
 */
package com.calrelio.fast.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend: every endpoint of http/service/*Api.java on a loopback port,
 * answering {"code","msg","data"} from in-memory state and the seed in seed.json beside this class.
 * No payment provider is contacted: an order stays unpaid until a test calls {@link #markPaid}.
 */
public class BackendServer {
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject seed;
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, LocalDateTime> deviceTrials = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // code_uuid -> account, action, code, expiry
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /**
     * forced.remove in handle consumes an entry on the next request to its path, so each forced
     * answer fires once and later requests reach the route again.
     */
    private final Map<String, int[]> forced = new HashMap<>(); // path -> code, 1 when an HTTP status
    private int nextUserId = 1;
    private int nextOrder = 1;

    private static class User {
        int id, userType = 1;
        boolean guest;
        String deviceUuid, email, mobile, countryCode, password, username, inviteCode, connectPassword, apiVersion, ip;
        LocalDateTime trialEnd, vipEnd;
        LocalDate signedOn;
    }

    private static class Order {
        String id, payType;
        int userId;
        JsonObject product;
        LocalDateTime created, paid;
    }

    private interface Route {
        Object handle(Req r) throws Fail;
    }

    private static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private class Req {
        final HttpExchange ex;
        final Map<String, String> f;
        final String token;

        Req(HttpExchange ex, Map<String, String> f) {
            this.ex = ex;
            this.f = f;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        User user() throws Fail {
            User u = token == null ? null : users.get(tokens.get(token));
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        String need(String key) throws Fail {
            String v = f.get(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + key);
            return v.trim();
        }

        String base() {
            return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        }
    }

    public BackendServer(int port) {
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (RuntimeException e) {
                log("error: " + e);
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        });
        routes();
    }

    public BackendServer start() {
        http.start();
        log("listening on http://" + http.getAddress().getHostString() + ":" + port() + "/");
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Lines the server logged (requests, verification codes, orders), oldest first. */
    public List<String> log() {
        return Collections.unmodifiableList(log);
    }

    /** Test hook: sets the free trial end of a user (e.g. to the past). */
    public synchronized void setTrialEnd(int userId, LocalDateTime end) {
        users.get(userId).trialEnd = end;
    }

    /** Test hook, the only way an order becomes paid: extends the user's VIP by the plan's period. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o.paid != null) return;
        o.paid = LocalDateTime.now();
        User u = users.get(o.userId);
        if (u != null) {
            u.userType = 2;
            u.vipEnd = later(u.vipEnd, o.paid).plusDays(o.product.get("days").getAsInt());
        }
        log("订单 " + orderId + " 已标记为已支付");
    }

    /** Test hook: the latest app version that api/index/appVersion offers. */
    public synchronized void setLatestVersion(String versionCode, String updateType) {
        JsonObject app = seed.getAsJsonObject("app_version");
        app.addProperty("version_code", versionCode);
        app.addProperty("update_type", updateType);
    }

    /** Test hook: the next request to path (e.g. "api/user/profile/query") answers this envelope code. */
    public synchronized void forceNext(String path, int code) {
        forced.put(path, new int[]{code, 0});
    }

    /** Test hook: the next request to path answers this HTTP status with an empty body. */
    public synchronized void forceNextHttp(String path, int status) {
        forced.put(path, new int[]{status, 1});
    }

    public static void main(String[] args) {
        new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        int status = 200;
        String body = "";
        synchronized (this) {
            int[] force = forced.remove(path);
            Route route = routes.get(path);
            // An HTTP-status force, or an unknown path with no force, gives a bare status and no
            // body; for example, forceNextHttp("api/ping", 503) makes the next ping answer 503. An
            // envelope force skips the route, so it changes no state.
            if (force != null && force[1] == 1 || force == null && route == null) {
                status = force != null ? force[0] : 404;
            } else if (force != null) {
                body = envelope(force[0], force[0] == 100 ? "登录已失效，请重新登录" : force[0] == 401 ? "请先登录" : "请求失败", null);
            } else {
                // The query is appended after the body, and form keeps the last value for a key,
                // so a key sent in both places takes its query value.
                Req r = new Req(ex, form(query == null ? raw : raw + "&" + query));
                try {
                    body = envelope(200, "success", route.handle(r));
                } catch (Fail e) {
                    body = envelope(e.code, e.getMessage(), null);
                }
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + (body.isEmpty() ? "HTTP " + status : body.length() > 200 ? body.substring(0, 200) + "…" : body));
        }
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", gson.toJsonTree(data));
        return gson.toJson(o);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> f = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return f;
    }

    private void routes() {
        routes.put("api/user/register", this::register);
        routes.put("api/user/guest/login", r -> {
            String device = r.need("device_uuid");
            // The device's own account, registered since or not: a new guest only when it has none.
            User u = users.values().stream().filter(x -> device.equals(x.deviceUuid)).findFirst().orElse(null);
            if (u == null) {
                u = newUser(device);
                u.guest = true;
                u.username = "游客" + u.id;
            }
            if (r.f.get("api-version") != null) u.apiVersion = r.f.get("api-version");
            return login(u, r);
        });
        routes.put("api/user/login", this::login);
        routes.put("api/user/code", this::sendCode);
        routes.put("api/user/reset/pass", r -> {
            User u = r.user();
            if (u.password == null || !u.password.equals(r.need("password"))) throw new Fail(400, "原密码错误");
            if (r.need("new_password").length() < 6) throw new Fail(400, "新密码至少6位");
            u.password = r.need("new_password");
            return true;
        });
        routes.put("api/user/redeemCode/verifyDiscount", r -> {
            r.user();
            JsonObject product = product(r.need("product_id"));
            String code = r.need("code");
            for (JsonElement e : seed.getAsJsonArray("redeem_codes")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("code").getAsString().equals(code)) continue;
                if (c.has("product_ids") && !c.getAsJsonArray("product_ids").contains(product.get("id")))
                    throw new Fail(400, "该兑换码不适用于此套餐");
                return obj("code", code, "product_id", product.get("id").getAsInt(), "discount", c.get("discount").getAsDouble());
            }
            throw new Fail(400, "兑换码无效");
        });
        routes.put("api/user/login/logout", r -> {
            r.user();
            tokens.remove(r.token);
            return new ArrayList<>();
        });
        routes.put("api/user/profile/deactivate", r -> {
            User u = r.user();
            users.remove(u.id);
            tokens.values().removeIf(id -> id == u.id);
            log("账号 " + u.id + " 已注销");
            return null;
        });
        routes.put("api/user/profile/query", r -> userJson(r.user(), r.token));
        routes.put("api/user/profile/bind_email", r -> {
            User u = r.user();
            String email = r.need("email");
            takeCode(r, email, "bind_email");
            if (find(email) != null) throw new Fail(400, "该邮箱已被绑定");
            u.email = email;
            return true;
        });
        routes.put("api/user/profile/bind_mobile", r -> {
            User u = r.user();
            String mobile = r.need("mobile");
            takeCode(r, mobile, "bind_mobile");
            if (find(mobile) != null) throw new Fail(400, "该手机号已被绑定");
            u.mobile = mobile;
            u.countryCode = r.f.getOrDefault("country_code", "86");
            return true;
        });
        routes.put("api/user/profile/shareInfo", r -> {
            User u = r.user();
            String url = r.base() + "invite?code=" + u.inviteCode;
            return obj("invite_code", u.inviteCode, "share_url", url, "qr_code", qrSvg(url));
        });
        routes.put("api/user/sign/info", r -> obj("duration", seedInt("sign_minutes"),
                "signed", LocalDate.now().equals(r.user().signedOn) ? 1 : 0));
        routes.put("api/user/sign/add", r -> {
            User u = r.user();
            if (LocalDate.now().equals(u.signedOn)) throw new Fail(400, "今日已签到");
            u.signedOn = LocalDate.now();
            int minutes = seedInt("sign_minutes");
            if (u.userType == 2) u.vipEnd = later(u.vipEnd, LocalDateTime.now()).plusMinutes(minutes);
            else u.trialEnd = later(u.trialEnd, LocalDateTime.now()).plusMinutes(minutes);
            return obj("duration", minutes, "signed", 1);
        });
        routes.put("api/server/node/default", r -> {
            boolean vip = vipValid(r.user());
            for (JsonElement e : seed.getAsJsonArray("nodes")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("type").getAsInt() == 0 && (vip ? n.get("recommended").getAsInt() == 1 : n.get("is_free").getAsInt() == 1))
                    return obj("default_node", nodeJson(n));
            }
            return obj("default_node", null);
        });
        routes.put("api/server/node/level", r -> {
            r.user();
            Map<Integer, List<JsonObject>> byType = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray("nodes"))
                byType.computeIfAbsent(e.getAsJsonObject().get("type").getAsInt(), t -> new ArrayList<>()).add(nodeJson(e.getAsJsonObject()));
            List<Object> list = new ArrayList<>();
            byType.forEach((type, nodes) -> list.add(obj("type", type, "list", nodes)));
            return obj("node_list", list);
        });
        routes.put("api/server/node/config", r -> {
            User u = r.user();
            JsonObject n = node(r.need("node_id"));
            if (!vipValid(u) && n.get("is_free").getAsInt() != 1) throw new Fail(403, "该节点仅限会员使用，请开通会员");
            if (!vipValid(u) && !u.trialEnd.isAfter(LocalDateTime.now())) throw new Fail(403, "免费时长已用完，请开通会员");
            String config = n.get("ovpn").getAsString();
            return obj("config", config, "ovpn_cfg", config);
        });
        routes.put("api/server/node/interaction", r -> {
            User u = r.user();
            String action = r.need("action");
            if (!action.equals("connect") && !action.equals("disconnect")) throw new Fail(400, "未知操作 " + action);
            node(r.need("node_id"));
            log("用户 " + u.id + " " + action + " 节点 " + r.f.get("node_id"));
            return null;
        });
        routes.put("api/product/list", r -> seed.get("products"));
        routes.put("api/tool/project/config", r -> seed.get("project_config"));
        routes.put("api/cms/cms/notice", r -> seed.get("notices"));
        routes.put("api/cms/notice", r -> seed.get("notices"));
        routes.put("api/order/android/activePayChannels", r -> seed.get("pay_channels"));
        routes.put("api/order/android/pay", this::createOrder);
        routes.put("api/order/android/queryStatus", r -> obj("status", order(r).paid != null ? "1" : "0"));
        routes.put("api/order/my/history", r -> {
            User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.userId != u.id) continue;
                list.add(0, obj("order_no", o.id, "title", o.product.get("title").getAsString(),
                        "period", o.product.get("period_label").getAsString(), "amount", o.product.get("discounted_price").getAsDouble(),
                        "pay_status", o.paid != null ? 2 : 1, "pay_type", o.payType, "create_time", o.created.format(FMT),
                        "start_time", o.paid != null ? o.paid.format(FMT) : ""));
            }
            return list;
        });
        routes.put("api/index/appVersion", r -> {
            User u = r.token == null ? null : users.get(tokens.get(r.token));
            String current = u != null && u.apiVersion != null ? u.apiVersion : seed.get("client_version").getAsString();
            JsonObject app = seed.getAsJsonObject("app_version").deepCopy();
            if (compareVersions(app.get("version_code").getAsString(), current) <= 0) return true;
            app.addProperty("download_url", r.base() + app.get("download_url").getAsString());
            return app;
        });
        routes.put("api/ping", r -> "pong");
    }

    private Object register(Req r) throws Fail {
        String email = r.need("account");
        String password = r.need("password");
        if (!email.contains("@")) throw new Fail(400, "邮箱格式不正确");
        if (password.length() < 6) throw new Fail(400, "密码至少6位");
        if (find(email) != null) throw new Fail(400, "该邮箱已注册");
        String device = r.f.get("device_uuid");
        User u = users.values().stream().filter(x -> x.guest && x.deviceUuid != null && x.deviceUuid.equals(device)).findFirst().orElse(null);
        if (u == null) u = newUser(device);
        u.guest = false;
        u.email = email;
        u.username = email;
        u.password = password;
        log("账号 " + u.id + " 已注册: " + email);
        return obj("id", u.id, "account", email);
    }

    private Object login(Req r) throws Fail {
        String account = r.need("account");
        User u = find(account);
        if (r.f.get("password") != null) {
            if (u == null || u.password == null || !u.password.equals(r.need("password"))) throw new Fail(400, "账号或密码错误");
            return login(u, r);
        }
        takeCode(r, account, null);
        if (u == null) throw new Fail(404, "账号不存在");
        return login(u, r);
    }

    private Object sendCode(Req r) throws Fail {
        String account = r.need("account");
        String action = r.need("action");
        boolean email = account.contains("@");
        if (!List.of("reset_password", "bind_email", "bind_mobile", "login").contains(action)) throw new Fail(400, "不支持的操作 " + action);
        if (!email && !account.matches("\\d{5,15}")) throw new Fail(400, "账号格式不正确");
        if (action.equals("bind_email") != email && action.startsWith("bind")) throw new Fail(400, "账号格式不正确");
        if (action.startsWith("bind") && find(account) != null) throw new Fail(400, email ? "该邮箱已被绑定" : "该手机号已被绑定");
        if (action.equals("reset_password") && find(account) == null) throw new Fail(404, "账号不存在");
        // The code goes only to log() and stdout, so a test reads it from there; nothing here
        // delivers it to the email or phone. %06d pads, so a draw of 42 becomes "000042".
        String code = String.format("%06d", random.nextInt(1_000_000));
        String uuid = UUID.randomUUID().toString();
        codes.put(uuid, new String[]{account, action, code, LocalDateTime.now().plusMinutes(10).format(FMT)});
        log("验证码 " + code + " 发送至 " + account + " (" + action + ") code_uuid=" + uuid);
        return obj("result", true, "code_uuid", uuid);
    }

    private Object createOrder(Req r) throws Fail {
        User u = r.user();
        String payType = r.need("pay_type");
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("pay_channels"))
            known |= e.getAsJsonObject().get("pay_type").getAsString().equals(payType);
        if (!known) throw new Fail(400, "不支持的支付方式");
        Order o = new Order();
        o.product = product(r.need("product_id"));
        o.created = LocalDateTime.now();
        o.id = "NO" + o.created.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextOrder++);
        o.userId = u.id;
        o.payType = payType;
        orders.put(o.id, o);
        log("订单 " + o.id + " 已创建: " + o.product.get("title").getAsString() + " ￥" + o.product.get("discounted_price") + " " + payType + " (未支付)");
        // pay_info points back at this server and pay_channel is fixed. No route matches a pay/
        // path, so a request to that link gets 404, and the order changes only through markPaid.
        return obj("order_id", o.id, "pay_info", r.base() + "pay/" + payType + "/" + o.id, "pay_channel", "vmf");
    }

    private Order order(Req r) throws Fail {
        User u = r.user();
        Order o = orders.get(r.need("order_id"));
        if (o == null || o.userId != u.id) throw new Fail(404, "订单不存在");
        return o;
    }

    private User newUser(String device) {
        User u = new User();
        u.id = nextUserId++;
        u.deviceUuid = device;
        LocalDateTime now = LocalDateTime.now();
        // One trial per device: a new account on a known device keeps that device's trial end.
        u.trialEnd = device == null ? now : deviceTrials.computeIfAbsent(device, d -> now.plusMinutes(seedInt("guest_trial_minutes")));
        u.inviteCode = String.format("%06X", random.nextInt(0x1000000));
        u.connectPassword = String.format("%08x", random.nextInt());
        users.put(u.id, u);
        log("账号 " + u.id + " 已创建，试用截止 " + u.trialEnd.format(FMT));
        return u;
    }

    private Object login(User u, Req r) {
        // Each login adds a new 32-hex-digit token without dropping older ones. A token stays
        // valid until logout, or until its account is deactivated.
        String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
        tokens.put(token, u.id);
        u.ip = r.ex.getRemoteAddress().getAddress().getHostAddress();
        return userJson(u, token);
    }

    private User find(String account) {
        return users.values().stream().filter(u -> account.equals(u.email) || account.equals(u.mobile)).findFirst().orElse(null);
    }

    private void takeCode(Req r, String account, String action) throws Fail {
        String uuid = r.need("code_uuid");
        String[] c = codes.get(uuid);
        if (c == null || !c[0].equals(account) || !c[2].equals(r.f.get("verify_code")) || action != null && !action.equals(c[1])
                || LocalDateTime.parse(c[3], FMT).isBefore(LocalDateTime.now())) throw new Fail(400, "验证码错误或已过期");
        codes.remove(uuid);
    }

    private Map<String, Object> userJson(User u, String token) {
        LocalDateTime end = later(u.trialEnd, u.vipEnd);
        return obj("id", u.id, "ip", u.ip, "is_guest", u.guest ? 1 : 0, "username", u.username, "country_code", u.countryCode,
                "email", u.email, "mobile", u.mobile, "connect_password", u.connectPassword, "user_type", u.userType,
                "usage_expired", end.isAfter(LocalDateTime.now()) ? "0" : "1", "usage_expired_time", end.format(FMT),
                "access_token", token, "vip_basic_expired", u.vipEnd == null ? null : u.vipEnd.format(FMT), "vip_high_expired", null,
                "device_num", seedInt("device_num"), "free_trial_expired", u.trialEnd.format(FMT));
    }

    private boolean vipValid(User u) {
        return u.userType == 2 && u.vipEnd != null && u.vipEnd.isAfter(LocalDateTime.now());
    }

    private JsonObject product(String id) throws Fail {
        for (JsonElement e : seed.getAsJsonArray("products"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "商品不存在");
    }

    private JsonObject node(String id) throws Fail {
        for (JsonElement e : seed.getAsJsonArray("nodes"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "节点不存在");
    }

    private static JsonObject nodeJson(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("ovpn");
        o.remove("type");
        return o;
    }

    private int seedInt(String key) {
        return seed.get(key).getAsInt();
    }

    private static LocalDateTime later(LocalDateTime a, LocalDateTime b) {
        return a == null ? b : b == null || a.isAfter(b) ? a : b;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(i < x.length ? Long.parseLong(x[i]) : 0, i < y.length ? Long.parseLong(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static String qrSvg(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int n = m.getWidth();
            StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + n * 4 + "\" height=\"" + n * 4
                    + "\" viewBox=\"0 0 " + n + " " + n + "\" shape-rendering=\"crispEdges\"><rect width=\"" + n + "\" height=\"" + n
                    + "\" fill=\"#ffffff\"/><path fill=\"#000000\" d=\"");
            for (int y = 0; y < n; y++)
                for (int x = 0; x < n; x++)
                    if (m.get(x, y)) svg.append('M').append(x).append(' ').append(y).append("h1v1h-1z");
            svg.append("\"/></svg>");
            return "data:image/svg+xml;base64," + Base64.getEncoder().encodeToString(svg.toString().getBytes(UTF_8));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
