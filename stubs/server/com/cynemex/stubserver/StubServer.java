// Stand-in for the app's server (not the real service): a small HTTP server on loopback with in-memory state seeded
// from seed.json beside this file. It serves the endpoints the app's jobs reach, under the paths the Retrofit
// interfaces in api/ produce on the UrlConfig bases, all POST, parameters read from the query string and the
// form-encoded body (and the users' face picture, GET /img/face.png). Every answer is the envelope the app's converter
// reads: {"errCode", "msg", "httpStatus", "data"}, errCode OK (0) meaning success. Compiled for the tests and the
// start only, never into the app.
package com.cynemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class StubServer {

    /** errCode of a successful answer. */
    public static final int OK = 0;
    /** errCode for "login first": every path under token/ needs a logged-in user. */
    public static final int NOT_LOGGED_IN = 10001;
    /** errCode for a wrong SMS code on login. */
    public static final int BAD_CODE = 10002;
    /** errCode for an unknown route, order or endpoint. */
    public static final int NOT_FOUND = 20001;
    /** errCode for an order action its current sub-status does not allow. */
    public static final int BAD_STATE = 20002;
    /** errCode for a missing or malformed parameter. */
    public static final int BAD_PARAM = 20003;
    /** errCode the pay endpoints answer for an order that has been paid (and only then). */
    public static final int PAID = 30001;
    /** errCode when the seat price sent with a new order is not the route's current price. */
    public static final int FARE_CHANGED = 200001;
    /** Name of the session cookie set on every response. */
    public static final String COOKIE_NAME = "YYSESSION";

    /** UrlConfig bases as AppModule uses them: passenger (PassengerApi), token (UserWalletApi), order (OrderApi), vc (RouteApi). */
    static final String P = "/api/v1/passenger/", T = P + "token/", O = T + "order/", VC = "/api/vc/passenger/";
    /** Path of the users' face picture (GET), an 8x8 orange PNG. */
    static final String FACE = "/img/face.png";
    private static final byte[] FACE_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mN4WqzzHx9mGBkKAOf2oMHHLiVrAAAAAElFTkSuQmCC");

    private interface Handler {
        Object handle(Map<String, String> p);
    }

    /** Thrown by a handler to answer with an error envelope. */
    private static final class Fail extends RuntimeException {
        final int code;
        final int status;

        Fail(int code, int status, String msg) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Map<String, Handler> table = new HashMap<>();
    private final Map<String, String> relative = new HashMap<>();
    private final Map<String, Fail> failures = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final JsonObject seed;
    private final Map<String, JsonObject> routes = new LinkedHashMap<>();
    private JsonObject user;
    private String session = UUID.randomUUID().toString();
    private String lastOrderUuid;
    private Headers lastHeaders = new Headers();
    private int orderSeq;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement r : seed.getAsJsonArray("routes")) {
            routes.put(str(r.getAsJsonObject(), "uuid"), r.getAsJsonObject());
        }
        user = seed.get("loggedIn").getAsBoolean() ? seed.getAsJsonObject("user") : null;

        on(P, "ad/info.yueyue", p -> seed.get("ad"));
        on(P, "marketing/activity/list.yueyue", this::activities);
        on(P, "tag/evaluate.yueyue", p -> seed.get("evaluateTags"));
        on(P, "tag/cancelMsg.yueyue", p -> seed.get("cancelTags"));
        on(P, "route/getRoute.yueyue", p -> withDateType(route(p.get("uuid"))));
        on(P, "route/findOriginCitys.yueyue", p -> cities(true));
        on(P, "route/isOpended.yueyue", this::cityStatus);
        on(P, "route/findRoute.yueyue", p -> routes(p.get("originCity"), p.get("destCity"), p.get("destBuscircle")));
        on(P, "route/recommend.yueyue", p -> routes(p.get("originCity"), null, null));
        on(P, "route/findAddress.yueyue", this::points);
        // Sends no SMS and ignores the number: every request gets the same text, and login then
        // accepts only the smsCode stored in seed.json.
        on(P, "identifyCode/send.yueyue", p -> "验证码已发送");
        on(P, "login/login.yueyue", this::login);
        on(VC, "route/findOriginInfo.yueyue", p -> circles(null, null, "origin"));
        on(VC, "route/findDestInfo.yueyue", p -> circles(p.get("originCity"), p.get("originBuscircle"), "dest"));
        on(T, "user/info.yueyue", p -> user);
        on(T, "user/setInfo.yueyue", this::setInfo);
        on(T, "wallet/getWallet.yueyue", p -> seed.get("wallet"));
        on(T, "coupon/listPay.yueyue", p -> seed.get("coupons"));
        // The trade string carries only out_trade_no, subject and total_fee and has no sign, while
        // an Alipay mobile pay order string also names the partner and seller and is signed by the
        // merchant.
        on(T, "pay/alipay/tradeUrl", p -> String.format("out_trade_no=\"%s\"&subject=\"拼车\"&total_fee=\"%.2f\"",
                unpaid(p).get("uuid").getAsString(), amount(p)));
        on(T, "pay/wx/tradeUrl", this::wechat);
        on(T, "comment/add.yueyue", this::comment);
        on(T, "alarm/add.yueyue", this::alarm);
        on(O, "info.yueyue", p -> order(p.get("orderUuid")));
        on(O, "pool/info.yueyue", p -> order(p.get("orderUuid")));
        on(O, "cancel.yueyue", this::cancel);
        on(O, "confirmCancel.yueyue", this::cancel);
        on(O, "waitFare.yueyue", this::waitFare);
        on(O, "pool/addRealtime.yueyue", p -> createOrder(p, false));
        on(O, "pool/addAppotime.yueyue", p -> createOrder(p, true));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext(FACE, this::face);
        http.start();
        // The seed user's face is a path on this server; the app loads it as a full URL.
        JsonObject u = seed.getAsJsonObject("user");
        if (str(u, "face").startsWith("/")) u.addProperty("face", baseUrl() + str(u, "face"));
    }

    private void on(String base, String path, Handler h) {
        table.put(base + path, h);
        relative.put(base + path, path);
    }

    // ---- for tests and the start ----

    /**
     * Starts a server on 127.0.0.1:port (0 picks a free port), state fresh from seed.json. While
     * another run on this machine holds the port, it tries again for up to a minute.
     */
    public static StubServer start(int port) {
        for (int i = 0; ; i++) {
            try {
                return new StubServer(port);
            } catch (java.net.BindException busy) {
                if (i == 600) throw new IllegalStateException("port " + port + " stays busy", busy);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start on port " + port, e);
            }
        }
    }

    /** Stops serving at once. */
    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Scheme + host + port, no trailing slash: the value app_config_host must hold for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The seed user logged in (true) or nobody (false); token/ paths answer NOT_LOGGED_IN while nobody is. */
    public synchronized void setLoggedIn(boolean loggedIn) {
        user = loggedIn ? seed.getAsJsonObject("user") : null;
    }

    /**
     * Moves an order on, as its driver would: 200 accepted, 210 coming, 220 arrived, 300/400 on the way, 500 to pay,
     * 600/610, 9xx cancelled. A driver is assigned from 200 on; 220 starts the wait clock. Paying is setPaid's.
     */
    public synchronized void setSubStatus(String orderUuid, int subStatus) {
        status(order(orderUuid), subStatus);
    }

    /** The passenger paid the order (which must be at sub-status 500): it becomes paid, sub-status 600. */
    public synchronized void setPaid(String orderUuid) {
        JsonObject o = order(orderUuid);
        if (o.get("subStatus").getAsInt() != 500) {
            throw new IllegalStateException("order " + orderUuid + " is not waiting for payment");
        }
        o.addProperty("paid", true);
        status(o, 600);
    }

    /** Changes a route's seat prices; an order sent with the old price then answers FARE_CHANGED. */
    public synchronized void setRoutePrice(String routeUuid, double dayPrice, double nightPrice) {
        route(routeUuid).addProperty("dayPrice", dayPrice);
        route(routeUuid).addProperty("nightPrice", nightPrice);
    }

    /** Sets whether pooling is opened (status 1) or not (2) in a seeded city, as findOriginCitys and isOpended answer it. */
    public synchronized void setCityStatus(String originCity, int status) {
        for (JsonElement c : cities(false)) {
            if (originCity.equals(str(c.getAsJsonObject(), "originCity"))) c.getAsJsonObject().addProperty("status", status);
        }
    }

    /** Makes the endpoint at path (as in the api interface, e.g. "wallet/getWallet.yueyue") answer errCode/msg. */
    public synchronized void fail(String path, int errCode, String msg) {
        failures.put(path, new Fail(errCode, 200, msg));
    }

    /** Test hook: the driver of an order at sub-status 220 arrived seconds earlier than recorded (a longer wait). */
    public synchronized void moveArrivalBack(String orderUuid, int seconds) {
        JsonObject o = order(orderUuid);
        if (!o.has("arrivedAt")) throw new IllegalStateException("the driver of " + orderUuid + " has not arrived");
        o.addProperty("arrivedAt", o.get("arrivedAt").getAsLong() - seconds * 1000L);
    }

    /** Test hook: the seed user's nickname; null leaves the user without one. */
    public synchronized void setNickname(String nickname) {
        seed.getAsJsonObject("user").addProperty("nickname", nickname);
    }

    /** Uuid of the order created last, or null. */
    public synchronized String lastOrderUuid() {
        return lastOrderUuid;
    }

    /** The order as the server holds it (a copy, as JSON), or null if unknown. */
    public synchronized String orderJson(String orderUuid) {
        return orders.containsKey(orderUuid) ? gson.toJson(orders.get(orderUuid)) : null;
    }

    /** A header of the last request received (e.g. "Cookie"), or null. */
    public synchronized String lastRequestHeader(String name) {
        return lastHeaders.getFirst(name);
    }

    /** The session cookie as "name=value", as sent in every Set-Cookie; it changes on login. */
    public synchronized String cookie() {
        return COOKIE_NAME + "=" + session;
    }

    /** Runs the server until killed: java ... StubServer [port], default 18765 (the port app_config_host names). */
    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18765);
        System.out.println("stub server on " + s.baseUrl());
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        String path = ex.getRequestURI().getPath();
        JsonObject env = new JsonObject();
        int code = 200;
        synchronized (this) {
            lastHeaders = ex.getRequestHeaders();
            try {
                Handler h = table.get(path);
                if (h == null || !"POST".equals(ex.getRequestMethod())) {
                    code = 404;
                    throw new Fail(NOT_FOUND, 404, "no such endpoint: " + ex.getRequestMethod() + " " + path);
                }
                if (failures.containsKey(relative.get(path))) {
                    throw failures.get(relative.get(path));
                }
                // Login state is server-wide: the request's Cookie is never compared with session,
                // so while user is set every client passes this check.
                if (path.startsWith(T) && user == null) {
                    throw new Fail(NOT_LOGGED_IN, 401, "请先登录");
                }
                JsonElement data = gson.toJsonTree(h.handle(p));
                envelope(env, OK, "success", 200, data);
            } catch (Fail f) {
                envelope(env, f.code, f.getMessage(), f.status, JsonNull.INSTANCE);
            }
        }
        byte[] body = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().add("Set-Cookie", cookie() + "; Path=/; HttpOnly");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void face(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, FACE_PNG.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(FACE_PNG);
        }
    }

    private static void envelope(JsonObject env, int code, String msg, int status, JsonElement data) {
        env.addProperty("errCode", code);
        env.addProperty("msg", msg);
        env.addProperty("httpStatus", status);
        env.add("data", data);
    }

    private static void form(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- routes, points, cities, ads ----

    private JsonObject route(String uuid) {
        JsonObject r = uuid == null ? null : routes.get(uuid);
        if (r == null) throw new Fail(NOT_FOUND, 404, "线路不存在");
        return r;
    }

    /** A copy of the route with dateType for now: 1 day price applies, 0 night price applies. */
    private JsonObject withDateType(JsonObject route) {
        JsonObject r = route.deepCopy();
        r.addProperty("dateType", isNight(route, System.currentTimeMillis()) ? 0 : 1);
        return r;
    }

    /** nightTime is "HH:mm-HH:mm" and may cross midnight. */
    private static boolean isNight(JsonObject route, long time) {
        String w = str(route, "nightTime");
        int start = minutes(w.substring(0, 5)), end = minutes(w.substring(6));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int m = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return start <= end ? m >= start && m < end : m >= start || m < end;
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    /** Open routes (status 1; a closed one still lists its destination in findDestInfo) matching every given filter (null or empty = any). */
    private JsonArray routes(String originCity, String destCity, String destBuscircle) {
        JsonArray out = new JsonArray();
        for (JsonObject r : routes.values()) {
            if (r.get("status").getAsInt() == 1 && matches(r, "originCity", originCity) && matches(r, "destCity", destCity)
                    && matches(r, "destBuscircle", destBuscircle)) {
                out.add(withDateType(r));
            }
        }
        return out;
    }

    private static boolean matches(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(str(o, key));
    }

    /** Distinct origin (or destination) city + bus circle pairs of the routes leaving originCity/originBuscircle. */
    private JsonArray circles(String originCity, String originBuscircle, String side) {
        JsonArray out = new JsonArray();
        Map<String, Boolean> seen = new HashMap<>();
        for (JsonObject r : routes.values()) {
            String key = str(r, side + "City") + "/" + str(r, side + "Buscircle");
            if (matches(r, "originCity", originCity) && matches(r, "originBuscircle", originBuscircle)
                    && seen.put(key, true) == null) {
                JsonObject c = new JsonObject();
                for (String f : new String[]{"City", "CityUuid", "Buscircle", "BuscircleUuid"}) {
                    c.add(side + f, r.get(side + f));
                }
                out.add(c);
            }
        }
        return out;
    }

    /** The cities pooling serves (opened only, or all). */
    private JsonArray cities(boolean openedOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            if (!openedOnly || c.getAsJsonObject().get("status").getAsInt() == 1) out.add(c);
        }
        return out;
    }

    /** status 1 = pooling opened in originCity, 2 = not opened (also for an unknown city). */
    private JsonObject cityStatus(Map<String, String> p) {
        for (JsonElement c : cities(false)) {
            if (matches(c.getAsJsonObject(), "originCity", p.get("originCity")) && p.get("originCity") != null) {
                return c.getAsJsonObject();
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("originCity", p.get("originCity"));
        none.addProperty("status", 2);
        return none;
    }

    private JsonObject points(Map<String, String> p) {
        route(p.get("uuid"));
        JsonObject all = seed.getAsJsonObject("points");
        JsonObject pts = all.has(p.get("uuid")) ? all.getAsJsonObject(p.get("uuid")) : new JsonObject();
        for (String k : new String[]{"fixedOn", "fixedOff"}) {
            if (!pts.has(k)) pts.add(k, new JsonArray());
        }
        return pts;
    }

    /** Marketing activities of showType (and of adCode, where an activity names one). */
    private JsonArray activities(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(a.get("showType").getAsInt()).equals(p.get("showType"))
                    && (!a.has("adCode") || matches(a, "adCode", p.get("adCode")))) {
                out.add(a);
            }
        }
        return out;
    }

    // ---- user ----

    private JsonObject login(Map<String, String> p) {
        // Any non-null mobile sent with the seed's smsCode logs in the one seed user, whose mobile
        // is overwritten with the number sent.
        if (p.get("mobile") == null || !str(seed, "smsCode").equals(p.get("identifyCode"))) {
            throw new Fail(BAD_CODE, 400, "验证码错误");
        }
        user = seed.getAsJsonObject("user");
        user.addProperty("mobile", p.get("mobile"));
        session = UUID.randomUUID().toString();
        return user;
    }

    /** Changes the logged-in user's nickname and/or face. */
    private String setInfo(Map<String, String> p) {
        for (String k : new String[]{"nickname", "face"}) {
            if (p.containsKey(k)) user.addProperty(k, p.get(k));
        }
        return "修改成功";
    }

    // ---- orders ----

    private JsonObject order(String uuid) {
        JsonObject o = uuid == null ? null : orders.get(uuid);
        if (o == null) throw new Fail(NOT_FOUND, 404, "订单不存在");
        return o;
    }

    /** A pooling order on routeUuid for pasNum seats at fare per seat (the day or night price of its departure). */
    private JsonObject createOrder(Map<String, String> p, boolean booked) {
        JsonObject r = route(p.get("routeUuid"));
        int seats = (int) num(p, "pasNum");
        long depart = booked ? (long) num(p, "deparTime") : System.currentTimeMillis();
        if (seats < 1 || seats > 6) throw new Fail(BAD_PARAM, 400, "乘车人数应为1到6人");
        double price = r.get(isNight(r, depart) ? "nightPrice" : "dayPrice").getAsDouble();
        if (Math.abs(num(p, "fare") - price) > 0.001) throw new Fail(FARE_CHANGED, 200, "乘车价格变化，请重新确认订单");
        JsonObject o = new JsonObject();
        o.addProperty("uuid", "po-" + (++orderSeq) + "-" + Long.toHexString(System.nanoTime() & 0xffffff));
        o.addProperty("routeUuid", str(r, "uuid"));
        o.add("typeTrip", seed.get("poolingTypeTrip"));
        o.addProperty("typeTime", booked ? 1 : 0);
        o.addProperty("deparTime", depart);
        if (p.containsKey("floatTime")) o.addProperty("floatTime", (int) num(p, "floatTime"));
        o.addProperty("pasNum", seats);
        for (String side : new String[]{"origin", "dest"}) {
            o.addProperty(side + "Address", p.get(side + "Address"));
            o.addProperty(side + "DetailAddress", p.get(side + "DetailAddress"));
            o.addProperty(side + "Lat", num(p, side + "Lat"));
            o.addProperty(side + "Lng", num(p, side + "Lng"));
        }
        double total = Math.round(price * seats * 100) / 100.0;
        o.addProperty("serviceFare", total);
        o.addProperty("totalFare", total);
        o.addProperty("actualFare", total);
        o.addProperty("couponFare", 0.0);
        o.addProperty("payType", 0);
        o.addProperty("waitDuration", 0);
        o.addProperty("remark", "");
        o.addProperty("paid", false);
        JsonObject passenger = new JsonObject();
        for (String k : new String[]{"uuid", "nickname", "mobile", "face"}) passenger.add(k, user.get(k));
        o.add("passenger", passenger);
        o.addProperty("createTime", System.currentTimeMillis());
        status(o, 100);
        orders.put(str(o, "uuid"), o);
        lastOrderUuid = str(o, "uuid");
        return o;
    }

    /** Sets sub-status and the main status it belongs to: 1 waiting, 2 on the way, 3 paying, 4 done, 5 cancelled. */
    private void status(JsonObject o, int sub) {
        o.addProperty("subStatus", sub);
        o.addProperty("mainStatus", sub < 200 ? 1 : sub < 500 ? 2 : sub < 600 ? 3 : sub < 900 ? 4 : 5);
        if (sub >= 200 && sub < 900 && !o.has("driver")) {
            o.add("driver", seed.getAsJsonArray("drivers").get(0));
        }
        if (sub == 220) o.addProperty("arrivedAt", System.currentTimeMillis());
        if (sub == 500 && !o.has("couponUuid")) useCoupon(o, bestCoupon());
        if (sub > 220 && o.has("arrivedAt") && !o.has("leftAt")) {
            o.addProperty("leftAt", System.currentTimeMillis());
            o.addProperty("waitDuration", waited(o));
        }
    }

    /** Cancels an order before the trip starts (sub-status below 300): 900 before a driver took it, else 910. */
    private String cancel(Map<String, String> p) {
        JsonObject o = order(p.get("orderUuid"));
        int sub = o.get("subStatus").getAsInt();
        if (sub >= 300) throw new Fail(BAD_STATE, 200, "订单当前状态不能取消");
        o.addProperty("cancelReason", p.containsKey("cancelMsg") ? p.get("cancelMsg") : "乘客取消");
        status(o, sub < 200 ? 900 : 910);
        return "订单已取消";
    }

    private int waited(JsonObject o) {
        if (!o.has("arrivedAt")) return 0;
        long end = o.has("leftAt") ? o.get("leftAt").getAsLong() : System.currentTimeMillis();
        return (int) ((end - o.get("arrivedAt").getAsLong()) / 1000);
    }

    /** Seconds the driver has waited since arriving and the fee for the time past the free minutes. */
    private JsonObject waitFare(Map<String, String> p) {
        JsonObject o = order(p.get("orderUuid"));
        JsonObject rule = seed.getAsJsonObject("waitRule");
        int seconds = waited(o);
        double over = Math.max(0, seconds - rule.get("freeSeconds").getAsInt()) / 60.0;
        JsonObject w = new JsonObject();
        w.addProperty("orderUuid", str(o, "uuid"));
        w.addProperty("waitDuration", seconds);
        w.addProperty("waitFare", Math.round(over * rule.get("perMinute").getAsDouble() * 10) / 10.0);
        return w;
    }

    /** The order to pay: PAID if it has been paid, BAD_STATE unless it waits for payment (500). */
    private JsonObject unpaid(Map<String, String> p) {
        JsonObject o = order(p.get("orderUuid"));
        if (o.get("paid").getAsBoolean()) throw new Fail(PAID, 200, "订单已支付");
        if (o.get("subStatus").getAsInt() != 500) throw new Fail(BAD_STATE, 200, "订单不在待支付状态");
        return o;
    }

    /**
     * What the order costs with the coupon the app sends (couponUuid, none if absent): that coupon becomes the
     * order's. BAD_PARAM for a coupon that is not a usable seed coupon.
     */
    private double amount(Map<String, String> p) {
        JsonObject o = unpaid(p);
        JsonObject coupon = null;
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            if (usable(c.getAsJsonObject()) && str(c.getAsJsonObject(), "uuid").equals(p.get("couponUuid"))) {
                coupon = c.getAsJsonObject();
            }
        }
        if (coupon == null && p.get("couponUuid") != null && !p.get("couponUuid").isEmpty()) {
            throw new Fail(BAD_PARAM, 400, "优惠券不可用");
        }
        useCoupon(o, coupon);
        return o.get("actualFare").getAsDouble();
    }

    private static boolean usable(JsonObject coupon) {
        return coupon.get("status").getAsInt() == 1 && coupon.get("useEndTime").getAsLong() > System.currentTimeMillis();
    }

    /** The usable seed coupon worth most, or null. */
    private JsonObject bestCoupon() {
        JsonObject best = null;
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (usable(coupon) && (best == null || coupon.get("money").getAsDouble() > best.get("money").getAsDouble())) {
                best = coupon;
            }
        }
        return best;
    }

    /** The order's coupon (null for none): couponUuid, couponFare and the actualFare left to pay. */
    private static void useCoupon(JsonObject o, JsonObject coupon) {
        double total = o.get("totalFare").getAsDouble();
        double off = coupon == null ? 0 : Math.min(total, coupon.get("money").getAsDouble());
        o.addProperty("couponUuid", coupon == null ? null : str(coupon, "uuid"));
        o.addProperty("couponFare", off);
        o.addProperty("actualFare", Math.round((total - off) * 100) / 100.0);
    }

    private JsonObject wechat(Map<String, String> p) {
        JsonObject o = unpaid(p);
        JsonObject w = new JsonObject();
        // appid and partnerid are fixed, and sign is only "stub-" plus the amount in cents, while
        // in WeChat Pay the merchant's server signs these fields with its API key and WeChat
        // checks that sign.
        w.addProperty("appid", "wx-stub");
        w.addProperty("partnerid", "stub");
        w.addProperty("prepayid", "prepay-" + str(o, "uuid"));
        w.addProperty("packageValue", "Sign=WXPay");
        w.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("sign", "stub-" + Math.round(amount(p) * 100));
        return w;
    }

    /** Rates a paid order (sub-status 600): keeps score, tags ("a,b") and text, and moves it to 610. */
    private String comment(Map<String, String> p) {
        JsonObject o = order(p.get("orderUuid"));
        if (o.get("subStatus").getAsInt() != 600) throw new Fail(BAD_STATE, 200, "订单当前不能评价");
        JsonObject c = new JsonObject();
        c.addProperty("score", num(p, "score"));
        c.addProperty("tags", p.get("comment"));
        c.addProperty("content", p.get("commentStr"));
        o.add("comment", c);
        status(o, 610);
        return "评价成功";
    }

    /** Records a call to the police for an order (where, when given). */
    private String alarm(Map<String, String> p) {
        JsonObject o = order(p.get("orderUuid"));
        JsonObject a = new JsonObject();
        a.addProperty("time", System.currentTimeMillis());
        if (p.containsKey("alarmLng")) a.addProperty("lng", num(p, "alarmLng"));
        if (p.containsKey("alarmLat")) a.addProperty("lat", num(p, "alarmLat"));
        if (!o.has("alarms")) o.add("alarms", new JsonArray());
        o.getAsJsonArray("alarms").add(a);
        return "报警成功";
    }

    private static double num(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(p.get(key));
        } catch (RuntimeException e) {
            throw new Fail(BAD_PARAM, 400, "参数错误: " + key);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
