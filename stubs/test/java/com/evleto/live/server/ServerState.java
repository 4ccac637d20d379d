package com.evleto.live.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in (test scope) for the data behind the app's backend: the in-memory state that the HTTP
 * API stand-in ({@link ApiServer}) and the room-server stand-in (com.evleto.live.net.ShadowBaseSocket)
 * read and change. It is not the real servers' data model: accounts, rooms, follows and the tables
 * the app lists, seeded with a few accounts and live rooms. All access goes through {@code synchronized (state)}.
 */
public final class ServerState {
    public static volatile ServerState STATE = new ServerState("http://127.0.0.1");

    /** Fresh seeded state whose URLs point at base (ApiServer.start calls it; a test may too). */
    public static ServerState reset(String base) {
        return STATE = new ServerState(base);
    }

    /** One account; an anchor's room id is its idx. */
    public static final class Account {
        public long idx;
        public String phone = "", country = "86", password = "", token, thirdId = "";
        public String nickname, sign = "", photo = "", birthday = "2000-01-01", city = "", cover = "";
        public int gender, level = 1, grade = 1, shortIdx, serverId = 1, anchorLevel = 1, pkLevel = 1;
        public long cash, hot, received, spent, familyId;
        public long likes;   // likes the room server counted for this anchor
        public long liveSince;   // when the room server last put this anchor live (ms)
        public boolean anchor, live, paid, realName = true, notifyLive;
        /** The Christmas new-user red packet the account still has to take (0: none). */
        public int christmasRed;
        // room
        public int tab = 1, area = 1, roomPassword, cdnLine;
        public String notice = "";
        public final Set<Long> following = new LinkedHashSet<>(), admins = new LinkedHashSet<>(),
                black = new LinkedHashSet<>(), viewers = new LinkedHashSet<>();
        public final List<String> auth = new ArrayList<>();

        public String flv() { return STATE.base + "/live/" + idx + ".flv"; }
    }

    public final String base;
    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** Codes the SMS stand-in "sent", by phone: a test reads them here. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Rows of the app's list tables, kept in the JSON keys the app's models read. */
    public final List<Map<String, Object>> labels = new ArrayList<>(), gifts = new ArrayList<>(),
            giftLog = new ArrayList<>(), guards = new ArrayList<>(), moments = new ArrayList<>(), reports = new ArrayList<>(),
            medals = new ArrayList<>(), bag = new ArrayList<>(), families = new ArrayList<>(),
            pkRecords = new ArrayList<>(), farmLog = new ArrayList<>(), eggLog = new ArrayList<>(),
            roomMessages = new ArrayList<>(), privateMessages = new ArrayList<>(), tasks = new ArrayList<>(),
            areas = new ArrayList<>(), pkLevels = new ArrayList<>(), ads = new ArrayList<>(),
            stickers = new ArrayList<>(), configs = new ArrayList<>(), recharges = new ArrayList<>(),
            discounts = new ArrayList<>();
    /** Tasks done per user: "idx:taskId" -> status (1 done, 2 reward taken). */
    public final Map<String, Integer> taskState = new HashMap<>();
    public String latestVersion = "1.3.7";
    public long nextId = 1000;

    private ServerState(String base) {
        this.base = base;
        seed();
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public Account account(long idx) { return accounts.get(idx); }

    /** By idx text, phone or country+phone, as the socket login and the SMS pages send them. */
    public Account byLogin(String name) {
        name = name.startsWith("+") ? name.substring(1) : name;   // a dialing code as the picker gives it, "+86"
        for (Account a : accounts.values()) {
            if (name.equals(String.valueOf(a.idx)) || (!a.phone.isEmpty()
                    && (name.equals(a.phone) || name.equals(a.country + a.phone)))) return a;
        }
        return null;
    }

    public Account create(String phone, String password, String nickname, int gender) {
        Account a = new Account();
        a.idx = 20000 + nextId++;
        a.phone = phone;
        a.password = password;
        a.nickname = nickname;
        a.gender = gender;
        a.shortIdx = (int) a.idx;
        a.photo = base + "/pic/head/" + a.idx + ".png";
        a.cash = 1000;
        a.token = "t" + a.idx + "-" + (nextId++);
        accounts.put(a.idx, a);
        return a;
    }

    public Map<String, Object> gift(long giftId) {
        for (Map<String, Object> g : gifts) if (((Number) g.get("giftId")).longValue() == giftId) return g;
        return null;
    }

    /** Moves coins from a sender to a receiver's score, as a paid gift does; false when short. */
    public boolean pay(Account from, Account to, long coins, long giftId, int count) {
        if (from.cash < coins) return false;
        from.cash -= coins;
        from.spent += coins;
        if (to != null) {
            to.hot += coins;
            to.received += coins;
            giftLog.add(row("id", nextId++, "from", from.idx, "to", to.idx, "giftId", giftId, "count", count, "price", coins,
                    "time", System.currentTimeMillis()));
        }
        return true;
    }

    public Map<String, Object> family(long id) {
        for (Map<String, Object> f : families) if (((Number) f.get("roomid")).longValue() == id) return f;
        return null;
    }

    @SuppressWarnings("unchecked")
    public List<Long> members(Map<String, Object> family) { return (List<Long>) family.get("members"); }

    private void seed() {
        String[][] people = {
                // idx, nickname, phone, anchor, live, tab, area
                {"20001", "Alice", "13800000001", "1", "1", "1", "1"},
                {"20002", "Bob", "13800000002", "1", "1", "2", "2"},
                {"20003", "Carol", "13800000003", "1", "0", "1", "1"},
                {"20004", "Dave", "13800000004", "0", "0", "1", "1"},
                {"20005", "Eve", "13800000005", "0", "0", "1", "1"},
                {"20006", "Finn", "13800000006", "1", "1", "3", "3"}};
        for (String[] p : people) {
            Account a = new Account();
            a.idx = Long.parseLong(p[0]);
            a.nickname = p[1];
            a.phone = p[2];
            a.password = "123456";
            a.anchor = p[3].equals("1");
            a.live = p[4].equals("1");
            a.tab = Integer.parseInt(p[5]);
            a.area = Integer.parseInt(p[6]);
            a.gender = a.idx % 2 == 0 ? 1 : 0;
            a.level = a.anchor ? 10 : 3;
            a.grade = a.anchor ? 5 : 2;
            a.anchorLevel = a.anchor ? 3 : 1;
            a.shortIdx = (int) a.idx - 9000;
            a.cash = a.anchor ? 5000 : 100000;
            a.token = "t" + a.idx;
            a.sign = "Hello from " + a.nickname;
            a.notice = a.anchor ? "Welcome to " + a.nickname + "'s room" : "";
            a.photo = base + "/pic/head/" + a.idx + ".png";
            a.cover = a.photo;
            if (a.anchor) a.auth.add("zhuanpan");
            accounts.put(a.idx, a);
        }
        account(20004).following.add(20001L);
        account(20005).following.add(20001L);
        account(20005).following.add(20004L);
        account(20001).admins.add(20005L);
        account(20001).viewers.add(20005L);
        account(20002).viewers.add(20004L);
        account(20001).familyId = account(20002).familyId = account(20003).familyId = 20001;
        families.add(row("roomid", 20001L, "useridx", 20001L, "familyName", "Sunrise", "familylevel", 2,
                "notice", "Family meeting on Friday", "familyImg", base + "/pic/family/20001.png",
                "inviteCode", "SUN123", "members", new ArrayList<>(List.of(20001L, 20002L, 20003L))));
        areas.add(row("name", "Nearby", "id", 1));
        areas.add(row("name", "Music", "id", 2));
        Object[][] giftRows = {{1, "Rose", 10, 1}, {2, "Heart", 100, 1}, {3, "Car", 1000, 2}, {107, "Firework", 5000, 2},
                {108, "Red packet S", 1000, 2}, {109, "Red packet M", 5000, 2}, {110, "Red packet L", 10000, 2},
                {111, "Lucky star", 2000, 16}};   // tab 16: the lucky-call gifts
        for (Object[] g : giftRows) {
            gifts.add(row("giftId", g[0], "name", g[1], "price", g[2], "tabid", g[3], "giftType", 0, "rate", 1,
                    "icon", base + "/pic/gift/" + g[0] + ".png", "unit", "", "count", 1));
        }
        for (int i = 1; i <= 5; i++) {
            pkLevels.add(row("id", i, "dan1", "Lv" + i, "dan2", "", "minlevel", (i - 1) * 100, "maxlevel", i * 100 - 1,
                    "levelname", "Level " + i));
        }
        medals.add(row("medalId", 1, "medalName", "Newcomer", "medalType", 1, "medalLevel", 1,
                "medalContent", "Logged in for the first time", "allExp", 100, "medalExp", 100, "medalBright", 1));
        medals.add(row("medalId", 2, "medalName", "Patron", "medalType", 2, "medalLevel", 0,
                "medalContent", "Sent 1000 coins of gifts", "allExp", 1000, "medalExp", 0, "medalBright", 0));
        tasks.add(row("id", 1, "name", "Daily sign-in", "content", "Sign in today", "coin", 50));
        tasks.add(row("id", 2, "name", "Send a gift", "content", "Send any gift in a room", "coin", 100));
        ads.add(row("type", 2, "link", "", "roomId", 20001L, "contents", "20001", "bigPic", base + "/pic/ad/1.png"));
        stickers.add(row("id", 1, "url", base + "/pic/Stickers/1.png", "content", "Hi", "x", 0.5, "y", 0.5));
        int[][] cfg = {{1, 10}, {4, 100}, {8, 10}, {50, 1}, {52, 1}, {120, 1}, {123, 3}, {127, 1}};
        for (int[] c : cfg) configs.add(row("id", c[0], "name", "switch" + c[0], "data", String.valueOf(c[1])));
        configs.add(row("id", 2, "name", "giftNum", "data", "1,10,99,520"));
        configs.add(row("id", 3, "name", "h5", "data", base));
        configs.add(row("id", 5, "name", "pay", "data", base));
        configs.add(row("id", 100, "name", "h5test", "data", base));
        // exchange tiers: from money fruit on, rate more coins (the share added)
        discounts.add(row("money", 500000, "rate", 0.05));
        discounts.add(row("money", 10000000, "rate", 0.1));
        recharges.add(row("id", 1, "platform", 1, "channelStr", "test", "cash", 6, "cashView", "6",
                "virtualCash", 600, "virtualCashView", "600", "contents", "", "currencyCodes", "CNY"));
        bag.add(row("id", 1L, "userIdx", 20004L, "kind", 5, "goodsId", 1, "goodsType", 1, "goodsName", "Rose",
                "goodsNum", 5, "configId", 1, "isUse", false, "bagState", 1, "expiryDay", 30, "goodsImg", base + "/pic/gift/1.png"));
        bag.add(row("id", 2L, "userIdx", 20004L, "kind", 2, "goodsId", 7, "goodsName", "Sports car", "goodsNum", 1,
                "configId", 7, "isUse", false, "bagState", 1, "expiryDay", 7, "goodsImg", base + "/pic/MountsImg/7.png"));
        guards.add(row("useridx", 20004L, "roomid", 20001L, "Intimacy", 300, "guardDay", 30, "useday", 3,
                "expireDate", "2099-01-01", "since", System.currentTimeMillis() - 3 * 86400000L));
        moments.add(row("id", 1L, "useridx", 20001L, "familyId", 20001L, "content", "First stream tonight!",
                "date", "2024-01-01 20:00:00", "location", "", "likeUsers", new ArrayList<Map<String, Object>>()));
        roomMessages.add(row("id", 1L, "roomid", 20001L, "useridx", 20005L, "comment", "Great room",
                "addtime", "2024-01-01 20:00:00", "likers", new LinkedHashSet<Long>()));
        pkRecords.add(row("fromuseridx", 20001L, "touseridx", 20002L, "fromlscash", 3000L, "tolscash", 1200L,
                "winuseridx", 20001L, "leaveidx", 0L, "time", System.currentTimeMillis() - 10 * 86400000L));
    }
}
