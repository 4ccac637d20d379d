package com.evleto.live.server;

import com.evleto.live.server.ServerState.Account;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.evleto.live.server.ServerState.row;

/**
 * Stand-in (test scope) for the app's HTTP API server, which can't be had: a small server on
 * 127.0.0.1 and a free port (JDK com.sun.net.httpserver) that answers the endpoints the app calls
 * (shared census protocol.md section A) from {@link ServerState}, in the envelope the app's parsers
 * read: {"code":0,"msg":"ok","data":...}; lists page as {list,totalPage,totalNum}, and a page past the
 * end answers code 106. Paths match without case and leading slash; the fixed hosts the app names
 * (moments, egg and farm services) are served here by path, through the same base setting.
 * Requests are GET query params, form posts (urlencoded or multipart) or a JSON body; signatures
 * and tokens are not checked. It rebuilds no server logic beyond what the app's screens read back.
 */
public final class ApiServer {
    /** System property holding the base URL the app's HTTP layer uses. */
    public static final String BASE_PROPERTY = "mengguo.server";

    private static HttpServer server;
    private static final Gson GSON = new Gson();
    private static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();
    private static final Random RANDOM = new Random();

    /** An answer with a code other than 0. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the envelope. */
    static final class Raw {
        final String body;

        Raw(String body) { this.body = body; }
    }

    /** Starts the server once (fresh seeded state), points the app at it and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", ApiServer::handle);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
            ServerState.reset("http://127.0.0.1:" + server.getAddress().getPort());
        }
        System.setProperty(BASE_PROPERTY, ServerState.STATE.base);
        return ServerState.STATE.base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().endsWith(".svga")) {   // the fixed animation host's files
            byte[] movie = svga();
            ex.sendResponseHeaders(200, movie.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(movie);
            }
            return;
        }
        String body;
        int status = 200;
        try {
            Req r = new Req(ex);
            Function<Req, Object> route = ROUTES.get(r.path);
            if (route == null) {
                status = 404;
                body = envelope(404, "no such path: " + r.path, null);
            } else {
                Object data;
                synchronized (ServerState.STATE) {
                    data = route.apply(r);
                }
                body = data instanceof Raw ? ((Raw) data).body : envelope(0, "ok", data);
            }
        } catch (ApiError e) {
            body = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            body = envelope(500, String.valueOf(e), null);
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A small SVGA 2.x movie: a zlib-deflated MovieEntity whose params are 300x300, 20 fps, 10 frames. */
    private static byte[] svga() {
        java.nio.ByteBuffer movie = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        movie.put((byte) 0x12).put((byte) 14).put((byte) 0x0D).putFloat(300f).put((byte) 0x15).putFloat(300f)
                .put((byte) 0x18).put((byte) 20).put((byte) 0x20).put((byte) 10);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(out)) {
            z.write(movie.array());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = row("code", code, "msg", msg, "message", msg);
        if (data != null) m.put("data", data);
        return GSON.toJson(m);
    }

    /** A request's path (lower case, no leading slash), parameters (all values per name) and headers. */
    static final class Req {
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.contains("multipart/")) {
                parseMultipart(text, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (text.startsWith("{")) {
                parseJson(text);
            } else {
                parseForm(text);
            }
        }

        private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        // by hand, so that repeated keys (the app sends several "" names) all stay
        private void parseJson(String text) throws IOException {
            JsonReader in = new JsonReader(new StringReader(text));
            in.beginObject();
            while (in.hasNext()) {
                String k = in.nextName();
                JsonToken t = in.peek();
                if (t == JsonToken.NULL) {
                    in.nextNull();
                    add(k, "");
                } else if (t == JsonToken.BEGIN_OBJECT || t == JsonToken.BEGIN_ARRAY) {
                    add(k, JsonParser.parseReader(in).toString());
                } else {
                    add(k, t == JsonToken.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString());
                }
            }
        }

        private void parseMultipart(String text, String boundary) {
            for (String part : text.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                int n = part.indexOf("name=\"");
                if (head < 0 || n < 0) continue;
                String name = part.substring(n + 6, part.indexOf('"', n + 6));
                int f = part.indexOf("filename=\"");
                add(name, f >= 0 && f < head ? part.substring(f + 10, part.indexOf('"', f + 10))
                        : part.substring(head + 4).replaceAll("\r\n$", ""));
            }
        }

        String s(String... names) {
            for (String n : names) {
                List<String> v = params.get(n);
                if (v != null && !v.isEmpty()) return v.get(v.size() - 1);
            }
            return "";
        }

        /** The n-th value sent under the blank name "". */
        String blank(int n) {
            List<String> v = params.getOrDefault("", List.of());
            return n < v.size() ? v.get(n) : "";
        }

        long l(String... names) {
            String v = s(names);
            try {
                return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String... names) { return (int) l(names); }

        int page() { return Math.max(1, i("page", "pageNum", "pageIndex")); }

        int size() {
            int n = i("pagesize", "pageSize", "size");
            return n > 0 ? n : 20;
        }

        /** The account the request is about: useridx/userIdx param, else the useridx header. */
        Account user() {
            long idx = l("useridx", "userIdx", "userId");
            if (idx <= 0) {
                String h = ex.getRequestHeaders().getFirst("useridx");
                idx = h == null ? 0 : Long.parseLong(h);
            }
            Account a = ServerState.STATE.account(idx);
            if (a == null) throw new ApiError(101, "user not found");
            return a;
        }

        /** The signed-in caller: the useridx header every request carries, else the useridx param. */
        Account self() {
            String h = ex.getRequestHeaders().getFirst("useridx");
            Account a = h == null ? null : ServerState.STATE.account(Long.parseLong(h));
            return a != null ? a : user();
        }

        Account other(String... names) {
            Account a = ServerState.STATE.account(l(names));
            if (a == null) throw new ApiError(101, "user not found");
            return a;
        }
    }

    // ---- answer helpers ----

    static ServerState st() { return ServerState.STATE; }

    /** The per-user keys the app's models read (Anchor, Fans, Search, RichRank, Guard, UserBase ...). */
    static Map<String, Object> person(Account a) {
        Map<String, Object> m = row("useridx", a.idx, "userIdx", a.idx, "myname", a.nickname, "nickname", a.nickname,
                "nickName", a.nickname, "anchorName", a.nickname, "smallpic", a.photo, "smallPic", a.photo,
                "bigpic", a.cover, "photo", a.photo, "headPic", a.photo, "headpic", a.photo, "signatures", a.sign,
                "gender", a.gender, "sex", a.gender, "level", a.level, "grade", a.grade, "birthday", a.birthday,
                "shortidx", a.shortIdx, "luckyidx", a.shortIdx, "isonline", a.live ? 1 : 0, "isOnline", a.live ? 1 : 0,
                "roomid", a.idx, "serverid", a.serverId, "starlevel", a.anchorLevel, "starLevel", a.anchorLevel,
                "pklevel", a.pkLevel, "city", a.city, "cover", a.cover);
        if (a.anchor) {
            m.putAll(row("flv", a.flv(), "allnum", a.viewers.size(), "roomtype", a.roomPassword != 0 ? 1 : 0,
                    "lscash", a.received, "isPking", false, "pkid", 0, "pkstate", 0));
        }
        return m;
    }

    static List<Map<String, Object>> people(List<Account> list) {
        return list.stream().map(ApiServer::person).collect(Collectors.toList());
    }

    static List<Account> accounts(Predicate<Account> p) {
        return st().accounts.values().stream().filter(p).collect(Collectors.toList());
    }

    /** One page of a list: {list,totalPage,totalNum}; code 106 past the last page. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int total = (all.size() + size - 1) / size;
        if (page > Math.max(total, 1) || all.isEmpty() && page > 1) throw new ApiError(106, "no more data");
        List<?> part = all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()));
        return row("list", new ArrayList<>(part), "totalPage", Math.max(total, 1), "totalNum", all.size());
    }

    static Map<String, Object> page(List<?> all, Req r) { return page(all, r.page(), r.size()); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }

    /** The start (ms) of the day (1) or week (2) a rank period names; 0 for all time. */
    static long since(int period, int weeksBack) {
        java.time.LocalDate day = java.time.LocalDate.now();
        if (period == 2) day = day.with(java.time.DayOfWeek.MONDAY).minusWeeks(weeksBack);
        return period == 1 || period == 2 ? day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() : 0;
    }

    static Map<String, Object> byId(List<Map<String, Object>> rows, String key, long id) {
        for (Map<String, Object> m : rows) if (((Number) m.get(key)).longValue() == id) return m;
        throw new ApiError(104, "not found");
    }

    static Map<String, Object> thirdUser(Account a, boolean created) {
        a.token = "t" + a.idx + "-" + (st().nextId++);
        return row("ret", created ? 1 : 0, "idx", a.idx, "token", a.token);
    }

    /** Login by a sign-in stand-in's id (one-tap token, WeChat code, QQ openid); ret 1 = new account. */
    static Map<String, Object> thirdLogin(String id, String name) {
        for (Account a : st().accounts.values()) if (id.equals(a.thirdId)) return thirdUser(a, false);
        Account a = st().create("", "", name, 0);
        a.thirdId = id;
        return thirdUser(a, true);
    }

    static void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(st().smsCodes.get(phone))) throw new ApiError(201, "wrong verification code");
    }

    /** The phone of an SMS request: named, else the first blank-named value. */
    static String phone(Req r) {
        String p = r.s("phone", "tel", "mobile");
        if (p.isEmpty()) p = r.blank(0);
        return p;
    }

    static long rankSum(long to, long from) {
        return st().giftLog.stream().filter(g -> (to == 0 || ((Number) g.get("to")).longValue() == to)
                && (from == 0 || ((Number) g.get("from")).longValue() == from))
                .mapToLong(g -> ((Number) g.get("price")).longValue()).sum();
    }

    /** Senders to an anchor ranked by coins: RichRank rows. */
    static List<Map<String, Object>> fansRank(long anchor) {
        return fansRank(g -> anchor == 0 || ((Number) g.get("to")).longValue() == anchor);
    }

    /** Senders of the gifts [gifts] picks, ranked by coins. */
    static List<Map<String, Object>> fansRank(Predicate<Map<String, Object>> gifts) {
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (Map<String, Object> g : st().giftLog) {
            if (gifts.test(g)) sums.merge(((Number) g.get("from")).longValue(), ((Number) g.get("price")).longValue(), Long::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        sums.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).forEach(e -> {
            Map<String, Object> m = person(st().account(e.getKey()));
            m.putAll(row("sumprice", e.getValue(), "pos", out.size() + 1, "anchorlevel", 1, "rankChange", 0));
            out.add(m);
        });
        return out;
    }

    static Map<String, Object> guard(Map<String, Object> g) {
        Map<String, Object> m = person(st().account(((Number) g.get("useridx")).longValue()));
        Account anchor = st().account(((Number) g.get("roomid")).longValue());
        m.putAll(g);
        m.putAll(row("anchorpic", anchor.photo, "anum", 0, "pos", 0));
        return m;
    }

    static Map<String, Object> moment(Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        Account a = st().account(((Number) d.get("useridx")).longValue());
        m.putAll(row("headPic", a.photo, "nickname", a.nickname, "sex", a.gender, "birthday", a.birthday,
                "starLevel", a.anchorLevel, "likeCount", ((List<?>) d.get("likeUsers")).size(), "commentCount", 0));
        return m;
    }

    static Map<String, Object> follow(Account me, Account to, boolean on) {
        if (on) me.following.add(to.idx);
        else me.following.remove(to.idx);
        BiConsumer<Account, Account> hook = followHook;
        if (on && hook != null) hook.accept(me, to);
        return row("shortidx", to.shortIdx, "followNum", me.following.size(), "_fansNum", fans(to.idx).size());
    }

    /** Set by the room-server stand-in: tells the followed anchor's room of a new follow (from, to). */
    public static volatile BiConsumer<Account, Account> followHook;

    static List<Account> fans(long idx) { return accounts(a -> a.following.contains(idx)); }

    static Map<String, Object> userInfo(Account a) {
        Map<String, Object> fam = st().family(a.familyId);
        return row("baseInfo", person(a),
                "otherInfo", row("vipExpirationDate", "", "fansNum", fans(a.idx).size(), "friendNum", a.following.size(),
                        "catFood", a.cash, "consume", a.spent, "starLevel", a.anchorLevel),
                "familyInfo", fam == null ? row("roomid", 0, "familyName", "", "familylevel", 0) : row("roomid", fam.get("roomid"), "familyName", fam.get("familyName"),
                        "familylevel", fam.get("familylevel")),
                "userLabel", "", "medalInfo", medals(a));
    }

    /** The medals as [a] has earned them: Newcomer at sign-up, Patron by the coins [a] gave in gifts. */
    static List<Map<String, Object>> medals(Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : st().medals) {
            int all = (Integer) m.get("allExp");
            long exp = Math.min(all, m.get("medalId").equals(2) ? rankSum(0, a.idx) : all);
            Map<String, Object> o = new LinkedHashMap<>(m);
            o.putAll(row("medalExp", exp, "medalLevel", exp >= all ? 1 : 0, "medalBright", exp >= all ? 1 : 0));
            out.add(o);
        }
        return out;
    }

    static void on(String path, Function<Req, Object> f) {
        for (String p : path.split(",")) ROUTES.put(p.toLowerCase(Locale.ROOT), f);
    }

    static {
        // ---- start-up, version, ads, config ----
        on("Living/GetServerInfo", r -> List.of(row("ip", "127.0.0.1", "port", server.getAddress().getPort())));
        on("About/isHidden", r -> row("auditStatus", 0));
        on("About/getAppVersion", r -> {
            if (r.s("curVersion").compareTo(st().latestVersion) >= 0) throw new ApiError(1, "already the latest version");
            return row("isForceUpdate", 0, "androidUrl", st().base + "/app.apk", "updateInfo", "Version " + st().latestVersion);
        });
        on("Living/GetAD", r -> st().ads.stream().filter(a -> a.get("type").equals(r.i("type"))).collect(Collectors.toList()));
        on("About/GetConfigs", r -> st().configs);
        on("About/GetCustomContact", r -> row("contact", List.of(row("id", 1, "name", "Service", "weiXin", "service01"),
                row("id", 2, "name", "Real-name service", "weiXin", "service02"))));
        on("promo/promo_activate,promo/promo_userinfo,Share/ShareSucc", r -> "ok");
        on("Active/ChristmasNewUser", r -> r.user().christmasRed);
        on("Pay/GetRechargeList", r -> st().recharges);
        on("Living/GetBanner", r -> accounts(a -> a.live).stream().limit(3).map(a -> row("link", "", "roomId", a.idx,
                "userIdx", a.idx, "serverId", a.serverId, "name", a.nickname, "bigPic", a.cover, "smallPic", a.photo,
                "flv", a.flv(), "title", a.notice)).collect(Collectors.toList()));
        // captcha stand-in answers (raw, as the captcha SDK reads them)
        on("Account/MobileGeetest", r -> new Raw(GSON.toJson(row("success", 1, "gt", "test", "challenge",
                Long.toHexString(RANDOM.nextLong()), "new_captcha", true))));
        on("Account/MobileGeetest2", r -> new Raw(GSON.toJson(row("status", "success"))));

        // ---- accounts ----
        on("Account/CheckMobile", r -> {
            String phone = phone(r);
            Account a = st().byLogin(phone);
            int type = r.i("sendType");
            if (type == 1 && a != null) throw new ApiError(202, "phone already registered");
            if (type == 3 && a == null) throw new ApiError(203, "phone not registered");
            String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
            st().smsCodes.put(phone, code);
            return "sent";
        });
        on("Account/VerifySmsCode", r -> {
            checkSms(phone(r), r.s("smsCode", "verify"));
            return "ok";
        });
        on("Account/RegisterPhone", r -> {
            String phone = r.s("tel");
            checkSms(phone, r.s("smsCode"));
            if (st().byLogin(phone) != null) throw new ApiError(202, "phone already registered");
            Account a = st().create(phone, r.s("pwd"), r.s("nickName"), r.i("gender"));
            a.country = r.s("country").isEmpty() ? "86" : r.s("country").replace("+", "");
            st().smsCodes.remove(phone);
            return "ok";
        });
        on("Account/ValidLogin", r -> {
            String phone = r.s("phone");
            checkSms(phone, r.s("verify"));
            st().smsCodes.remove(phone);
            Account a = st().byLogin(phone);
            boolean created = a == null;
            if (created) a = st().create(phone, "", "user" + phone.substring(Math.max(0, phone.length() - 4)), 0);
            return thirdUser(a, created);
        });
        on("Account/OneLogin", r -> thirdLogin("one:" + r.s("phonetoken"), "one-tap user"));
        on("Account/WeiXinLogin", r -> thirdLogin("wx:" + r.s("code"), "wechat user"));
        on("Account/QQLogin", r -> thirdLogin("qq:" + r.s("openid"), "qq user"));
        on("Account/UpdatePwd", r -> {
            String phone = r.s("phone");
            checkSms(phone, r.s("verify"));
            Account a = st().byLogin(phone);
            if (a == null) throw new ApiError(203, "phone not registered");
            a.password = r.s("password");
            st().smsCodes.remove(phone);
            return "ok";
        });
        on("Account/BindMobile", r -> {
            checkSms(r.s("phone"), r.s("verify"));
            r.user().phone = r.s("phone");
            return "ok";
        });
        on("game/AuthList", r -> r.user().auth);
        on("UserInfo/GetUserInfo", r -> userInfo(r.user()));
        on("UserInfo/GetAlbumList", r -> {
            Account a = r.user();
            return List.of(row("useridx", a.idx, "albumid", 1, "imgURL", a.cover, "isHead", 1));
        });
        on("UserInfo/MedalInfo", r -> r.l("medalId") == 0 ? medals(r.user())
                : List.of(byId(medals(r.user()), "medalId", r.l("medalId"))));
        on("UserInfo/IsFirstPayByActive", r -> !r.user().paid);
        on("UserInfo/SearchUser", r -> {
            String w = r.s("where").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> users = people(accounts(a -> a.nickname.toLowerCase(Locale.ROOT).contains(w)
                    || String.valueOf(a.idx).equals(w) || String.valueOf(a.shortIdx).equals(w)));
            users.forEach(m -> m.put("livetype", m.get("isonline")));
            Map<String, Object> out = page(users, r);
            out.put("familyList", st().families.stream().filter(f -> f.get("familyName").toString()
                    .toLowerCase(Locale.ROOT).contains(w)).collect(Collectors.toList()));
            return out;
        });

        // ---- live rooms ----
        on("Room/GetHotLive_v2,room/GetNewRoomOnline", r -> {
            int type = r.i("type"), area = r.i("fentype");
            List<Account> live = accounts(a -> a.live && (type <= 1 || type == 99 || a.tab == type) && (area == 0 || a.area == area));
            live.sort(r.path.contains("new") ? Comparator.comparingLong((Account a) -> -a.idx)
                    : Comparator.comparingInt((Account a) -> -a.viewers.size()));
            Map<String, Object> out = page(people(live), r);
            out.put("platList", st().areas);
            return out;
        });
        on("Room/GetOnlineUserInfo", r -> {
            Account a = r.user();
            if (!a.live) throw new ApiError(105, "not live");
            return row("useridx", a.idx, "roomid", a.idx, "lrid", 1, "serverid", a.serverId, "flv", a.flv(),
                    "position", a.city, "phonetype", 1);
        });
        on("Room/GetAnchorLevel", r -> Math.max(1, Math.min(5, r.user().anchorLevel)));
        on("Room/GetStickersInfo", r -> st().stickers);
        on("Living/GetMyLiveingInfo", r -> {
            Account a = r.user();
            return row("nickname", a.nickname, "photo", a.cover, "notice", a.notice);
        });
        on("Living/UploadRoonHead", r -> {
            Account a = r.user();
            a.cover = st().base + "/pic/cover/" + a.idx + "-" + (st().nextId++) + ".png";
            return a.cover;
        });
        on("share/index", r -> {
            Account a = r.other("idx");
            return row("linkURL", st().base + "/share/" + a.idx, "user", a.nickname, "photo", a.photo,
                    "desc", a.notice, "roomid", a.idx, "useridx", a.idx);
        });
        on("room/GetRowMessageList", r -> page(st().roomMessages.stream().filter(m -> m.get("roomid").equals(r.l("roomid")))
                .map(m -> {
                    Map<String, Object> o = person(st().account(((Number) m.get("useridx")).longValue()));
                    o.putAll(m);
                    Object likers = o.remove("likers");
                    o.put("likeNum", ((java.util.Set<?>) likers).size());
                    o.put("isgood", ((java.util.Set<?>) likers).contains(r.l("useridx")) ? 1 : 0);
                    return o;
                }).collect(Collectors.toList()), r));
        on("room/AddRoomMessage", r -> {
            long id = st().nextId++;
            st().roomMessages.add(row("id", id, "roomid", r.l("roomid"), "useridx", r.user().idx, "comment", r.s("comment"),
                    "addtime", now(), "likers", new java.util.LinkedHashSet<Long>()));
            return id;
        });
        on("room/GoodRoomMessage", r -> {
            @SuppressWarnings("unchecked")
            java.util.Set<Long> likers = (java.util.Set<Long>) byId(st().roomMessages, "id", r.l("id")).get("likers");
            if (!likers.add(r.user().idx)) throw new ApiError(107, "already liked");
            return "ok";
        });
        on("room/DelRoomMessage", r -> {
            Map<String, Object> m = byId(st().roomMessages, "id", r.l("id"));
            long me = r.user().idx;
            if (!m.get("useridx").equals(me) && !m.get("roomid").equals(me)) throw new ApiError(150, "no permission");
            st().roomMessages.remove(m);
            return "ok";
        });

        // ---- follows, fans, labels ----
        on("Fans/UpdateFollow", r -> follow(r.self(), r.other("touseridx", "idx"), r.i("type") == 1));
        on("Fans/GetMyOnlineFriendsList", r -> {
            Account me = r.user();
            List<Map<String, Object>> out = people(accounts(a -> a.anchor && me.following.contains(a.idx)));
            out.forEach(m -> m.put("isOffline", ((Integer) m.get("isonline")) == 0));
            return out;
        });
        on("Fans/getMyFansList", r -> {
            Account me = r.user();
            List<Map<String, Object>> list = people(fans(me.idx));
            list.forEach(m -> m.put("hufan", me.following.contains((Long) m.get("useridx")) ? 1 : 0));
            Map<String, Object> p = page(list, r);
            p.put("counts", p.get("totalPage"));
            return p;
        });
        on("Fans/GetFollowList", r -> {
            Account me = r.user();
            List<Map<String, Object>> list = people(accounts(a -> me.following.contains(a.idx)));
            list.forEach(m -> m.put("hufan", 1));   // FollowAdapter: I follow them
            return page(list, r);
        });
        on("Fans/GetGroupInfoList", r -> {
            long me = r.user().idx, gid = r.l("gid", "");
            List<Map<String, Object>> mine = st().labels.stream().filter(l -> l.get("useridx").equals(me)
                    && (gid == 0 || l.get("id").equals(gid))).collect(Collectors.toList());
            // all my labels, or one label's members (a row per member)
            return page(gid == 0 ? mine.stream().map(l -> row("id", l.get("id"), "useridx", me, "groupname", l.get("groupname")))
                    .collect(Collectors.toList()) : mine.stream().flatMap(l -> ((List<?>) l.get("members")).stream()
                    .map(m -> row("id", l.get("id"), "useridx", m, "groupname", l.get("groupname"))))
                    .collect(Collectors.toList()), 1, 1000);
        });
        on("Fans/GroupInfoPut", r -> {
            long me = r.user().idx;
            switch (r.i("action")) {
                case 1:
                    long id = st().nextId++;
                    st().labels.add(row("id", id, "useridx", me, "groupname", r.s("groupname"), "members", new ArrayList<Long>()));
                    return id;
                case 2:
                    byId(st().labels, "id", r.l("id")).put("groupname", r.s("groupname"));
                    return r.l("id");
                default:   // the app sends the id to delete under a blank name
                    st().labels.remove(byId(st().labels, "id", r.l("id", "")));
                    return r.l("id", "");
            }
        });
        on("Fans/GroupUserPut", r -> {
            @SuppressWarnings("unchecked")
            List<Long> members = (List<Long>) byId(st().labels, "id", Long.parseLong(r.blank(1))).get("members");
            Long who = Long.parseLong(r.blank(0));
            if (r.i("action") == 1 && !members.contains(who)) members.add(who);
            else if (r.i("action") == 2) members.remove(who);
            return "ok";
        });

        // ---- blacklist, admins ----
        on("Living/GetBlackUser", r -> {
            Account room = r.other("roomid");
            if (!room.anchor) throw new ApiError(104, "no such room");
            return room.black.stream().map(st()::account).map(a -> {
                Map<String, Object> m = person(a);
                m.putAll(row("id", a.idx, "roomid", room.idx, "duration", 0, "create_at", now()));
                return m;
            }).collect(Collectors.toList());
        });
        on("Living/DelBlackUsers", r -> r.other("roomid").black.remove(r.l("useridx")) ? "ok" : "not blocked");
        on("Living/GetRoomAdministrator", r -> {
            Account room = r.other("roomid");
            return room.admins.stream().map(st()::account).map(a -> {
                Map<String, Object> m = person(a);
                m.putAll(row("roomid", room.idx, "jointime", now()));
                return m;
            }).collect(Collectors.toList());
        });
        on("Living/DelRoomAdministrator", r -> {
            if (!r.other("roomid").admins.remove(r.l("useridx"))) throw new ApiError(104, "not an administrator");
            return "ok";
        });

        // ---- ranks, guards ----
        on("Rank/UserRankData", r -> {
            Account a = r.user();
            List<Map<String, Object>> rank = fansRank(a.idx);
            Map<String, Object> p = page(rank, r);
            Account me = st().account(r.l("curuseridx"));
            return row("rankList", p.get("list"), "totalPage", p.get("totalPage"), "allPrice", rankSum(a.idx, 0),
                    "myRankData", me == null ? null : row("sumprice", rankSum(a.idx, me.idx), "smallpic", me.photo, "myname", me.nickname));
        });
        on("Rank/totalRankData", r -> {
            boolean anchors = r.i("ranktype") == 2;
            long since = since(r.i("timetype"), 0);   // 1 today, 2 this week, 4 all time
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Map<String, Object> g : st().giftLog) {
                if ((Long) g.get("time") >= since) sums.merge(((Number) g.get(anchors ? "to" : "from")).longValue(), ((Number) g.get("price")).longValue(), Long::sum);
            }
            List<Account> list = sums.keySet().stream().map(st()::account).collect(Collectors.toList());
            list.sort(Comparator.comparingLong(a -> -sums.get(a.idx)));
            List<Map<String, Object>> rows = people(list);
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).putAll(row("pos", i + 1, "sumprice", sums.get(list.get(i).idx),
                        "rankChange", 0, "anchorlevel", list.get(i).anchorLevel, "isFollow", 0));
            }
            return page(rows, r);
        });
        on("Rank/GetAchorRank", r -> {
            Account a = r.user();
            List<Account> list = accounts(x -> x.anchor);
            list.sort(Comparator.comparingLong(x -> -x.received));
            int pos = list.indexOf(a) + 1;
            long above = pos > 1 ? list.get(pos - 2).received - a.received : 0;
            return row("useridx", a.idx, "lscash", a.received, "pos", pos, "rank", pos, "tPosCash", above, "tRankCash", above);
        });
        on("Rank/RecomendFamily", r -> st().families.stream().map(f -> {
            Account lead = st().account((Long) f.get("useridx"));
            return row("roomid", f.get("roomid"), "familyName", f.get("familyName"), "familyImg", f.get("familyImg"),
                    "allcount", st().members(f).size(), "myname", lead.nickname,
                    "AnchorInfo", st().members(f).stream().map(st()::account).map(m -> row("anchoridx", m.idx, "roomid", m.idx, "photo", m.photo))
                            .collect(Collectors.toList()));
        }).collect(Collectors.toList()));
        on("rank/GuardRankData", r -> {
            long room = r.l("roomid");
            List<Map<String, Object>> list = st().guards.stream().filter(g -> g.get("roomid").equals(room))
                    .map(ApiServer::guard).collect(Collectors.toList());
            for (int i = 0; i < list.size(); i++) list.get(i).put("pos", i + 1);
            long me = r.l("useridx");
            return row("totalCount", list.size(), "list", list, "totalPage", 1, "myinfo",
                    list.stream().filter(g -> g.get("useridx").equals(me)).findFirst().orElse(null));
        });
        on("rank/MyGuardData", r -> {
            long me = r.user().idx;
            List<Map<String, Object>> list = st().guards.stream().filter(g -> g.get("useridx").equals(me)).map(g -> {
                Map<String, Object> m = guard(g);   // a row is the anchor I guard
                m.putAll(person(st().account(((Number) g.get("roomid")).longValue())));
                return m;
            }).collect(Collectors.toList());
            return row("totalCount", list.size(), "list", list, "totalPage", 1);
        });
        on("Rank/GuardRank", r -> page(st().guards.stream().filter(g -> {   // guarding in this week (type 0) or last (1)
                    long start = since(2, r.i("type")), end = start + 7 * 86400000L;
                    return (Long) g.get("since") < end && g.get("expireDate").toString().compareTo(
                            new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(start))) >= 0;
                }).map(ApiServer::guard)
                .sorted(Comparator.comparingLong(g -> -((Number) g.get("Intimacy")).longValue())).collect(Collectors.toList()), r));
        on("room/GetTestRoomRank", r -> fansRank(r.l("roomid")).stream().map(m -> {
            m.putAll(row("coin", m.get("sumprice"), "result", m.get("pos")));
            return m;
        }).collect(Collectors.toList()));
        on("room/GetAuchorRank_NiceCount", r -> {
            Map<String, Object> f = st().family(r.l("roomid"));
            List<Map<String, Object>> list = f == null ? List.of() : st().members(f).stream()
                    .map(idx -> row("useridx", idx, "myname", st().account(idx).nickname, "userCount", st().account(idx).viewers.size()))
                    .collect(Collectors.toList());
            return row("NiceCount", list.size(), "list", list, "totalPage", 1);
        });
        on("room/GetAuchorRank_ByRoomid", r -> {
            Map<String, Object> f = st().family(r.l("roomid"));
            List<Long> members = f == null ? List.of() : new ArrayList<>(st().members(f));
            members.sort(Comparator.comparingLong(idx -> -st().account(idx).received));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long idx : members) list.add(row("useridx", idx, "row", list.size() + 1));
            return page(list, 1, 1000);
        });

        // ---- PK ----
        on("PkInfo/GetPkLevelConfig", r -> page(st().pkLevels, 1, 100));
        on("PkInfo/GetMyPkAuth", r -> {
            if (!r.user().anchor) throw new ApiError(150, "no PK permission");
            return "ok";
        });
        on("PkInfo/GetPkRank", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> pk : st().pkRecords) {
                for (String side : new String[]{"fromuseridx", "touseridx"}) {
                    Account a = st().account((Long) pk.get(side));
                    if (a == null) continue;   // a closed account leaves the other side alone
                    Map<String, Object> m = person(a);
                    m.put("pkid", st().pkRecords.indexOf(pk) + 1);
                    list.add(m);
                }
            }
            return page(list, r);
        });
        on("PkInfo/GetPkUserList", r -> {
            Account me = r.user();
            return page(people(accounts(a -> a.anchor && a.live && a != me && (r.i("type") != 1 || me.following.contains(a.idx)))), r);
        });
        on("PkInfo/GetMyPkRecords", r -> {
            long me = r.user().idx, since = r.i("type") == 1 ? since(2, 0) : 0;   // 1 this week, 2 all
            List<Map<String, Object>> mine = st().pkRecords.stream().filter(p -> (Long) p.get("time") >= since
                    && !p.get("winuseridx").equals(0L) && (p.get("fromuseridx").equals(me) || p.get("touseridx").equals(me))).map(p -> {
                        Map<String, Object> m = new LinkedHashMap<>(p);
                        Account f = st().account((Long) p.get("fromuseridx")), t = st().account((Long) p.get("touseridx"));
                        m.putAll(row("fromname", f.nickname, "frompic", f.photo, "toname", t.nickname, "topic", t.photo));
                        return m;
                    }).collect(Collectors.toList());
            Map<String, Object> out = page(mine, r);
            out.put("muNum", row("allnum", mine.size(), "winnum", mine.stream().filter(p -> p.get("winuseridx").equals(me)).count(),
                    "pklevel", r.user().pkLevel));
            return out;
        });
        on("", r -> {   // PK contribution list (the app's path string is blank, and so is its key for pkid: 0 comes)
            long user = r.l("useridx"), id = r.l("pkid");
            for (int i = 0; id == 0 && i < st().pkRecords.size(); i++) {   // none named: the user's latest PK
                Map<String, Object> p = st().pkRecords.get(st().pkRecords.size() - 1 - i);
                if (p.get("fromuseridx").equals(user) || p.get("touseridx").equals(user)) id = st().pkRecords.size() - i;
            }
            if (id < 1 || id > st().pkRecords.size()) throw new ApiError(104, "no such PK");
            long pk = id;
            List<Map<String, Object>> list = fansRank(g -> Long.valueOf(pk).equals(g.get("pkid")) && ((Number) g.get("to")).longValue() == user);
            list.forEach(m -> m.put("lscash", m.get("sumprice")));
            return page(list, 1, 100);
        });

        // ---- wallet, backpack, gifts ----
        on("UserInfo/GetDisCountUser", r -> st().discounts);
        on("UserInfo/GetCheckRecord", r -> {
            long me = r.user().idx;
            String key = r.i("typeid") == 1 ? "from" : "to";   // 0 received, 1 sent
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            return page(st().giftLog.stream().filter(g -> ((Number) g.get(key)).longValue() == me
                    && (r.s("date").isEmpty() || r.s("date").equals(day.format(new Date((Long) g.get("time")))))).map(g -> {
                Account other = st().account(((Number) g.get(key.equals("to") ? "from" : "to")).longValue());
                Map<String, Object> gift = st().gift(((Number) g.get("giftId")).longValue());
                return row("id", g.get("id"), "useridx", other.idx, "myname", other.nickname, "smallpic", other.photo,
                        "icon", gift == null ? "" : gift.get("icon"), "giftnum", g.get("count"), "price", g.get("price"),
                        "addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date((Long) g.get("time"))));
            }).collect(Collectors.toList()), r);
        });
        on("BagInfo/GetBagList", r -> {
            long me = r.user().idx;
            int kind = r.i("type");
            return page(st().bag.stream().filter(b -> b.get("userIdx").equals(me) && b.get("kind").equals(kind)
                    && ((Number) b.get("goodsNum")).intValue() > 0).collect(Collectors.toList()), r);
        });
        on("BagInfo/UseBag", r -> {
            Map<String, Object> b = byId(st().bag, "id", r.l("id"));
            if (r.i("action") == 1) {
                st().bag.stream().filter(x -> x.get("userIdx").equals(b.get("userIdx")) && x.get("kind").equals(b.get("kind")))
                        .forEach(x -> x.put("isUse", false));
            }
            b.put("isUse", r.i("action") == 1);
            return "ok";
        });
        on("BagInfo/SendBagGoods", r -> {
            Map<String, Object> b = byId(st().bag, "id", r.l("id"));
            if (!b.get("userIdx").equals(r.user().idx)) throw new ApiError(150, "not in the sender's backpack");
            Account to = r.other("touseridx");
            Map<String, Object> copy = new LinkedHashMap<>(b);
            copy.putAll(row("id", st().nextId++, "userIdx", to.idx, "goodsNum", 1, "isUse", false));
            b.put("goodsNum", ((Number) b.get("goodsNum")).intValue() - 1);
            st().bag.add(copy);
            return new Raw("ok");
        });
        on("Gift/GetGiftList", r -> row("giftList", st().gifts, "tabList", List.of(row("tabid", 1, "tabName", "Gifts"),
                row("tabid", 2, "tabName", "Luxury"), row("tabid", 16, "tabName", "Lucky"))));

        // ---- families, moments, eggs, farm ----
        on("Family/GetFamilyCenter", r -> {
            Map<String, Object> f = st().family(r.l("roomid", "familyId"));
            if (f == null) throw new ApiError(104, "no such family");
            List<Map<String, Object>> users = st().members(f).stream().map(idx -> {
                Map<String, Object> m = person(st().account(idx));
                m.put("lead", idx.equals(f.get("useridx")) ? 1 : 0);
                return m;
            }).collect(Collectors.toList());
            Map<String, Object> info = new LinkedHashMap<>(f);
            info.remove("members");
            return row("familyInfo", info, "familyUserList", users, "allcount", users.size(),
                    "onlinecount", users.stream().filter(m -> m.get("isonline").equals(1)).count());
        });
        on("Family/UploadFamilyImg", r -> {
            Map<String, Object> f = st().family(r.l("roomid", "familyId"));
            if (f == null || !f.get("useridx").equals(r.user().idx)) throw new ApiError(150, "no permission");
            f.put("familyImg", st().base + "/pic/family/" + f.get("useridx") + "_" + st().nextId++ + ".png");
            return f.get("familyImg");
        });
        on("Family/UpdateNotice", r -> {
            Map<String, Object> f = st().family(r.l("roomid", "familyId"));
            if (f == null || !f.get("useridx").equals(r.user().idx)) throw new ApiError(150, "no permission");
            f.put("notice", r.s("notice"));
            return "ok";
        });
        on("GetNewMoments", r -> {
            long last = r.l("lastId"), fam = r.l("familyId"), who = r.l("useridx");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = st().moments.size() - 1; i >= 0; i--) {
                Map<String, Object> d = st().moments.get(i);
                if ((last == 0 || (Long) d.get("id") < last) && (fam == 0 || d.get("familyId").equals(fam))
                        && (who == 0 || d.get("useridx").equals(who))) list.add(moment(d));
            }
            if (list.isEmpty() && last != 0) throw new ApiError(106, "no more data");
            Map<String, Object> p = page(list, 1, r.size());
            p.put("baseUrl", st().base + "/pic/moments/");
            return p;
        });
        on("AddMoments", r -> {
            Account a = r.user();
            st().moments.add(row("id", st().nextId++, "useridx", a.idx, "familyId", r.l("familyId"), "content", r.s("content"),
                    "date", now(), "location", a.city, "likeUsers", new ArrayList<Map<String, Object>>(),
                    "append", r.params.getOrDefault("picture", List.of()).stream().map(p -> row("original", p, "thumbnail", p))
                            .collect(Collectors.toList())));
            return "ok";
        });
        on("MomentLike", r -> {
            Account a = r.user();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> likes = (List<Map<String, Object>>) byId(st().moments, "id", r.l("momentId")).get("likeUsers");
            if (likes.stream().anyMatch(u -> u.get("useridx").equals(a.idx))) throw new ApiError(107, "already liked");
            likes.add(row("useridx", a.idx, "nickname", a.nickname, "headpic", a.photo));
            return "ok";
        });
        on("DelMoments", r -> {
            Map<String, Object> d = byId(st().moments, "id", Long.parseLong(r.blank(0)));
            if (!d.get("useridx").equals(r.user().idx)) throw new ApiError(150, "no permission");
            st().moments.remove(d);
            return "ok";
        });
        on("GetMomentDetail", r -> {
            if (st().moments.stream().noneMatch(d -> d.get("id").equals(r.l("momentId")))) throw new ApiError(106, "deleted");
            return moment(byId(st().moments, "id", r.l("momentId")));
        });
        on("User/Report", r -> {
            st().reports.add(row("useridx", r.user().idx, "reason", r.s("reason"), "content", r.s("content")));
            return "ok";
        });
        on("UserInfo/UploadHeadPic", r -> {
            Account a = r.user();
            a.photo = st().base + "/pic/head/" + a.idx + "_" + st().nextId++ + ".jpg";
            return a.photo;
        });
        on("IsHotShow", r -> {
            if (r.user().level < 2) throw new ApiError(150, "Reach level 2 to post moments");
            return "ok";
        });
        on("GetSmashEggsLottery", r -> page(st().eggLog.stream().filter(e -> r.l("pid") == 0 || e.get("pid").equals(r.l("pid")))
                .collect(Collectors.toList()), 1, 100));
        on("GetSmashEggsRecord", r -> {
            long me = r.user().idx;
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            st().eggLog.stream().filter(e -> e.get("useridx").equals(me)).forEach(e -> days.computeIfAbsent(
                    (String) e.get("date"), d -> new ArrayList<>()).add(row("type", e.get("type"), "giftId", e.get("giftId"),
                    "num", e.get("num"), "cash", e.get("cash"), "icon", "")));
            return page(days.entrySet().stream().map(e -> row("date", e.getKey(), "rows", e.getValue())).collect(Collectors.toList()), r);
        });
        on("GetFarmMsg", r -> {
            long me = r.user().idx;
            List<Map<String, Object>> mine = st().farmLog.stream().filter(m -> m.get("farmIdx").equals(me)
                    || m.get("useridx").equals(me)).collect(Collectors.toList());
            return row("income", mine.stream().filter(m -> m.get("farmIdx").equals(me)).count(),
                    "expend", mine.stream().filter(m -> !m.get("farmIdx").equals(me)).count(), "dataList", mine);
        });
        on("Farm/GetFriendFarm", r -> {
            Account me = r.user();
            return accounts(a -> me.following.contains(a.idx)).stream().map(a -> row("farmIdx", a.idx, "isTake",
                    st().farmLog.stream().anyMatch(m -> m.get("farmIdx").equals(a.idx) && m.get("useridx").equals(me.idx)) ? 1 : 0,
                    "photo", a.photo, "nickname", a.nickname)).collect(Collectors.toList());
        });
    }
}
