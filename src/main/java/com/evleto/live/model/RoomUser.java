/*
 * Models one room participant or anchor, filled from a user packet by the byte[] constructor, from
 * an anchor packet by fillBuffer on an empty instance, or through setters. Both parsers read
 * fields at fixed byte offsets with ByteUtils and clean the nickname with TextUtil. Identity is
 * idx alone: equals and hashCode use only it, and the room lists rely on that for contains and
 * remove. compare defines the anchor-list order used by Room.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;
import com.evleto.live.util.TextUtil;

import java.io.Serializable;

/**
 * 用户信息
 */
public class RoomUser implements Serializable {
    private long idx;// 用户id
    private int shortIdx;//短号
    private int shortGoodsId;//短号背景id
    private int shortColor;//短号颜色
    private String nickname;// 昵称
    private String photo;// 头像
    private int sex;// 性别
    private int level;// 等级
    private String sign;// 个性签名
    private int fansNum;// 粉丝数
    private int followNum;// 关注数
    private String birthday;// 生日
    /**
     * Derived during parsing: a zero mic field means on mic, and fillBuffer also requires online
     * == 1.
     */
    private boolean isPublicMic;//是否在公麦上
    private int led;
    private long dwtime;
    private String liveFlv;// 视频地址
    private int online;// 1:该用户在线，0:离线
    private boolean audioOn;
    private long cashCount;
    private int guard;// 守护
    private long intimacy; // 亲密度

    private long lsCoin;
    private int starLevel;// 明星等级
    /**
     * Compared with the watched anchor id to decide membership of the personal list.
     */
    private long starUserIdx;//该用户所属的明星id
    private boolean isSignedAnchor;//是否是签约明星

    private int grandLevel;// 为0时视为机器人
    private int babyCount;
    private String fromChannel;// 渠道

    private long hot;//热度
    private int curRank;// 排名
    private int headId;//头像框的id

    private int hide;// 为1时需要隐藏

    private ChangeWatchAnchor enterInfo;

    /**
     * Kept apart from idx and not filled by either parser; only setUserIdx writes it.
     */
    private long userIdx;
    private int serverId;


    //从用户数据包按固定偏移解析
    public RoomUser(byte[] buffer) {
        // The id is at offset 0 and the nickname in the 64 bytes from offset 8; every later field
        // sits at a fixed offset, with the layout extending to offset 512.
        idx = ByteUtils.readLongLE(buffer, 0);

        // Whitespace is removed before cleanText here; fillBuffer applies the two in the opposite
        // order.
        nickname = TextUtil.removeWhitespace(ByteUtils.bytesToString(buffer, 8, 64));
        nickname = TextUtil.cleanText(nickname);

        level = ByteUtils.readMediumLEOrZero(buffer, 72);
        sign = ByteUtils.bytesToString(buffer, 76, 128);

        fansNum = ByteUtils.readMediumLEOrZero(buffer, 204);
        followNum = ByteUtils.readMediumLEOrZero(buffer, 208);
        photo = ByteUtils.bytesToString(buffer, 212, 200);

        sex = ByteUtils.readMediumLEOrZero(buffer, 412);
        // A zero value marks the user as on the public mic.
        isPublicMic = ByteUtils.readMediumLEOrZero(buffer, 416) == 0;
        led = ByteUtils.readMediumLEOrZero(buffer, 420);
        grandLevel = ByteUtils.readMediumLEOrZero(buffer, 424);
        ByteUtils.readLongLE(buffer, 428);
        shortIdx = ByteUtils.readMediumLEOrZero(buffer, 436);

        ByteUtils.readMediumLEOrZero(buffer, 440);
        ByteUtils.readMediumLEOrZero(buffer, 444);
        shortColor = ByteUtils.readMediumLEOrZero(buffer, 448);
        starUserIdx = ByteUtils.readLongLE(buffer, 452);

        headId = ByteUtils.readMediumLEOrZero(buffer, 460);
        shortGoodsId = ByteUtils.readMediumLEOrZero(buffer, 464);
        guard = ByteUtils.readMediumLEOrZero(buffer, 468);
        intimacy = ByteUtils.readLongLE(buffer, 472);
        this.birthday = ByteUtils.bytesToString(buffer, 480, 32);//生日
        // Only this field uses readMediumLE rather than an OrZero variant.
        hide = ByteUtils.readMediumLE(buffer, 512);
    }

    //从主播数据包按固定偏移填充
    public void fillBuffer(byte[] buffer) {
        // Overwrites this instance from an anchor packet, whose layout differs from the user
        // packet: level at 8, photo at 12, nickname at 224, stream address at 288 and serverId at
        // 596.
        idx = ByteUtils.readLongLE(buffer, 0);

        level = ByteUtils.readMediumLEOrZero(buffer, 8);
        photo = ByteUtils.bytesToString(buffer, 12, 200);//头像
        int publicMic = ByteUtils.readMediumLEOrZero(buffer, 212);
        dwtime = ByteUtils.readLongLE(buffer, 216);
        nickname = ByteUtils.bytesToString(buffer, 224, 64);
        nickname = TextUtil.cleanText(nickname);
        nickname = TextUtil.removeWhitespace(nickname);
        liveFlv = ByteUtils.bytesToString(buffer, 288, 256);//视频地址
        online = ByteUtils.readMediumLEOrZero(buffer, 544);
        audioOn = ByteUtils.readMediumLEOrZero(buffer, 548) == 1;
        // Read as a double and truncated toward zero by the cast, so 12.9 becomes 12.
        cashCount = (long) ByteUtils.readDoubleLE(buffer, 552);
        starLevel = ByteUtils.readMediumLEOrZero(buffer, 560);
        grandLevel = ByteUtils.readMediumLEOrZero(buffer, 564);
        ByteUtils.readMediumLEOrZero(buffer, 568);
        isSignedAnchor = ByteUtils.readMediumLEOrZero(buffer, 572) == 1;
        lsCoin = ByteUtils.readLongLE(buffer, 580);
        shortIdx = ByteUtils.readMediumLEOrZero(buffer, 588);//短号
        curRank = ByteUtils.readMediumLEOrZero(buffer, 592);
        // Falls back to -1 rather than 0; Room.addAnchor treats only positive values as
        // single-room mode.
        serverId = ByteUtils.readMediumLEOrDefault(buffer, 596, -1);
        // Computed last because it needs the online value read above: on mic means a zero mic
        // field and online == 1.
        isPublicMic = publicMic == 0 && online == 1;
    }

    public RoomUser() {
    }


    @Deprecated
    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }


    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getNickname() {
        // Whitespace is stripped on every read, on top of any cleaning done at parse or set time.
        return TextUtil.removeWhitespace(nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = TextUtil.cleanText(nickname);
    }

    public int getLevel() {
        return level;
    }

    public boolean isRobot() {
        // grandLevel 0 marks a robot; Room admits robots to the personal list only while the
        // anchor is online.
        return grandLevel == 0;
    }

    public boolean needHide() {
        return hide == 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSign() {
        return sign;
    }


    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isPublicMic() {
        return isPublicMic;
    }

    public void setPublicMic(boolean isPublicMic) {
        this.isPublicMic = isPublicMic;
    }

    public int getLed() {
        return led;
    }

    public void setLed(int led) {
        this.led = led;
    }

    public long getDwtime() {
        return dwtime;
    }

    public void setDwtime(long dwtime) {
        this.dwtime = dwtime;
    }

    public String getLiveFlv() {
        return liveFlv;
    }

    public void setLiveFlv(String liveFlv) {
        this.liveFlv = liveFlv;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }


    public boolean isAudioOn() {
        return audioOn;
    }

    public void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
    }

    public long getCashCount() {
        return cashCount;
    }

    public void setCashCount(long cashCount) {
        this.cashCount = cashCount;
    }

    public long getLsCoin() {
        return lsCoin;
    }

    public void setLsCoin(long lsCoin) {
        this.lsCoin = lsCoin;
    }

    public int getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public int getGrandLevel() {
        return grandLevel;
    }

    public void setGrandLevel(int grandLevel) {
        this.grandLevel = grandLevel;
    }

    public boolean isSignedAnchor() {
        return isSignedAnchor;
    }

    public String getFromChannel() {
        return fromChannel;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    public ChangeWatchAnchor getEnterInfo() {
        return enterInfo;
    }

    public void setEnterInfo(ChangeWatchAnchor enterInfo) {
        this.enterInfo = enterInfo;
    }

    public long getHot() {
        return hot;
    }

    public void setHot(long hot) {
        this.hot = hot;
    }

    public int getShortIdx() {
        return shortIdx;
    }

    public long getShowIdx() {
        // Prefers the short number when it is positive: shortIdx 0 with idx 12345 gives 12345,
        // while shortIdx 88 gives 88.
        return shortIdx > 0 ? shortIdx : idx;
    }

    public int getHeadId() {
        return headId;
    }

    public String getHeadBg() {
        // The address is formed from headId alone, so users with the same frame share it.
        return "http://images.example/pic/HeadFrameImg/" + headId + "_headbg.png";
    }

    public int getShortBgId() {
        return shortGoodsId;
    }

    public String getShortBg() {
        // Both short-number images are keyed by shortGoodsId and differ only in the file suffix.
        return "http://images.example/pic/ShortIdxImg/" + shortGoodsId + "_numbg.png";
    }

    public String getShortEnterBg() {
        return "http://images.example/pic/ShortIdxImg/" + shortGoodsId + "_commingbg.png";
    }

    public int getShortColor() {
        return shortColor;
    }

    public int getCurRank() {
        return curRank;
    }

    public void setCurRank(int curRank) {
        this.curRank = curRank;
    }

    public long getStarUserIdx() {
        return starUserIdx;
    }

    public void setStarUserIdx(long starUserIdx) {
        this.starUserIdx = starUserIdx;
    }

    public boolean isGoodAnchor() {
        // True for starLevel 1 to 3 inclusive.
        return starLevel == 1 || starLevel == 2 || starLevel == 3;
    }

    public int getShortGoodsId() {
        return shortGoodsId;
    }

    public int getServerId() {
        return serverId;
    }

    public int getGuard() {
        return guard;
    }

    public long getIntimacy() {
        return intimacy;
    }

    public void setGuard(int guard) {
        this.guard = guard;
    }

    public String getBirthday() {
        return birthday;
    }

    //排序
    public int compare(RoomUser o2) {
        // Ordering puts online users first, then users on the public mic, then starLevel, level
        // and grandLevel each descending, then idx ascending. A negative result means this user
        // sorts before o2.
        boolean user2OnlineStatus = o2.getOnline() != 0;
        boolean currentUserOnlineStatus = online != 0;
        // This local shadows the online field; from here on it holds -1, 1 or 0. Example: this
        // user online and o2 offline gives -1.
        int online = (currentUserOnlineStatus && !user2OnlineStatus) ? -1 : ((!currentUserOnlineStatus && user2OnlineStatus) ? 1 : 0);

        if (online != 0) return online;

        // user1Mic holds this user's flag and currentUser1Mic holds o2's.
        boolean user1Mic = isPublicMic;
        boolean currentUser1Mic = o2.isPublicMic;

        int onMic = (user1Mic && !currentUser1Mic) ? -1 : ((!user1Mic && currentUser1Mic) ? 1 : 0);

        if (onMic != 0) return onMic;

        //明星级别排序
        int starResult = Integer.valueOf(o2.getStarLevel()).compareTo(starLevel);
        if (starResult != 0) return starResult;

        //等级排序
        int result = Integer.valueOf(o2.getLevel()).compareTo(level);
        if (result != 0) return result;
        result = Integer.valueOf(o2.getGrandLevel()).compareTo(grandLevel);
        if (result != 0) return result;
        //ID排序
        return Long.valueOf(idx).compareTo(o2.getIdx());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoomUser user = (RoomUser) o;

        // Equality is by idx only, so two instances parsed from different packets for the same
        // user are equal.
        return getIdx() == user.getIdx();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit idx into an int the same way Long.hashCode does, consistent with
        // equals.
        return (int) (idx ^ (idx >>> 32));
    }
}
