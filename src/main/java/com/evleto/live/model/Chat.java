/*
 * Holds one live-room chat line with its sender, receiver, gift, link and room details as a
 * serializable object. An instance is filled field by field through setters, from a JSON string,
 * from a Barrage, from a PkChat or from a BreakEggChat. Each constructor sets only the fields it
 * knows and leaves the rest at Java defaults. The type field holds one of the codes declared at
 * the top. The PkChat and BreakEggChat constructors also keep their source object, so callers
 * check getType before calling getPkChat or getBreakEggChat.
 */
package com.evleto.live.model;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Chat implements Serializable {
    /**
     * Codes stored in type and returned by getType. CHAT_PUBLIC is 0, which is also the default of
     * an int field, so a Chat from the no-argument or Barrage constructor reads as public speech
     * until setType changes it.
     */
    public static final int CHAT_PUBLIC = 0; //发言
    public static final int CHAT_SYSTEM = 274; //系统消息
    public static final int CHAT_ENTER = 275; //进入房间
    public static final int CHAT_LIKE = 276; //点赞
    public static final int CHAT_REWARD = 278; //打赏
    public static final int CHAT_ATTENTION = 280;
    public static final int CHAT_RED_PACKET = 281;
    public static final int GUARD_GUIDE = 288;
    public static final int BREAK_EGG = 289;

    private String content;
    private int type;
    private int giftId; // 赠送礼物id
    private int fromSex;
    private int fromGuard;

    private String fromUserName;
    private int fromLevel;
    private int fromGrandLevel;
    private int giftCount;
    private Date time;  //消息时间
    private String toUserName;
    private String toHead;
    private String fromHead;
    /**
     * Ids are 0 when not set; the JSON constructor also yields 0 when the key is missing, because
     * optLong falls back to 0.
     */
    private long fromUserIdx;
    private String fromChannel;
    private long toUserIdx;
    private int unreadCount;
    private int toSex;
    private int toLevel;
    private int redPacketIndex;
    private int userType;
    private long starIdx;

    private String linkUrl; // 聊天消息内的超链接地址
    private String linkHint; // 聊天消息内超链接提示语

    private int tab_time;
    private long roomId;

    /**
     * Each of these two fields is assigned only by its matching constructor and has no setter, so
     * it is null for every other chat.
     */
    private BreakEggChat breakEggChat;
    private PkChat mPkChat;

    public Chat() {
        super();
    }

    /**
     * Sets only the type code; content, names and ids stay null or 0 until the setters fill them.
     */
    public Chat(int type) {
        super();
        this.type = type;
    }

    /**
     * Builds a system line announcing a site-wide PK match. Content is the PK name followed by
     * fixed text whose closing words are the same as linkHint. linkUrl stays null. pkChat must be
     * non-null, because getName is called on it.
     */
    public Chat(PkChat pkChat) {
        this.mPkChat = pkChat;
        content = mPkChat.getName() + " 发起了全站PK匹配，快去和TA玩一把吧！点击 立即匹配";
        linkHint = "立即匹配";
        type = CHAT_SYSTEM;
    }

    /**
     * Takes the user id and nickname from the egg-breaking event and stores the nickname as
     * content, not fromUserName. The source object is kept for getBreakEggChat.
     */
    public Chat(BreakEggChat breakEggChat) {
        this.breakEggChat = breakEggChat;
        fromUserIdx = breakEggChat.getUserId();
        content = breakEggChat.getNickname();
        type = BREAK_EGG;
    }

    /**
     * Copies the text and both parties from a barrage. type is not set, so the result counts as
     * CHAT_PUBLIC (0).
     */
    public Chat(Barrage bullet) {
        super();
        this.content = bullet.getContent();
        toUserIdx = bullet.getToIdx();
        fromUserIdx = bullet.getFromIdx();
        fromHead = bullet.getFromHead();
        fromUserName = bullet.getFromName();
        fromLevel = bullet.getFromLevel();
        fromGrandLevel = bullet.getFromGrandLevel();
    }

    /**
     * Parses a chat from JSON keys such as "fidx" and "fname". The opt getters return 0 or an
     * empty string for missing keys instead of throwing. For example, {"type":275,"fname":"a"}
     * gives CHAT_ENTER, fromUserName "a", fromUserIdx 0 and content "".
     */
    public Chat(String json) {
        super();
        try {
            JSONObject jo = new JSONObject(json);
            this.type = jo.optInt("type");
            this.fromUserIdx = jo.optLong("fidx");
            this.fromUserName = jo.optString("fname");
            this.fromLevel = jo.optInt("flevel");
            this.fromGrandLevel = jo.optInt("fgrade");
            this.fromHead = jo.optString("fhead");
            this.toUserIdx = jo.optLong("tidx");
            this.content = jo.optString("content");
            this.starIdx = jo.optLong("staridx");
            this.userType = jo.optInt("usertype");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getLinkHint() {
        return linkHint;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * nickname, serverId and userIdx are declared between accessors and are separate from
     * fromUserName and fromUserIdx. No constructor sets them; they change only through their
     * setters.
     */
    private String nickname;

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    private int serverId;

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    private long userIdx;

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public String getFromChannel() {
        return fromChannel;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    public void setFromUserIdx(long fromUserIdx) {
        this.fromUserIdx = fromUserIdx;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setFromGuard(int fromGuard) {
        this.fromGuard = fromGuard;
    }

    public int getFromGuard() {
        return fromGuard;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public void setToUserIdx(long toUserIdx) {
        this.toUserIdx = toUserIdx;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getFromLevel() {
        return fromLevel;
    }

    public void setFromLevel(int fromLevel) {
        this.fromLevel = fromLevel;
    }

    public int getFromGrandLevel() {
        return fromGrandLevel;
    }

    public void setFromGrandLevel(int fromGrandLevel) {
        this.fromGrandLevel = fromGrandLevel;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getFromHead() {
        return fromHead;
    }

    public void setFromHead(String hear) {
        this.fromHead = hear;
    }

    public String getToHead() {
        return toHead;
    }

    public void setToHead(String hear) {
        this.toHead = hear;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int sex) {
        this.fromSex = sex;
    }

    public int getToLevel() {
        return toLevel;
    }

    public void setToLevel(int level) {
        this.toLevel = level;
    }

    public int getToSex() {
        return toSex;
    }

    public void setToSex(int sex) {
        this.toSex = sex;
    }

    public int getGiftType() {
        return this.giftType;
    }

    public int getRedPacketIndex() {
        return redPacketIndex;
    }

    public void setRedPacketIndex(int redPacketIndex) {
        this.redPacketIndex = redPacketIndex;
    }

    private int giftType;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getTab_time() {
        return tab_time;
    }

    public void setTab_time(int tab_time) {
        this.tab_time = tab_time;
    }

    public void setLinkHint(String linkHint) {
        this.linkHint = linkHint;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public long getStarIdx() {
        return starIdx;
    }

    public void setStarIdx(long starIdx) {
        this.starIdx = starIdx;
    }

    /**
     * userType is filled only by the JSON constructor from "usertype" and has no setter.
     */
    public int getUserType() {
        return userType;
    }

    /**
     * Non-null only for chats built by the PkChat constructor, which also tags them CHAT_SYSTEM.
     */
    public PkChat getPkChat() {
        return mPkChat;
    }

    public BreakEggChat getBreakEggChat() {
        return breakEggChat;
    }
}
