// Stand-in for the app's backend (the server behind ApiClient): the /money/* and /track/* routes the
// app posts to, answered from what it sends, with the interceptor's signature checked and all state in
// memory. WeChat is not here: a login code is taken as the user's identity, and orders stay unpaid.
package com.ht.money.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class BackendServer {

    /** Access-token lifetime, sent as tokenExpired; the app refreshes after half of it. */
    public static final long TOKEN_LIFETIME_MS = 2 * 60 * 60 * 1000L;
    public static final long REFRESH_LIFETIME_MS = 30L * 24 * 60 * 60 * 1000;

    /** 20000: no such token; 20001: the token has expired. The app treats both as a lapsed login. */
    static final int TOKEN_INVALID = 20000;
    static final int TOKEN_EXPIRED = 20001;
    static final int BAD_SIGNATURE = 10001;
    static final int BAD_PARAM = 10002;
    static final int NOT_LOGGED_IN = 10003;

    private static final Set<String> ROUTES = new HashSet<>(Arrays.asList(
            "/money/useraccount/loginByWechat", "/money/useraccount/refreshToken", "/money/useraccount/logout",
            "/money/useraccount/getTxcSign", "/money/useraccount/getCsjDramaSign", "/money/userinfo/getUser",
            "/money/memberprice/list", "/money/member/getMemberInfo", "/money/order/create",
            "/money/order/checkAndUpdateState", "/track/active/2", "/track/event", "/track/getConfig"));

    /** One /track/* call: its path and every form field it carried, common params included. */
    public static final class Event {
        public final String path;
        public final Map<String, String> fields;

        Event(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }
    }

    static final class User {
        long id;
        String openid;
        String nickname;
        long memberUntil;
    }

    private static final class Session {
        User user;
        String refreshToken;
        long refreshExpiresAt;
    }

    private static final class Token {
        Session session;
        long expiresAt;
    }

    static final class Price {
        long id;
        long price;
        long originPrice;
        int duration;
        String description;

        Price(long id, long price, long originPrice, int duration, String description) {
            this.id = id;
            this.price = price;
            this.originPrice = originPrice;
            this.duration = duration;
            this.description = description;
        }
    }

    static final class Order {
        long id;
        User user;
        Price price;
        String state = "WAIT";
    }

    private final HttpServer server;
    private final boolean hideDrama;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final String secret = randomHex(16);

    final List<Price> prices = new ArrayList<>(Arrays.asList(
            new Price(1, 1990, 3000, 30, "月卡会员"),
            new Price(2, 4990, 9000, 90, "季卡会员"),
            new Price(3, 16800, 36000, 365, "年卡会员")));
    private final Map<String, User> usersByOpenid = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    final Map<Long, Order> orders = new HashMap<>();
    private final Set<String> activatedDevices = new HashSet<>();
    private final List<Event> events = new ArrayList<>();
    private long nextUserId = 1001;
    private long nextOrderId = 1;

    /**
     * Binds 127.0.0.1:port (0 picks a free port). hideDrama is what /track/getConfig reports.
     */
    public BackendServer(int port, boolean hideDrama) throws IOException {
        this.hideDrama = hideDrama;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's "ht.api.baseUrl" setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + port() + "/";
    }

    /** Every /track/active/2 and /track/event call received so far, oldest first. */
    public synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/avatar/")) {
                avatar(ex, path);
                return;
            }
            if (!ROUTES.contains(path)) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            List<String[]> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> reply;
            if (!signed(ex, path, form)) {
                reply = fail(BAD_SIGNATURE, "签名错误");
            } else {
                Map<String, String> fields = new LinkedHashMap<>();
                for (String[] p : form) {
                    fields.putIfAbsent(p[0], p[1]);
                }
                String token = ex.getRequestHeaders().getFirst("token");
                String host = ex.getRequestHeaders().getFirst("Host");
                synchronized (this) {
                    reply = route(path, fields, token == null ? "" : token.trim(), host);
                }
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> route(String path, Map<String, String> f, String token, String host) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "/money/useraccount/loginByWechat":
                return login(f.get("code"), host, now);
            case "/money/useraccount/refreshToken":
                return refresh(f.get("refreshToken"), host, now);
            case "/money/useraccount/logout": {
                // Never 20000/20001 here: the app's expiry dialog logs out, and would come back.
                Token t = tokens.get(token);
                if (t != null) {
                    sessions.remove(t.session.refreshToken);
                    tokens.values().removeIf(o -> o.session == t.session);
                }
                return ok(obj());
            }
            case "/money/memberprice/list":
                return ok(prices);
            case "/track/active/2": {
                events.add(new Event(path, f));
                String device = firstOf(f, "oaid", "androidId", "imei", "mac");
                return ok(obj("reachThreshold", device != null && activatedDevices.add(device)));
            }
            case "/track/event":
                events.add(new Event(path, f));
                return ok(obj());
            case "/track/getConfig":
                return ok(obj("hideDrama", hideDrama, "extraConfig", obj("drawInterval", 5, "randomRatio", 50,
                        "adAfterRewardInterval", 3, "afterRewardAdType", 17)));
            default:
                break;
        }
        // The rest act for a logged-in user. The feedback page can open logged out, so there an
        // empty token is a plain refusal rather than a lapsed login.
        if (token.isEmpty() && path.endsWith("/getTxcSign")) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        Token t = tokens.get(token);
        if (t == null) {
            return fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (now >= t.expiresAt) {
            tokens.remove(token);
            return fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        User u = t.session.user;
        switch (path) {
            case "/money/useraccount/getTxcSign":
                return ok(obj("openid", u.openid, "nickname", u.nickname, "avatar", avatar(u, host),
                        "signature", md5(u.openid + u.nickname + avatar(u, host) + secret)));
            case "/money/useraccount/getCsjDramaSign":
                return ok(obj("id", u.id, "nickname", u.nickname, "avatar", avatar(u, host),
                        "csjDramaSign", dramaSign(u, now)));
            case "/money/userinfo/getUser":
                return ok(obj("id", u.id, "nickname", u.nickname, "avatar", avatar(u, host)));
            case "/money/member/getMemberInfo":
                return ok(obj("hasMember", now < u.memberUntil));
            case "/money/order/create":
                return createOrder(u, f.get("memberPriceId"), f.get("payPlatform"), now);
            default: {
                Order order = orders.get(parseLong(f.get("id")));
                if (order == null || order.user != u) {
                    return fail(BAD_PARAM, "订单不存在");
                }
                // WeChat Pay is not here to ask: the order stays WAIT unless a test marks it paid.
                return ok(obj("id", order.id, "orderState", order.state));
            }
        }
    }

    private Map<String, Object> login(String code, String host, long now) {
        if (code == null || code.isBlank()) {
            return fail(BAD_PARAM, "缺少code");
        }
        // Hashing the code turns each distinct code into a user of its own and lets one code log
        // in again and again, whereas with WeChat the backend trades the code for an openid and
        // WeChat accepts each code only once.
        String openid = "o" + md5(code).substring(0, 27);
        User u = usersByOpenid.get(openid);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.openid = openid;
            u.nickname = "微信用户" + u.id;
            usersByOpenid.put(openid, u);
            users.put(u.id, u);
        }
        Session s = new Session();
        s.user = u;
        s.refreshToken = randomHex(16);
        s.refreshExpiresAt = now + REFRESH_LIFETIME_MS;
        sessions.put(s.refreshToken, s);
        return ok(loginInfo(s, host, now));
    }

    /** A new access token on the same session; earlier ones stay valid until they lapse. */
    private Map<String, Object> refresh(String refreshToken, String host, long now) {
        Session s = refreshToken == null ? null : sessions.get(refreshToken);
        if (s == null) {
            return fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (now >= s.refreshExpiresAt) {
            sessions.remove(refreshToken);
            return fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return ok(loginInfo(s, host, now));
    }

    private Map<String, Object> loginInfo(Session s, String host, long now) {
        Token t = new Token();
        t.session = s;
        t.expiresAt = now + TOKEN_LIFETIME_MS;
        String token = randomHex(16);
        tokens.put(token, t);
        User u = s.user;
        return obj("id", u.id, "nickname", u.nickname, "avatar", avatar(u, host), "token", token,
                "tokenExpired", TOKEN_LIFETIME_MS, "refreshToken", s.refreshToken,
                "refreshTokenExpired", s.refreshExpiresAt - now, "csjDramaSign", dramaSign(u, now));
    }

    private Map<String, Object> createOrder(User u, String priceId, String platform, long now) {
        Price price = null;
        for (Price p : prices) {
            if (Long.valueOf(p.id).equals(parseLong(priceId))) {
                price = p;
            }
        }
        if (price == null) {
            return fail(BAD_PARAM, "会员价格不存在");
        }
        if (!"WECHAT".equals(platform)) {
            return fail(BAD_PARAM, "不支持的支付方式");
        }
        Order order = new Order();
        order.id = nextOrderId++;
        order.user = u;
        order.price = price;
        orders.put(order.id, order);
        // The prepay id here is random hex rather than an id issued by WeChat Pay's order API, so
        // WeChat's SDK cannot pay with it.
        String prepayId = "wx" + randomHex(14);
        String timestamp = String.valueOf(now / 1000);
        String nonceStr = randomHex(16);
        return ok(obj("orderId", order.id, "prepayId", prepayId, "timestamp", timestamp, "nonceStr", nonceStr,
                "signature", md5(timestamp + "\n" + nonceStr + "\n" + prepayId + "\n" + secret)));
    }

    /** The interceptor's X-Up-Signature, recomputed from the form, path and headers as received. */
    private static boolean signed(HttpExchange ex, String path, List<String[]> form) {
        String ts = ex.getRequestHeaders().getFirst("X-Up-Timestamp");
        String nonce = ex.getRequestHeaders().getFirst("X-Up-Nonce");
        String signature = ex.getRequestHeaders().getFirst("X-Up-Signature");
        if (ts == null || nonce == null || signature == null) {
            return false;
        }
        List<String[]> sorted = new ArrayList<>(form);
        sorted.sort(Comparator.comparing(p -> p[0]));
        StringBuilder params = new StringBuilder();
        for (String[] p : sorted) {
            params.append(params.length() == 0 ? "" : "&").append(p[0]).append('=')
                    .append(URLEncoder.encode(p[1], StandardCharsets.UTF_8));
        }
        String paramsMd5 = params.toString().isBlank() ? "" : md5(params.toString());
        String data = ex.getRequestMethod() + "\n" + paramsMd5 + "\napplication/x-www-form-urlencoded\n"
                + "X-Up-Key:YOUR_API_KEY\nX-Up-Timestamp:" + ts + "\nX-Up-Nonce:" + nonce + "\n" + path;
        return md5(data).equals(signature);
    }

    /** GET /avatar/{id}.png: a plain square in a colour of its own per user. */
    private void avatar(HttpExchange ex, String path) throws IOException {
        User u;
        synchronized (this) {
            u = users.get(parseLong(path.substring("/avatar/".length()).replace(".png", "")));
        }
        if (u == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(md5(u.openid).substring(0, 6), 16);
        for (int i = 0; i < 96 * 96; i++) {
            image.setRGB(i % 96, i / 96, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        ex.getResponseBody().write(out.toByteArray());
    }

    private static String avatar(User u, String host) {
        return "http://" + host + "/avatar/" + u.id + ".png";
    }

    private String dramaSign(User u, long now) {
        return md5(u.openid + "\n" + now + "\n" + secret) + "." + now;
    }

    private static List<String[]> parseForm(String body) {
        List<String[]> form = new ArrayList<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.add(new String[]{URLDecoder.decode(k, StandardCharsets.UTF_8),
                        URLDecoder.decode(v, StandardCharsets.UTF_8)});
            }
        }
        return form;
    }

    private static String firstOf(Map<String, String> f, String... keys) {
        for (String k : keys) {
            if (f.get(k) != null && !f.get(k).isBlank()) {
                return k + ":" + f.get(k);
            }
        }
        return null;
    }

    private static Long parseLong(String s) {
        try {
            return s == null ? null : Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return obj("code", 0, "msg", "ok", "data", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** java ... BackendServer [port, default 8080] [hideDrama: true|false, default false] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer(port, args.length > 1 && Boolean.parseBoolean(args[1]));
        backend.start();
        System.out.println("Backend stand-in on " + backend.baseUrl() + " (hideDrama=" + backend.hideDrama + ")");
    }
}
