/*
 * Keeps the logged-in user's profile and session in one process-wide instance returned by get().
 * Plain fields hold profile data, while values that screens observe sit in MutableLiveData and
 * reach observers through setValue, which must run on the main thread, or postValue, which may run
 * on any thread and is delivered later. The int and long getters for LiveData turn a missing value
 * into 0, and an idx of -1 marks a logged-out state. logout() resets idx and several session
 * fields; clear() resets only idx.
 */
package com.evleto.live.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleto.live.crypto.SignUtil;
import com.evleto.live.util.TextUtil;

/**
 * 用户实例
 */
public class User {

    /**
     * The value -1 means no logged-in user, and isLogin, clear and logout rely on it. It is
     * volatile so a write on one thread is seen by readers on others.
     */
    private volatile long idx = -1;
    private String nickname;
    private String sign;
    private int level;
    private int fansNum;
    private int followNum;
    private String photo;
    private String cover;
    private int loginType;
    private String password;
    private String webToken;
    private String phoneNum;
    private int nCheckHeadStatus;
    private int modSexTimes;
    private int liveId;
    private String liveUrl;
    private long roomId;
    private int serverId;
    private int rtmpId;
    private boolean isFamily;
    private int shortColor;
    private boolean isBindPhone;
    private int roomPasswordPermission;//口令房间权限（0:无权限，1:有权限）

    private int headId;
    private int shortGoodsId;

    // pk功能
    // 层级
    private int pklevel;
    // 是否资格师
    private boolean pkAuth;

    //VIP过期时间
    private int vipExpirationDate = -1;

    /**
     * getValue on these holders returns null until a value arrives, which is why the int and long
     * getters below fall back to 0.
     */
    private final MutableLiveData<Integer> led = new MutableLiveData<>();
    private final MutableLiveData<Long> cash = new MutableLiveData<>();
    private final MutableLiveData<Long> hot = new MutableLiveData<>();
    private final MutableLiveData<Integer> shortIdx = new MutableLiveData<>();
    private final MutableLiveData<Integer> gradeLevel = new MutableLiveData<>();
    private final MutableLiveData<String> liveBirthday = new MutableLiveData<>();
    private final MutableLiveData<Integer> liveGps = new MutableLiveData<>();
    private final MutableLiveData<Integer> liveSex = new MutableLiveData<>();
    private final MutableLiveData<Long> liveFamilyId = new MutableLiveData<>();
    private final MutableLiveData<RealNameAuth> realNameAuth = new MutableLiveData<>();
    private final MutableLiveData<Integer> liveRoomPsw = new MutableLiveData<>();


    /**
     * Volatile so the double-checked locking in get() never hands another thread a partly
     * constructed instance.
     */
    private static volatile User session;

    /**
     * Seeds cash and hot with 0L; until that posted value arrives, getCash and getHot return 0,
     * like getLed or getSex.
     */
    private User() {
        cash.postValue(0L);
        hot.postValue(0L);
    }

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static User get() {
        if (session == null) {
            synchronized (User.class) {
                if (session == null) {
                    session = new User();
                }
            }
        }
        return session;
    }

    public void setnCheckHeadStatus(int nCheckHeadStatus) {
        this.nCheckHeadStatus = nCheckHeadStatus;
    }

    public void setModSexTimes(int modSexTimes) {
        this.modSexTimes = modSexTimes;
    }

    public long getIdx() {
        return idx;
    }

    /**
     * True for any idx other than -1, including 0 if setIdx(0) is called.
     */
    public boolean isLogin() {
        return idx != -1;
    }

    /**
     * Uses postValue, so getCash may still return the old amount right after this call, and
     * several posts before delivery leave only the last one.
     */
    public void setCash(long cash) {
        this.cash.postValue(cash);
    }

    public void setHot(long hot) {
        this.hot.postValue(hot);
    }

    public LiveData<RealNameAuth> getLiveRealNameAuth() {
        return realNameAuth;
    }

    /**
     * Returns the stored object, or null if none was set yet or after logout.
     */
    public RealNameAuth getRealNameAuth() {
        return realNameAuth.getValue();
    }

    public void postRealNameAuth(RealNameAuth realNameObj) {
        realNameAuth.postValue(realNameObj);
    }

    public void setRealNameAuth(RealNameAuth realNameObj) {
        realNameAuth.setValue(realNameObj);
    }

    /**
     * False when no auth object is stored; otherwise the stored object's own answer.
     */
    public boolean isRealNameAuth() {
        RealNameAuth realNameAuth = this.realNameAuth.getValue();
        return realNameAuth != null && realNameAuth.isRealNameAuth();
    }

    public void setBindPhone(boolean bindPhone) {
        isBindPhone = bindPhone;
    }

    /**
     * Runs cleanText first and then strips newlines; setNickname, by contrast, stores its argument
     * unchanged.
     */
    public void setNick(String nick) {

        this.nickname = TextUtil.removeNewlines(TextUtil.cleanText(nick));

    }

    /**
     * Applies only cleanText, so newlines are kept, unlike in setNick.
     */
    public void setSign(String sign) {
        this.sign = TextUtil.cleanText(sign);
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setFans(int fans) {
        this.fansNum = fans;
    }

    public void setFollow(int follow) {
        this.followNum = follow;
    }

    /**
     * Uses setValue, so it must run on the main thread; postLed is the variant for other threads.
     */
    public void setLed(int led) {
        this.led.setValue(led);
    }

    public void postLed(int led) {
        this.led.postValue(led);
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel.setValue(gradeLevel);
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    /**
     * A number longer than 8 characters marks the phone as bound, e.g. 11 digits sets isBindPhone
     * to true. A shorter one, e.g. 6 digits, leaves isBindPhone as it was and does not clear it.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        if (phoneNum.length() > 8) {
            this.isBindPhone = true;
        }
    }

    /**
     * Stored in liveRoomPsw, so observers of getLiveRoomPsw see the change; haveRoomPassword
     * treats any value above 0 as a set password.
     */
    public void setRoomPassword(int password) {
        this.liveRoomPsw.setValue(password);
    }

    public void setRoomPasswordPermission(int roomPasswordPermission) {
        this.roomPasswordPermission = roomPasswordPermission;
    }

    public boolean haveRoomPasswordPermission() {
        return roomPasswordPermission == 1;
    }

    public String getPassword() {
        return password;
    }

    public String getWebToken() {
        return webToken;
    }

    /**
     * For loginType 0 the stored password goes through SignUtil.encode; any other login type
     * returns the stored password as it is.
     */
    public String getGameToken() {
        if (loginType == 0) {
            return SignUtil.encode(password);
        }
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    /**
     * True only for the six listed level values; every other level, including those in between
     * such as 16, returns false.
     */
    public boolean isVip() {
        return level == 15 || level == 30 || level == 31 || level == 34 || level == 35 || level == 39;
    }

    public String getSign() {
        return sign;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Drops a query part: for a photo of "a.jpg?w=100" the '?' is at index 5, so the result is
     * "a.jpg". With no '?' (index -1), or with '?' at index 0, the whole photo string is returned.
     */
    public String getBigPic() {
        int index = photo.indexOf("?");
        return index > 0 ? photo.substring(0, index) : photo;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Maps a never-set value to 0, so this getter cannot tell 0 apart from unset.
     */
    public int getLed() {
        Integer result = led.getValue();
        return result == null ? 0 : result;
    }

    public boolean isBindPhone() {
        return isBindPhone;
    }

    public int getGradeLevel() {
        Integer result = gradeLevel.getValue();
        return result == null ? 0 : result;
    }

    public MutableLiveData<Integer> getLiveGradeLevel() {
        return gradeLevel;
    }

    public int getLiveId() {
        return liveId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getnCheckHeadStatus() {
        return nCheckHeadStatus;
    }

    public int getModSexTimes() {
        return modSexTimes;
    }

    public void setSex(int sex) {
        liveSex.setValue(sex);
    }

    public MutableLiveData<Integer> getLiveSex() {
        return liveSex;
    }

    public int getSex() {
        Integer result = liveSex.getValue();
        return result == null ? 0 : result;
    }

    /**
     * Checks only that an auth object has been stored, whatever its content; isRealNameAuth is the
     * method that asks the object for its result.
     */
    public boolean canGoToHome() {
        return realNameAuth.getValue() != null;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public long getCash() {
        Long result = cash.getValue();
        return result == null ? 0 : result;
    }

    public long getHot() {
        Long result = hot.getValue();
        return result == null ? 0 : result;
    }

    public MutableLiveData<Long> getLiveHot() {
        return hot;
    }

    public MutableLiveData<Long> getLiveCash() {
        return cash;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public int getRtmpId() {
        return rtmpId;
    }

    public boolean isFamily() {
        return isFamily;
    }

    public MutableLiveData<Integer> getShortIdx() {
        return this.shortIdx;
    }

    public int getShortColor() {
        return shortColor;
    }

    /**
     * Returns 0 when nothing was set and also after logout, which sets liveRoomPsw to null.
     */
    public int getRoomPassword() {
        Integer result = liveRoomPsw.getValue();
        return result == null ? 0 : result;
    }

    public boolean haveRoomPassword() {
        return getRoomPassword() > 0;
    }

    public MutableLiveData<Integer> getLiveRoomPsw() {
        return liveRoomPsw;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setRtmpId(int rtmpId) {
        this.rtmpId = rtmpId;
    }

    public void setFamily(boolean family) {
        isFamily = family;
    }

    public void setShortIdx(int shortIdx) {
        // Unlike the other set* methods here, this one calls postValue(), the same call the post* methods
        // use.
        this.shortIdx.postValue(shortIdx);
    }

    public void setShortColor(int shortColor) {
        this.shortColor = shortColor;
    }


    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public void setShortGoodsId(int id) {
        this.shortGoodsId = id;
    }

    /**
     * Returns an image URL built from shortGoodsId, not the id itself, e.g. an id of 12 gives a
     * path ending in 12_numbg.png.
     */
    public String getShortGoodsId() {
        return "http://oss.media.example/pic/ShortIdxImg/" + shortGoodsId + "_numbg.png";
    }

    public int getHeadId() {
        return headId;
    }

    /**
     * Follows the same pattern as getShortGoodsId; a headId still at 0 gives a path ending in
     * 0_headbg.png.
     */
    public String getHeadBg() {
        return "http://oss.media.example/pic/HeadFrameImg/" + headId + "_headbg.png";
    }

    /**
     * Resets only idx, so isLogin turns false while the family id, phone, real-name auth and room
     * password settings stay; logout clears those as well.
     */
    public void clear() {
        this.idx = -1;
    }

    public int getVipExpirationDate() {
        return vipExpirationDate;
    }

    public void setVipExpirationDate(int expire) {
        this.vipExpirationDate = expire;
    }

    public boolean isPkAuth() {
        return pkAuth;
    }

    public void setPkAuth(boolean pkAuth) {
        this.pkAuth = pkAuth;
    }

    public int getPkLevel() {
        return pklevel;
    }

    public void setPkLevel(int level) {
        this.pklevel = level;
    }

    /**
     * Only a stored value of exactly 1 counts as on; null or any other number counts as off.
     */
    public boolean isOpenGps() {
        Integer gps = liveGps.getValue();
        return gps != null && gps == 1;
    }

    public void setGps(int gps) {
        liveGps.setValue(gps);
    }

    public void postGps(int gps) {
        liveGps.postValue(gps);
    }

    public MutableLiveData<Integer> getLiveGps() {
        return liveGps;
    }

    public String getBirthday() {
        return liveBirthday.getValue();
    }

    public MutableLiveData<String> getLiveBirthday() {
        return liveBirthday;
    }

    public void setBirthday(String birthday) {
        liveBirthday.setValue(birthday);
    }

    public void postBirthday(String birthday) {
        liveBirthday.postValue(birthday);
    }

    /**
     * Returns 0 when never set, but logout stores -1, so callers see 0 before the first set and -1
     * after a logout.
     */
    public long getFamilyId() {
        Long familyId = liveFamilyId.getValue();
        return familyId == null ? 0 : familyId;
    }

    public void setFamilyId(long familyId) {
        liveFamilyId.setValue(familyId);
    }

    public MutableLiveData<Long> getLiveFamilyId() {
        return liveFamilyId;
    }

    /**
     * Calls setValue on three LiveData fields, so it must run on the main thread. Nickname, level,
     * cash, password and the other plain fields are left as they were.
     */
    public void logout() {
        this.idx = -1;
        this.liveFamilyId.setValue(-1L);
        this.isBindPhone = false;
        this.realNameAuth.setValue(null);
        this.liveRoomPsw.setValue(null);
        this.roomPasswordPermission = 0;
        this.phoneNum = null;
    }
}
