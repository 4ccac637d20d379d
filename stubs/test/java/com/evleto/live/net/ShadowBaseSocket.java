/*
 * Keeps the room server's state in static fields that every call shares. login sets me, and
 * exitLogin or forceOffline clears it. enterRoom and exitRoom set room. readyPk sets pk, and
 * responsePk clears it when the PK ends. Handlers that read or change accounts, gifts or the bag
 * lock ServerState.STATE first, check or charge through it, then answer with a fixed-layout packet
 * built by P or with Gson JSON, passed to msg or to a named callback. The varargs send posts its
 * reflective call to the main looper, so the answer arrives only after the native call has
 * returned. send with a message id instead calls onDefaultMessage at once on the calling thread,
 * so login and sendMessage call it from a new thread. The room, gift and PK handlers dereference
 * me, so a successful login has to come first. The public static methods play the other side: a
 * seeded account invites, gives or broadcasts, or the server pays a lucky return or ends a
 * session.
 */
package com.evleto.live.net;

import android.os.Handler;
import android.os.Looper;

import com.evleto.live.server.ApiServer;
import com.evleto.live.server.ServerState;
import com.evleto.live.server.ServerState.Account;
import com.google.gson.Gson;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static com.evleto.live.server.ServerState.row;

/**
 * Stand-in (test scope) for the native room-socket library RoomSock and the room server behind it,
 * which can't be had: a Robolectric shadow of BaseSocket, registered for every run in
 * src/test/resources/robolectric.properties. Inside the shadowed class System.loadLibrary is a no-op;
 * the natives below answer as the room server would (shared census protocol.md B.7) by calling
 * BaseSocket's own onXxx and onDefaultMessage callbacks on the main looper, with packets in the byte
 * layouts the app's decoders read (protocol.md B.5/B.6). Natives not written here return 0/false/null.
 * It is a plain stand-in: there is one client, so it routes what the app sends back to the app and
 * into {@link ServerState} (balances, follows, blacklist, PK records ...), and rebuilds no server.
 * BaseSocket is named by class name and called back by reflection, so this compiles without it.
 */
@Implements(className = ShadowBaseSocket.BASE_SOCKET, isInAndroidSdk = false)
public class ShadowBaseSocket {
    static final String BASE_SOCKET = "com.evleto.live.net.BaseSocket";
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static volatile Account me;
    private static Account room;
    private static final Map<String, Long> kicked = new HashMap<>(), muted = new HashMap<>();
    private static final Map<Integer, Map<String, Object>> redPackets = new HashMap<>();
    private static final Map<Long, int[]> farms = new HashMap<>();   // owner -> {takeNum, curVal, tree}
    private static final java.util.Set<String> fireworkTakers = new java.util.HashSet<>();
    private static long[] pk;   // {id, from, to, fromIncome, toIncome}
    private static final Map<Long, Map<Long, Long>> pkFans = new HashMap<>();   // PK side -> giver -> coins
    private static boolean pkPunish;   // the PK is in its punishment time
    private static final Map<Long, Integer> genderChanges = new HashMap<>();   // idx -> changes left (1 at first)

    // ---- packets: fixed-size little-endian records, NUL-padded UTF-8 strings ----

    /** A packet of n bytes written at absolute offsets, as protocol.md B.5 lists them. */
    static final class P {
        final ByteBuffer b;

        P(int n) { b = ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN); }

        P i(int off, long v) { b.putInt(off, (int) v); return this; }

        P l(int off, long v) { b.putLong(off, v); return this; }

        P d(int off, double v) { b.putDouble(off, v); return this; }

        P s(int off, String v, int len) {
            byte[] t = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
            b.position(off);
            b.put(t, 0, Math.min(t.length, len - 1));
            return this;
        }

        byte[] bytes() { return b.array(); }
    }

    static byte[] text(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    static byte[] json(Object o) { return text(GSON.toJson(o)); }

    static ServerState st() { return ServerState.STATE; }

    /** Calls a callback of the BaseSocket singleton by name on the main looper, as the native side would. */
    static void send(String callback, Object... args) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object target;
            try {
                target = Class.forName(BASE_SOCKET).getMethod("getInstance").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(callback) && m.getParameterCount() == args.length) {
                    try {
                        m.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(callback, e);
                    }
                    return;
                }
            }
            throw new IllegalStateException("no callback " + callback);
        });
    }

    static void msg(int id, byte[] data) { send("onDefaultMessage", id, data, data.length); }

    /** Delivers a message on the calling thread, as the native socket thread does. */
    static void send(int id, byte[] data) {
        try {
            Object target = Class.forName(BASE_SOCKET).getMethod("getInstance").invoke(null);
            target.getClass().getMethod("onDefaultMessage", int.class, byte[].class, int.class).invoke(target, id, data, data.length);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void error(int code, String text) { send("onNotifyErrorMsg", code, text(text), text(text).length); }

    static void cash() { send("onCashChanged", me.cash, 0); }

    static Map<String, Object> who(Account a) {
        return row("idx", a.idx, "name", a.nickname, "level", a.level, "sex", a.gender, "grade", a.grade, "photo", a.photo);
    }

    static int fans(Account a) {
        int n = 0;
        for (Account x : st().accounts.values()) if (x.following.contains(a.idx)) n++;
        return n;
    }

    static int led(Account a) { return room == null ? 0 : a == room ? 50 : room.admins.contains(a.idx) ? 90 : 0; }

    static byte[] loginPacket(Account a) {
        long phone = a.phone.matches("\\d{1,16}") ? Long.parseLong(a.country + a.phone) : 0;   // with the country code
        return new P(564).l(0, a.idx).s(8, a.nickname, 64).i(72, a.level).s(76, a.sign, 128)
                .i(204, fans(a)).i(208, a.following.size()).s(212, a.photo, 200).i(412, a.gender)
                .i(428, a.grade).s(432, a.token, 33).l(468, phone).d(476, a.hot).i(484, a.serverId).l(488, a.idx)
                .i(496, (int) a.idx).i(500, a.familyId > 0 ? 1 : 0).i(504, a.shortIdx).s(524, a.birthday, 32)
                .l(556, a.familyId).bytes();
    }

    static byte[] roomUser(Account a) {
        boolean guard = room != null && st().guards.stream().anyMatch(g -> g.get("useridx").equals(a.idx) && g.get("roomid").equals(room.idx));
        return new P(516).l(0, a.idx).s(8, a.nickname, 64).i(72, a.level).s(76, a.sign, 128)
                .i(204, fans(a)).i(208, a.following.size()).s(212, a.photo, 200).i(412, a.gender)
                .i(416, a == room && a.live ? 0 : 1).i(420, led(a)).i(424, a.grade).i(436, a.shortIdx)   // 416: 0 on the public mic
                .l(452, room == null ? 0 : room.idx).i(468, guard ? 1 : 0).s(480, a.birthday, 32).bytes();   // 452: the anchor watched
    }

    static byte[] phoneList(Account anchor) {
        Map<String, Object> fam = st().family(anchor.familyId);
        P p = new P(anchor.live ? 680 : 80).l(0, anchor.familyId).s(8, fam == null ? "" : (String) fam.get("familyName"), 64)
                .i(72, fam == null ? 0 : (Integer) fam.get("familylevel")).i(76, anchor.live ? 1 : 0);
        if (anchor.live) {
            p.l(80, anchor.idx).i(88, anchor.level).s(92, anchor.photo, 200).i(292, 0).s(304, anchor.nickname, 64)
                    .s(368, anchor.flv(), 256).i(624, 1).i(628, 1).d(632, anchor.hot).i(640, anchor.anchorLevel)
                    .i(644, anchor.grade).i(652, 1).l(660, anchor.received).i(668, anchor.shortIdx);
        }
        return p.bytes();
    }

    static byte[] upMic(long from, long to, int publicFlag, String flv) {
        return new P(280).l(0, from).l(8, to).i(16, publicFlag).i(20, 1).s(24, flv, 256).bytes();   // ret 1: up
    }

    static byte[] pkPair(int size, Account from, Account to) {   // LaunchPk / AcceptPk
        return new P(size).l(0, from.idx).l(8, to.idx).s(16, from.photo, 200).s(216, from.nickname, 64)
                .i(280, from.pkLevel).s(288, to.photo, 200).s(488, to.nickname, 64).i(552, to.pkLevel).bytes();
    }

    static byte[] pkStart(int extra, long win) {   // PkStart (668 B), or PkPunish (+8 B winIdx at 132)
        Account f = st().account(pk[1]), t = st().account(pk[2]);
        P p = new P(668 + extra).l(0, f.idx).l(8, t.idx).i(16, (int) pk[0]).l(24, f.idx).l(32, t.idx).i(40, f.serverId)
                .i(44, t.serverId).l(48, pk[3]).l(56, pk[4]).i(64, extra == 0 ? 300 : 60).s(68, "PK", 64);
        if (extra > 0) p.l(132, win);
        return p.s(132 + extra, f.photo, 200).s(332 + extra, f.nickname, 64).i(396 + extra, f.pkLevel)
                .s(400 + extra, t.photo, 200).s(600 + extra, t.nickname, 64).i(664 + extra, t.pkLevel).bytes();
    }

    static String time() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }

    /** Room-server side of a follow made over HTTP: the followed anchor's room hears of it (2183). */
    static void onFollow(Account from, Account to) {
        if (room == to) {
            msg(2183, new P(84).l(0, to.idx).l(8, from.idx).i(16, from.grade).s(20, from.nickname, 64).bytes());
        }
    }

    /** A virtual user (a seeded account) invites the app's user: up-mic (20017) or PK (2150). */
    public static void inviteFrom(long fromIdx, boolean toPk) {
        synchronized (st()) {
            Account from = st().account(fromIdx);
            if (toPk) msg(2150, pkPair(560, from, me));
            else send("onRecvUpMicRequest", new P(24).l(0, fromIdx).l(8, me.idx).i(16, 1).i(20, from.live ? 2 : 1).bytes(), 24);   // 20: 2 = with a room
        }
    }

    /** A virtual user (a seeded account) in [anchorIdx]'s room sends a transfer barrage (type 3) to the whole server. */
    public static void transferFrom(long fromIdx, long anchorIdx, String text) {
        synchronized (st()) {
            Account from = st().account(fromIdx);
            byte[] j = json(row("fromUser", who(from), "roomid", anchorIdx, "serverid", from.serverId, "msgtype", 3, "giftid", 0,
                    "anchorid", anchorIdx, "toidx", 0, "content", text));
            send("onNotifyFullServerMsg", j, j.length);
        }
    }

    /** A virtual anchor (a seeded account) starts a site-wide PK match: the live anchors hear of it (2167). */
    public static void pkMatchFrom(long fromIdx) {
        synchronized (st()) {
            Account from = st().account(fromIdx);
            msg(2167, new P(272).l(0, from.idx).s(8, from.nickname, 64).s(72, from.photo, 200).bytes());
        }
    }

    // ---- boot and login ----

    @Implementation
    protected String getToken() {
        Account a = me;
        return a == null ? "" : a.token;
    }

    @Implementation
    protected int login(String account, String secret, int loginType, int flag) {
        ApiServer.followHook = ShadowBaseSocket::onFollow;
        synchronized (st()) {
            Account a = st().byLogin(account);
            // password login (0) checks the password; the others the token /Account/* handed out
            if (a == null || !(loginType == 0 ? secret.equals(a.password) : secret.equals(a.token))) {
                send("onLoginFailed", text("wrong account or password"), 0);
                return 0;
            }
            if (loginType == 0) a.token = "t" + a.idx + "-" + (st().nextId++);
            me = a;
            send("onLoginSuccess", loginPacket(a), 564);
            send("onInitCash", a.cash);
            send("onSetRTMPServer", text("rtmp://127.0.0.1/live/%s"), 24);
            msg(1023, new P(8).i(0, a.roomPassword).i(4, 1).bytes());   // the room password the login finds
            msg(1012, new P(56).i(0, a.realName ? 1 : 0).s(24, a.nickname, 20).i(44, a.realName ? 100 : -1).i(52, 3).bytes());   // 44: -1 never applied
            P tasks = new P(4 + 200 * st().tasks.size()).i(0, st().tasks.size());
            for (int k = 0; k < st().tasks.size(); k++) {
                Map<String, Object> t = st().tasks.get(k);
                int id = (Integer) t.get("id"), at = 4 + 200 * k;   // Task.fillBuffer: id, status, name, content
                tasks.i(at, id).i(at + 4, st().taskState.getOrDefault(a.idx + ":" + id, id == 1 ? 1 : 0))
                        .s(at + 8, (String) t.get("name"), 64).s(at + 72, (String) t.get("content"), 128);
            }
            msg(1014, tasks.bytes());
            ByteArrayOutputStream backlog = new ByteArrayOutputStream();
            for (Iterator<Map<String, Object>> it = st().privateMessages.iterator(); it.hasNext(); ) {
                Map<String, Object> m = it.next();
                if (m.get("toIdx").equals(a.idx)) {
                    Account from = st().account(((Number) m.get("fromIdx")).longValue());   // the sender as the server knows it now
                    if (from != null) m.putAll(row("fromNickname", from.nickname,
                            "fromPhoto", from.photo.isEmpty() ? st().base + "/pic/head/" + from.idx + ".png" : from.photo));
                    byte[] j = json(m);
                    backlog.writeBytes(new P(4).i(0, j.length).bytes());
                    backlog.writeBytes(j);
                    it.remove();
                }
            }
            if (backlog.size() > 0) {   // after the login callbacks; stored in the Room database, so off the main thread
                byte[] b = backlog.toByteArray();
                new Handler(Looper.getMainLooper()).post(() -> new Thread(() -> send(310001, b)).start());
            }
        }
        return 1;
    }

    /** The server ends idx's session (account frozen, or logged in elsewhere): message 1099 with its text. */
    public static void forceOffline(long idx, String reason) {
        if (me != null && me.idx == idx) {
            me = null;
            msg(1099, text(reason));
        }
    }

    @Implementation
    protected int exitLogin() {
        me = null;
        room = null;
        return 0;
    }

    // ---- rooms ----

    @Implementation
    protected int enterRoom(long roomId, int serverId, int password) {
        synchronized (st()) {
            Account r = st().account(roomId);
            Long until = kicked.get(roomId + ":" + me.idx);
            int fail = r == null || !r.live && r != me ? 2 : until != null && until > System.currentTimeMillis() ? 4
                    : r.black.contains(me.idx) ? 5 : r == me || r.roomPassword == 0 ? 0 : password == 0 ? 6
                    : password != r.roomPassword ? 7 : 0;
            if (fail != 0) {
                send("onEnterRoomFailed", fail);
                return 0;
            }
            room = r;
            if (r != me) r.viewers.add(me.idx);
            List<Account> users = new ArrayList<>();
            for (Long v : r.viewers) users.add(st().account(v));
            if (!users.contains(me)) users.add(me);
            ByteArrayOutputStream list = new ByteArrayOutputStream();
            for (Account u : users) list.writeBytes(roomUser(u));
            send("onEnterRoomSuccess");
            send("onInitUserList", users.size(), list.toByteArray(), list.size());
            byte[] phones = phoneList(r);
            send("onInitPhoneList", phones, phones.length);
            send("onRecvOnlineNum", users.size());
        }
        return 1;
    }

    @Implementation
    protected int exitRoom() {
        synchronized (st()) {
            if (room != null) {
                room.viewers.remove(me.idx);
                if (room == me) me.live = false;
                send("onNotifyUserLeaveRoom", me.idx);
            }
            room = null;
        }
        return 0;
    }

    @Implementation
    protected int setRoomNotice(long roomIdx, String content) {
        synchronized (st()) {
            me.notice = content;
        }
        return 0;
    }

    @Implementation
    protected void setRoomPassword(int password, boolean inRoom) {
        synchronized (st()) {
            me.roomPassword = password;
        }
        msg(1023, new P(8).i(0, password).i(4, 1).bytes());
    }

    // ---- chat, barrage, gifts, likes ----

    @Implementation
    protected int chat(long toIdx, int unused, byte[] content, long anchorIdx, int unused2) {
        synchronized (st()) {
            Long until = room == null ? null : muted.get(room.idx + ":" + me.idx);
            if (until != null && until > System.currentTimeMillis()) {
                error(1, "you are muted in this room");
                return 0;
            }
            byte[] j = json(row("type", 0, "fidx", me.idx, "fname", me.nickname, "flevel", me.level, "fgrade", me.grade,
                    "fhead", me.photo, "tidx", toIdx, "content", new String(content, StandardCharsets.UTF_8),
                    "staridx", anchorIdx, "usertype", led(me)));
            send("onChat", j, j.length);
        }
        return 1;
    }

    private int barrage(long toIdx, byte[] content, String callback, int priceId) {
        synchronized (st()) {
            long price = Long.parseLong((String) st().configs.stream().filter(c -> c.get("id").equals(priceId))
                    .findFirst().orElseThrow().get("data"));
            if (!st().pay(me, null, price, 0, 1)) {
                error(4, "not enough coins");
                return 0;
            }
            long anchor = room == null ? 0 : room.idx;
            byte[] j = json(row("fromUser", who(me), "roomid", anchor, "serverid", me.serverId, "msgtype", priceId == 4 ? 1 : priceId == 8 ? 3 : 0, "giftid", 0,   // 1: all-server, 3: transfer
                    "anchorid", anchor, "toidx", toIdx, "content", new String(content, StandardCharsets.UTF_8)));
            send(callback, j, j.length);
            cash();
        }
        return 1;
    }

    @Implementation
    protected int shotBarrage(long toIdx, byte[] content) { return barrage(toIdx, content, "onNotifyShotBarrage", 1); }

    @Implementation
    protected int sendFullServerMsg(byte[] content) { return barrage(0, content, "onNotifyFullServerMsg", 4); }

    @Implementation
    protected int sendWormhole(byte[] content) { return barrage(0, content, "onNotifyFullServerMsg", 8); }

    @Implementation
    protected int sendGift(long toIdx, int giftId, int count, int giftType, long anchorIdx, int unused) {
        synchronized (st()) {
            Map<String, Object> g = st().gift(giftId);
            Account to = st().account(toIdx);
            if (g == null || to == null) {
                error(1, "no such gift or user");
                return 0;
            }
            if (!st().pay(me, to, (long) (Integer) g.get("price") * count, giftId, count)) {
                error(4, "not enough coins");
                return 0;
            }
            byte[] j = json(row("fromUser", who(me), "toUser", who(to), "gift", row("num", count, "id", giftId,
                    "pic", g.get("icon"), "name", g.get("name")), "type", 0, "staridx", anchorIdx, "usertype", led(me)));
            send("onNotifyUserRecvGift", j, j.length);
            cash();
            if (pk != null && (toIdx == pk[1] || toIdx == pk[2])) pkScore(me.idx, toIdx, (long) (Integer) g.get("price") * count);
            if (st().taskState.putIfAbsent(me.idx + ":2", 1) == null) msg(1015, new P(12).i(0, 2).i(4, 1).i(8, 100).bytes());
        }
        return 1;
    }

    @Implementation
    protected int sendProp(long toIdx, int goodsType, int goodsId, int configId, long anchorIdx, int count, byte[] ext) {
        synchronized (st()) {
            // the app's PropGift carries the bag item's id as its goods id (GiftManager.updateBagCount)
            Map<String, Object> item = st().bag.stream().filter(b -> b.get("userIdx").equals(me.idx)
                    && ((Number) b.get("id")).longValue() == goodsId && (Integer) b.get("goodsNum") >= count).findFirst().orElse(null);
            Account to = st().account(toIdx);
            if (item == null || to == null) {
                error(1, "not enough in the backpack");
                return 0;
            }
            item.put("goodsNum", (Integer) item.get("goodsNum") - count);
            msg(1028, json(row("bagid", item.get("id"), "UserIdx", me.idx, "GoodsId", goodsId, "ConfigId", configId,
                    "SourceId", 0, "BagState", 1, "GoodsNum", item.get("goodsNum"), "duration", 0, "IsUse", Boolean.TRUE.equals(item.get("isUse")) ? 1 : 0,
                    "ExpiryDay", item.get("expiryDay"), "UseDate", "", "AddDate", "", "IsSend", 1)));
            msg(2137, json(row("fromUser", who(me), "toUser", who(to), "gift", row("num", count, "id", goodsId,
                    "pic", item.get("goodsImg"), "name", item.get("goodsName")), "type", 1, "staridx", anchorIdx, "usertype", 0)));
        }
        return 1;
    }

    @Implementation
    protected int like(long anchorIdx, int count) {
        synchronized (st()) {
            Account a = st().account(anchorIdx);
            if (a != null) a.likes += count;
        }
        send("onLike", new P(20).l(0, me.idx).l(8, anchorIdx).i(16, count).bytes(), 20);
        return 1;
    }

    // ---- fireworks and red packets ----

    @Implementation
    protected int sendFirework(long roomId, long anchorIdx, int unused) {
        synchronized (st()) {
            Account to = st().account(anchorIdx);
            if (to == null || !st().pay(me, to, (Integer) st().gift(107).get("price"), 107, 1)) {
                error(4, "not enough coins");
                return 0;
            }
            msg(2086, new P(88).l(0, me.idx).s(8, me.nickname, 64).i(72, me.level).i(76, me.grade).i(80, me.gender).i(84, 10).bytes());
            msg(2088, new P(408).l(0, me.idx).i(8, st().giftLog.size()).i(12, me.level).s(16, me.nickname, 64)
                    .s(80, me.photo, 256).s(336, to.nickname, 64).i(400, 1).i(404, 0).bytes());   // 404: the user's own reward, none grabbed yet
            cash();
        }
        return 1;
    }

    @Implementation
    protected int getFireworkRewardList(int index) {
        synchronized (st()) {
            List<Account> viewers = new ArrayList<>();
            if (room != null) for (Long v : room.viewers) viewers.add(st().account(v));
            P p = new P(336 * viewers.size());
            for (int k = 0; k < viewers.size(); k++) {
                Account v = viewers.get(k);
                p.l(336 * k, v.idx).s(336 * k + 8, v.nickname, 64).s(336 * k + 72, v.photo, 256).i(336 * k + 328, v.level)
                        .i(336 * k + 332, 5000 / viewers.size());
            }
            msg(2133, p.bytes());
        }
        return 1;
    }

    @Implementation
    protected int getFireworkReward(int index, byte[] sign) {
        synchronized (st()) {
            boolean first = fireworkTakers.add(index + ":" + me.idx);
            if (first) me.cash += 100;
            byte[] t = text(first ? "You got 100 coins from the firework" : "Reward already taken");
            msg(9999, new P(4 + t.length).i(0, 0).s(4, new String(t, StandardCharsets.UTF_8), t.length + 1).bytes());
            if (first) msg(2135, new P(4).i(0, 100).bytes());
            if (first) cash();
        }
        return 1;
    }

    @Implementation
    protected int sendRedPackage(int price) {
        synchronized (st()) {
            if (!st().pay(me, null, price, 0, 1)) {
                error(4, "not enough coins");
                return 0;
            }
            int id = (int) st().nextId++;
            redPackets.put(id, row("left", (long) price, "slots", 5, "takers", new ArrayList<long[]>()));
            send("onNotifySendRedPackage", me.idx, id);
            msg(2187, new P(72).i(0, id).i(4, 0).s(8, me.nickname, 64).bytes());
            cash();
        }
        return 1;
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected int unpackRedPackage(int redId, int unused) {
        synchronized (st()) {
            Map<String, Object> r = redPackets.get(redId);
            List<long[]> takers = r == null ? List.of() : (List<long[]>) r.get("takers");
            long share = 0;
            if (r != null && takers.stream().noneMatch(t -> t[0] == me.idx) && takers.size() < (Integer) r.get("slots")) {
                share = (Long) r.get("left") / ((Integer) r.get("slots") - takers.size());
                r.put("left", (Long) r.get("left") - share);
                takers.add(new long[]{me.idx, share});
                me.cash += share;
            }
            send("onNotifyUnpackRedPackage", (int) share);
            cash();
        }
        return 1;
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected int getRedPackageResult(int redId) {
        synchronized (st()) {
            Map<String, Object> r = redPackets.get(redId);
            List<long[]> takers = r == null ? List.of() : (List<long[]>) r.get("takers");
            P p = new P(76 * takers.size());
            long own = 0;
            int index = -1;
            for (int k = 0; k < takers.size(); k++) {
                long[] t = takers.get(k);
                p.l(76 * k, t[0]).s(76 * k + 8, st().account(t[0]).nickname, 64).i(76 * k + 72, t[1]);
                if (t[0] == me.idx) {
                    own = t[1];
                    index = k;
                }
            }
            send("onNotifyRedPackageResult", (int) own, index, takers.size(), p.bytes(), p.bytes().length);
        }
        return 1;
    }

    // ---- mic and live ----

    @Implementation
    protected int inviteUpPhone(long target, int type, int rtmpId, int liveId, byte[] streamKey) {
        synchronized (st()) {
            Account t = st().account(target);
            if (t == null) return 0;
            if (!t.live) t.liveSince = System.currentTimeMillis();
            t.live = true;   // the app's own user goes live; a seeded user takes the invitation at once
            send("onNotifyUpMicSuccess", upMic(me.idx, t.idx, type == 1 ? 0 : 1, t.flv()), 280);
        }
        return 1;
    }

    @Implementation
    protected int replyUpPhone(long fromIdx, int type, int rtmpId, int accept, int liveId, byte[] streamKey) {
        if (accept == 1) {
            synchronized (st()) {
                if (!me.live) me.liveSince = System.currentTimeMillis();
                me.live = true;
                send("onNotifyUpMicSuccess", upMic(fromIdx, me.idx, type == 1 ? 0 : 1, me.flv()), 280);
            }
        }
        return 1;
    }

    private void downMic(Account who) {
        who.live = false;
        send("onNotifyDownMicSuccess", new P(48).l(0, who.idx).l(8, room == null ? who.idx : room.idx).i(16, 1)
                .d(20, who.hot).i(28, who.viewers.size()).i(32, who.liveSince == 0 ? 0 : (int) ((System.currentTimeMillis() - who.liveSince) / 60000))
                .i(36, fans(who)).l(40, who.received).bytes(), 48);   // 32: minutes live
    }

    @Implementation
    protected int downPhone() {
        synchronized (st()) {
            downMic(me);
        }
        return 1;
    }

    @Implementation
    protected int kickOutPhone(long target, int minutes) {
        synchronized (st()) {
            downMic(st().account(target));
        }
        return 1;
    }

    @Implementation
    protected int changeMajorMic(long target) {
        send("onNotifyChangeMajorMic", me.idx, target);
        return 1;
    }

    @Implementation
    protected int pauseLive() {
        send("onNotifyPauseLive", me.idx);
        return 1;
    }

    @Implementation
    protected int resumeLive() {
        send("onNotifyResumeLive", me.idx);
        return 1;
    }

    @Implementation
    protected int changeCDNLine(long userIdx, int line) {
        synchronized (st()) {
            st().account(userIdx).cdnLine = line;
        }
        if (userIdx == me.idx) msg(20414, new P(264).i(0, userIdx).i(4, (int) me.idx).s(8, "rtmp://127.0.0.1/live" + line + "/%s", 256).bytes());
        return 1;
    }

    @Implementation
    protected int requestAlterRTMPLine(long userIdx, byte[] node) {
        send("onNotifyRecvAlterRTMPLine", userIdx, node, node.length);
        return 1;
    }

    @Implementation
    protected void setSticker(double x, double y, String url, String content) {
        if (content == null || content.trim().isEmpty()) msg(2186, new byte[4]);
        else msg(2185, new P(336).s(0, url, 256).d(256, x).d(264, y).s(272, content, 64).bytes());
    }

    // ---- PK ----

    @Implementation
    protected void launchPk(long fromIdx, String name, String flag, int useTime, int status, long toIdx,
                            String toFlag, String toTag, int times, int level) {
        synchronized (st()) {
            Account to = st().account(toIdx);
            if (to == null) {
                to = st().accounts.values().stream().filter(a -> a.live && a.anchor && a != me).findFirst().orElse(null);
            }
            if (to == null || !to.live) {
                msg(2152, new P(16).l(0, me.idx).l(8, toIdx).bytes());
                return;
            }
            msg(2151, pkPair(560, me, to));   // a seeded anchor accepts; the app answers with readyPk
        }
    }

    /** A gift to a side of the running PK: the scores (2157) and the givers' ranks (2158). */
    static void pkScore(long fromIdx, long toIdx, long coins) {
        pk[toIdx == pk[1] ? 3 : 4] += coins;
        st().giftLog.get(st().giftLog.size() - 1).put("pkid", pk[0]);   // the gift just paid counts for this PK
        pkFans.computeIfAbsent(toIdx, k -> new HashMap<>()).merge(fromIdx, coins, Long::sum);
        msg(2157, new P(20).l(0, pk[3]).l(8, pk[4]).i(16, 300).bytes());
        List<List<Map<String, Object>>> ranks = List.of(pkRank(pk[1]), pkRank(pk[2]));
        byte[] j = json(row("fromId", pk[1], "fromRank", ranks.get(0), "toRank", ranks.get(1)));
        P p = new P(12 + j.length).i(0, ranks.get(0).size()).i(4, ranks.get(1).size()).i(8, j.length);
        p.b.position(12);
        msg(2158, p.b.put(j).array());
    }

    /** The givers to a PK side, most coins first. */
    static List<Map<String, Object>> pkRank(long side) {
        List<Map<String, Object>> out = new ArrayList<>();
        pkFans.getOrDefault(side, Map.of()).entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue()))
                .forEach(e -> out.add(row("photo", st().account(e.getKey()).photo, "useridx", e.getKey())));
        return out;
    }

    /** A lucky gift's return: the server pays [coins] back to the user, with the win and the new balance. */
    public static void luckyReturn(long toIdx, int giftId, int coins) {
        synchronized (st()) {
            me.cash += coins;
            send("onLuckyWin", new P(40).l(0, me.idx).i(8, 1).i(12, giftId).i(16, coins).l(20, me.cash).l(28, toIdx).bytes(), 40);
            cash();
        }
    }

    /** A virtual viewer (a seeded account) gives coins to a side of the running PK. */
    public static void pkGiftFrom(long fromIdx, long toIdx, long coins) {
        synchronized (st()) {
            if (pk != null && st().pay(st().account(fromIdx), st().account(toIdx), coins, 0, 1)) pkScore(fromIdx, toIdx, coins);
        }
    }

    @Implementation
    protected void readyPk(long fromIdx, long toIdx) {
        synchronized (st()) {
            st().pkRecords.add(row("fromuseridx", fromIdx, "touseridx", toIdx, "fromlscash", 0L, "tolscash", 0L,
                    "winuseridx", 0L, "leaveidx", 0L, "time", System.currentTimeMillis()));   // running: no winner yet
            pk = new long[]{st().pkRecords.size(), fromIdx, toIdx, 0, 0};
            pkFans.clear();
            pkPunish = false;
            msg(2154, pkStart(0, 0));
            msg(2165, new P(8).i(0, 1).i(4, 300).bytes());
        }
    }

    @Implementation
    protected void responsePk(int response, long fromIdx, long toIdx) {
        synchronized (st()) {
            if (response == 1) {
                readyPk(fromIdx, toIdx);
            } else if (response == 0) {
                msg(2152, new P(16).l(0, fromIdx).l(8, toIdx).bytes());
            } else if ((response == 2 || response == 4) && pk != null) {
                // the anchor leaving (2) ends the PK; ending it (4) goes to the punishment time first, then ends
                if (!pkPunish) {
                    long win = pk[3] >= pk[4] ? pk[1] : pk[2];
                    st().pkRecords.get((int) pk[0] - 1).putAll(row("fromlscash", pk[3], "tolscash", pk[4],
                            "winuseridx", win, "leaveidx", me.idx));
                    msg(2155, pkStart(8, win));
                    Account w = st().account(win);
                    List<Map<String, Object>> fans = pkRank(win);
                    Account u = fans.isEmpty() ? null : st().account((Long) fans.get(0).get("useridx"));
                    P mvp = new P(544).l(0, w.idx).s(8, w.photo, 200).s(208, w.nickname, 64);
                    if (u != null) mvp.l(272, u.idx).s(280, u.photo, 200).s(480, u.nickname, 64);
                    msg(2161, mvp.bytes());
                }
                if (response == 4 && !pkPunish) {
                    pkPunish = true;
                    msg(2165, new P(8).i(0, 2).i(4, 60).bytes());
                } else {
                    msg(2156, new P(16).l(0, pk[1]).l(8, pk[2]).bytes());
                    pk = null;
                }
            }
        }
    }

    /** The network the app last reported (NetworkReceiver): "WIFI" or the mobile operator. */
    public static String netOperator;

    @Implementation
    protected int setNetOperator(String operator) {
        netOperator = operator;
        return 0;
    }

    // ---- farm, eggs, lucky call ----

    private int[] farm(long owner) { return farms.computeIfAbsent(owner, k -> new int[]{0, 0, 0, 0}); }

    /** The farm (2521): its tree and a ripe 20 g bubble (FarmTask of type 1-5) for each bit of the tree's bubbles. */
    private void farmInfo(long owner) {
        Account o = st().account(owner);
        int[] f = farm(owner);
        P p = new P(360 + 56 * Integer.bitCount(f[3])).l(0, me.idx).l(8, owner).s(16, o.nickname, 64).s(80, o.photo, 256)
                .i(336, f[2]).i(340, f[0]).i(344, 5).i(348, f[1]).i(352, 100).i(356, Integer.bitCount(f[3]));   // 5 visitors' steals a day
        for (int type = 1, at = 360; type <= 5; type++) {
            if ((f[3] & 1 << type - 1) == 0) continue;
            p.i(at, type).i(at + 4, type).i(at + 8, 20).i(at + 12, 20).i(at + 16, 1).i(at + 20, 1).s(at + 24, "Fertilizer", 32);
            at += 56;
        }
        msg(2521, p.bytes());
    }

    @Implementation
    protected void enterFarm(long owner) {
        synchronized (st()) {
            farmInfo(owner);
        }
    }

    @Implementation
    protected void takeFertilizer(long farmId, int index) {
        synchronized (st()) {
            int[] f = farm(farmId);
            boolean own = farmId == me.idx, ok = f[2] == 1 && (f[3] & 1 << index - 1) != 0 && (own || f[0] < 5);
            if (ok) {
                f[3] &= ~(1 << index - 1);   // the bubble of that type is taken
                if (own) f[1] = Math.min(100, f[1] + 20);   // the owner's take grows the tree
                else f[0]++;                                // a visitor's steal uses up the day's steals
                st().farmLog.add(row("type", 1, "timestamp", System.currentTimeMillis() / 1000, "useridx", me.idx,
                        "farmIdx", farmId, "content", me.nickname + " fertilized"));
            }
            msg(2522, new P(32).l(0, me.idx).l(8, farmId).i(16, index).i(20, ok ? 1 : 0).i(24, ok ? 20 : 0).i(28, f[1]).bytes());
        }
    }

    @Implementation
    protected void getTree() {
        synchronized (st()) {
            int[] f = farm(me.idx);
            int ok = f[2] == 0 ? 1 : 0;
            if (ok == 1) f[3] = 31;   // a new tree holds five bubbles, enough to ripen it
            f[2] = 1;
            msg(2520, new P(12).l(0, System.currentTimeMillis() / 1000).i(8, ok).bytes());
            farmInfo(me.idx);   // the open farm shows the tree
        }
    }

    @Implementation
    protected void sellTree() {
        synchronized (st()) {
            int[] f = farm(me.idx);
            boolean ok = f[2] == 1 && f[1] >= 100;
            int cash = ok ? f[1] * 10 : 0;
            if (ok) {
                farms.put(me.idx, new int[]{0, 0, 0, 0});
                me.cash += cash;
                cash();
            }
            msg(2523, new P(16).l(0, me.idx).i(8, ok ? 1 : 0).i(12, cash).bytes());
        }
    }

    @Implementation
    protected void breakEgg(int eggType, int count) {
        synchronized (st()) {
            if (!st().pay(me, null, (eggType == 2 ? 50000L : eggType == 1 ? 10000L : 2000L) * count, 0, 1)) {
                msg(2532, new P(16).l(0, me.idx).i(8, -1).bytes());   // ret -1: not enough coins
                return;
            }
            Map<Integer, Integer> won = new java.util.TreeMap<>();   // a prize an egg: gift -> how many
            for (int k = 0; k < count; k++) won.merge((Integer) st().gifts.get(RANDOM.nextInt(3)).get("giftId"), 1, Integer::sum);
            long pid = st().nextId++;
            P result = new P(16 + 16 * won.size()).l(0, me.idx).i(8, 1).i(12, won.size());
            int at = 16;
            for (Map.Entry<Integer, Integer> w : won.entrySet()) {
                Map<String, Object> prize = st().gift(w.getKey());
                int giftId = w.getKey(), value = (Integer) prize.get("price"), n = w.getValue();
                st().eggLog.add(row("pid", pid, "useridx", me.idx, "nickname", me.nickname, "type", eggType, "giftId", giftId,
                        "cash", value, "num", n, "date", time().substring(0, 10)));
                st().bag.add(row("id", st().nextId++, "userIdx", me.idx, "kind", 5, "goodsId", giftId, "goodsType", 1,
                        "goodsName", prize.get("name"), "goodsNum", n, "configId", giftId, "isUse", false, "bagState", 1,
                        "expiryDay", 30, "goodsImg", prize.get("icon")));
                result.i(at, eggType).i(at + 4, giftId).i(at + 8, value).i(at + 12, n);
                at += 16;
            }
            msg(2532, result.bytes());
            msg(2535, new P(80).l(0, me.idx).s(8, me.nickname, 64).i(72, eggType).i(76, won.keySet().iterator().next()).bytes());
            msg(2533, new P(4).i(0, pid).bytes());
            cash();
        }
    }

    @Implementation
    protected void luckyCall(int giftId, int amount) {
        synchronized (st()) {
            Map<String, Object> g = st().gift(giftId);
            if (g == null || !st().pay(me, null, amount, giftId, 1)) {
                msg(2532, new P(16).l(0, me.idx).i(8, -1).bytes());   // ret -1: not enough coins, as breaking eggs
                return;
            }
            int price = (Integer) g.get("price");
            boolean win = RANDOM.nextInt(Math.max(price, 1)) < amount;   // the chance is the share of the price paid
            if (win) {
                st().bag.add(row("id", st().nextId++, "userIdx", me.idx, "kind", 5, "goodsId", giftId, "goodsType", 1,
                        "goodsName", g.get("name"), "goodsNum", 1, "configId", giftId, "isUse", false, "bagState", 1,
                        "expiryDay", 30, "goodsImg", g.get("icon")));
                send("onLuckyWin", new P(40).l(0, me.idx).i(8, 1).i(12, giftId).i(16, price).l(20, me.cash)
                        .l(28, room == null ? 0 : room.idx).i(36, 0).bytes(), 40);
            }
            // the break dialog's result: the gift won, or an empty egg
            msg(2532, win ? new P(32).l(0, me.idx).i(8, 1).i(12, 1).i(16, 2).i(20, giftId).i(24, price).i(28, 1).bytes()
                    : new P(16).l(0, me.idx).i(8, 0).bytes());
            cash();
        }
    }

    // ---- private messages ----

    @Implementation
    protected void sendMessage(long toIdx, String toNickname, String toPhoto, String text) {
        synchronized (st()) {
            Map<String, Object> m = row("Type", 1, "ContentType", 1, "Content", text, "fromIdx", me.idx,
                    "fromNickname", me.nickname, "fromPhoto", me.photo, "toIdx", toIdx, "toNickname", toNickname,
                    "toPhoto", toPhoto, "time", time(), "SerialNumber", String.valueOf(st().nextId++));
            byte[] copy = json(m);   // the sender's copy, which its chat list records in the Room database: off the main thread
            new Thread(() -> send(310003, copy)).start();
            if (toIdx != me.idx) st().privateMessages.add(m);   // delivered as backlog (310001) when the recipient logs in
        }
    }

    // ---- room admin ----

    private Account ownRoom() { return room != null ? room : me; }

    private boolean mayManage() { Account r = ownRoom(); return r == me || r.admins.contains(me.idx); }

    @Implementation
    protected int blockChat(long target, int minutes) {
        synchronized (st()) {
            if (mayManage()) muted.put(ownRoom().idx + ":" + target, System.currentTimeMillis() + minutes * 60000L);
        }
        return 1;
    }

    @Implementation
    protected int kickOutUser(long target, int minutes) {
        synchronized (st()) {
            if (!mayManage()) {
                error(150, "no permission");
                return 0;
            }
            ownRoom().viewers.remove(target);
            kicked.put(ownRoom().idx + ":" + target, System.currentTimeMillis() + Math.max(minutes, 1) * 60000L);
            send("onNotifyKickOutUser", me.idx, target);
        }
        return 1;
    }

    @Implementation
    protected int pullBlack(long target, boolean leader) {
        synchronized (st()) {
            boolean ok = mayManage();
            if (ok) ownRoom().black.add(target);
            msg(1035, new P(24).l(0, me.idx).l(8, target).i(16, me.serverId).i(20, ok ? 1 : -1).bytes());
        }
        return 1;
    }

    @Implementation
    protected int setRoomManager(long target) {
        synchronized (st()) {
            if (ownRoom() != me) return 0;
            me.admins.add(target);
        }
        msg(2127, new P(8).l(0, target).bytes());
        return 1;
    }

    @Implementation
    protected int removeRoomManager(long target) {
        synchronized (st()) {
            if (ownRoom() != me || !me.admins.remove(target)) return 0;
        }
        msg(2077, new P(16).l(0, me.idx).l(8, target).bytes());
        return 1;
    }

    @Implementation
    protected int roomWarning(long target, String content, String lightContent, String type) {
        msg(2170, new P(328).l(0, target).s(8, content, 128).s(136, lightContent, 128).s(264, type, 64).bytes());
        return 1;
    }

    // ---- profile, tasks, wallet, levels, family ----

    @Implementation
    protected int modifyNickName(byte[] nickName) {
        synchronized (st()) {
            me.nickname = new String(nickName, StandardCharsets.UTF_8);
        }
        send("onFeedback4ModifyNickName", true, nickName);
        return 1;
    }

    @Implementation
    protected int modifySignature(byte[] signature) {
        synchronized (st()) {
            me.sign = new String(signature, StandardCharsets.UTF_8);
        }
        send("onFeedback4ModifySignature", true, signature);
        return 1;
    }

    @Implementation
    protected int modifyBirthday(byte[] birthday) {
        synchronized (st()) {
            me.birthday = new String(birthday, StandardCharsets.UTF_8);
        }
        return 1;
    }

    @Implementation
    protected int changeNotifyLiveStatus(boolean on) {
        synchronized (st()) {
            me.notifyLive = on;
        }
        return 1;
    }

    @Implementation
    protected int changeUserGender(int gender) {
        synchronized (st()) {
            int left = genderChanges.getOrDefault(me.idx, 1);
            if (left <= 0) {
                error(1, "the gender can be changed once only");
                return 0;
            }
            genderChanges.put(me.idx, --left);
            me.gender = gender;
            msg(1008, new P(12).l(0, me.idx).i(8, gender).bytes());
            msg(1030, new P(4).i(0, left).bytes());
        }
        return 1;
    }

    @Implementation
    protected int getTaskWard(int taskId) {
        synchronized (st()) {
            Map<String, Object> t = st().tasks.stream().filter(x -> x.get("id").equals(taskId)).findFirst().orElse(null);
            String key = me.idx + ":" + taskId;
            int state = st().taskState.getOrDefault(key, taskId == 1 ? 1 : 0);   // task 1 is the sign-in itself
            if (t == null || state != 1) {
                error(1, state == 2 ? "reward already taken" : "task not done");
                return 0;
            }
            st().taskState.put(key, 2);
            me.cash += (Integer) t.get("coin");
            msg(1015, new P(12).i(0, taskId).i(4, 2).i(8, (Integer) t.get("coin")).bytes());
            cash();
        }
        return 1;
    }

    @Implementation
    protected int exchangeScore(long score) {
        synchronized (st()) {
            boolean ok = score > 0 && me.hot >= score;
            double rate = 0;   // the share the GetDisCountUser tier for this amount adds
            for (Map<String, Object> d : st().discounts) if (score >= ((Number) d.get("money")).longValue()) rate = (Double) d.get("rate");
            if (ok) {
                me.hot -= score;
                me.cash += score + (long) (rate * score);
            }
            msg(1007, new P(40).l(16, me.cash).d(24, me.hot).i(36, ok ? 1 : 0).bytes());
        }
        return 1;
    }

    @Implementation
    protected int updateCash4Charge() {
        cash();
        return 1;
    }

    @Implementation
    protected void getMyLevelInfo() {
        synchronized (st()) {
            Map<String, Object> fam = st().family(me.familyId);
            msg(5100, json(row("userlevel", row("curLevel", me.level, "curExp", me.spent, "nextExp", (me.level + 1) * 1000L),
                    "starlevel", row("curLevel", me.anchorLevel, "curExp", me.received, "nextExp", (me.anchorLevel + 1) * 10000L),
                    "IsfamilyStar", fam != null && me.anchor ? 1 : 0)));
        }
    }

    private static Map<String, Object> dayInfo(Account a) {
        return row("time", time().substring(0, 10), "gralcash", a.received, "gralallcash", a.received, "lscash", a.received,
                "phonetime", 0, "phonenum", 0, "mastercash", 0, "nickname", a.nickname, "idx", a.idx, "rank", 0, "guardlscash", 0);
    }

    @Implementation
    protected void getMyUserInfo(long userId, String province, String city) {
        synchronized (st()) {
            Account a = st().account(userId);
            Map<String, Object> fam = st().family(a.familyId);
            msg(5101, json(row("familyname", fam == null ? "" : fam.get("familyName"), "nickname", a.nickname,
                    "isfamily", fam == null ? 0 : 1, "photo", a.photo, "idx", a.idx, "gralallcash", a.received,
                    "gralcash", a.received, "lscash", a.received, "all", List.of(dayInfo(a)))));
        }
    }

    @Implementation
    protected void getFamilyInfo(long familyId, String startDate, String endDate, int type) {
        synchronized (st()) {
            Map<String, Object> fam = st().family(familyId);
            if (fam == null) return;
            if (startDate.isEmpty()) {   // no range asked: the last week
                endDate = time().substring(0, 10);
                startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - 6 * 86400000L));
            }
            List<Map<String, Object>> days = new ArrayList<>();   // a row a day, newest first: the members' gifts that day
            long total = 0;
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            for (java.time.LocalDate d = java.time.LocalDate.parse(endDate); !d.isBefore(java.time.LocalDate.parse(startDate)); d = d.minusDays(1)) {
                String date = d.toString();
                long cash = st().giftLog.stream().filter(g -> st().members(fam).contains(((Number) g.get("to")).longValue())
                        && date.equals(day.format(new Date((Long) g.get("time"))))).mapToLong(g -> ((Number) g.get("price")).longValue()).sum();
                days.add(row("time", date, "gralcash", cash, "lscash", cash, "phonetime", 0, "phonenum", 0, "mastercash", 0));
                total += cash;
            }
            msg(5102, json(row("idx", familyId, "num", st().members(fam).size(), "familyname", fam.get("familyName"),
                    "nickName", st().account((Long) fam.get("useridx")).nickname, "gralallcash", total, "lsallcash", total,
                    "masterallcash", 0, "startDate", startDate, "endDate", endDate, "type", type, "all", days)));
        }
    }

    @Implementation
    protected void getFamilyDayInfo(long familyId, String date, int liveType) {
        synchronized (st()) {
            Map<String, Object> fam = st().family(familyId);
            List<Map<String, Object>> all = new ArrayList<>();
            if (fam != null) for (Long m : st().members(fam)) all.add(dayInfo(st().account(m)));
            msg(5103, json(row("all", all)));
        }
    }

    @Implementation
    protected void getFamilyAnchors(long familyId) {
        synchronized (st()) {
            Map<String, Object> fam = st().family(familyId);
            List<Map<String, Object>> all = new ArrayList<>();
            if (fam != null) {
                for (Long m : st().members(fam)) {
                    Account a = st().account(m);
                    all.add(row("nickname", a.nickname, "idx", a.idx, "photo", a.photo, "jointime", time(),
                            "starLevel", a.anchorLevel, "gender", a.gender, "birthday", a.birthday, "isFamily", 1,
                            "isOnline", a.live ? 1 : 0));
                }
            }
            msg(5104, json(row("all", all)));
        }
    }

    @Implementation
    protected void getFamilyInviteCode(long familyId) {
        synchronized (st()) {
            Map<String, Object> fam = st().family(familyId);
            if (fam != null) msg(5105, json(row("inviteCode", fam.get("inviteCode"))));
        }
    }

    @Implementation
    protected void getFamilyByCode(String code) {
        synchronized (st()) {
            Map<String, Object> fam = st().families.stream().filter(f -> f.get("inviteCode").equals(code)).findFirst().orElse(null);
            Account lead = fam == null ? null : st().account((Long) fam.get("useridx"));
            msg(5107, json(fam == null ? row("ret", -1) : row("ret", 1, "familyname", fam.get("familyName"),
                    "nickname", lead.nickname, "photo", lead.photo, "roomid", fam.get("roomid"))));
        }
    }

    @Implementation
    protected void joinFamilyWithCode(String code, long familyId) {
        synchronized (st()) {
            Map<String, Object> fam = st().family(familyId);
            boolean ok = fam != null && fam.get("inviteCode").equals(code);
            if (ok && !st().members(fam).contains(me.idx)) st().members(fam).add(me.idx);
            if (ok) me.familyId = familyId;
            msg(5106, json(row("ret", ok ? 1 : 0, "roomid", familyId, "serverid", me.serverId)));
        }
    }
}
