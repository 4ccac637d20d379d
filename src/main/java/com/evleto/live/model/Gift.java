/*
 * Describes one gift event in a live room: which gift, how many, from whom and to whom, plus
 * display and animation data. Instances come from Gson for catalogue entries, from the byte
 * constructor for binary messages, or from the string constructor for JSON with fromUser, toUser
 * and gift objects. Both message constructors start endNum equal to count, mergeGift later grows
 * both, and addWins folds lucky-win records together. equals and hashCode use only sender,
 * receiver and gift id, so repeated sends of one gift between two users match.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.TextUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift implements Serializable {
    private String name;
    private int giftId;
    private int giftType;   // 礼物类型
    private int price;      // 售价
    private float rate;     // 分成比例
    private String icon;    // 礼物图标
    @SerializedName("iconCartoon")
    private String webpIcon;  // 礼物动画图标
    private String giftCartoon;  // 礼物动画
    /**
     * Set only through setToLocalHeadPath, as localHeadPath is through its own setter; no
     * constructor fills either.
     */
    private String toLocalHeadPath;
    private String content; // 前缀
    private long fromUserIdx; // 赠送人的userIdx
    private int fromLevel; // 赠送人的等级
    private int fromSex; // 赠送人的性别
    private String fromName;  // 赠送人的姓名
    private int fromGrandLevel; // 赠送人的爵位
    private String headUrl;    //赠送人头像
    private long toUserIdx;   // 被赠送人的userIdx
    private int toLevel; // 被赠送人的等级
    private int toSex; // 被赠送人的性别
    private String toHeadUrl;   // 被赠送人头像
    private String toName;    // 被赠送人姓名
    private int toGrandLevel; // 被赠送人的爵位
    private int count;  // 礼物个数
    private String unit;// 单位
    private String aliasName;//礼物别名
    private String aliasIcon;//礼物别名图标
    private boolean autoSelect;//自动选择礼物

    private long lastShowTime;  // 最后展示时间
    private int endNum;         // 数字轮播到的记录值
    private int lastWinNum;     // 需要轮播的连击
    private String localHeadPath;  //本地头像
    private List<LuckyWin> luckyWinList;    // 星运礼物
    private GiftRain giftRain;      // 礼雨
    private String activesvg; // 活动SVG配置
    private long starIdx;           // 星球idx
    private int userType;           // 抢星类型
    private String robbingStarDesc;      // 抢星描述
    private String hotIcon;

    @SerializedName("sound")
    private String audio;
    private int tabid;
    public String getHotIcon() {
        return hotIcon;
    }

    public void setHotIcon(String hotIcon) {
        this.hotIcon = hotIcon;
    }

    public int getTabid(){
        return tabid;
    }

    /**
     * Returns the stored name after TextUtil.removeWhitespace, and getToName does the same for the
     * receiver.
     */
    public String getFromName() {
        return TextUtil.removeWhitespace(fromName);
    }

    /**
     * Never null: an unset sender photo becomes an empty string, while getToHeadUrl returns its
     * field as it is.
     */
    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getLocalHeadPath() {
        return localHeadPath;
    }

    public void setLocalHeadPath(String localHeadPath) {
        this.localHeadPath = localHeadPath;
    }

    public String getToName() {
        return TextUtil.removeWhitespace(toName);
    }

    public Gift() {
    }

    /**
     * Reads a little-endian layout: sender idx from bytes 0 to 7 and receiver idx from 8 to 15. It
     * then reads gift id, count and gift type through readMediumLEOrZero at offsets 16, 20 and 24.
     * Names, price and the other fields keep their defaults.
     */
    public Gift(byte[] bytes) {
        fromUserIdx = ByteUtils.readLongLE(bytes, 0);
        toUserIdx = ByteUtils.readLongLE(bytes, 8);
        giftId = ByteUtils.readMediumLEOrZero(bytes, 16);
        count = ByteUtils.readMediumLEOrZero(bytes, 20);
        giftType = ByteUtils.readMediumLEOrZero(bytes, 24);
        endNum = count;
    }

    /**
     * Parses a JSON message. A malformed msg, or a missing fromUser, toUser or gift object, throws
     * before any field is set, so the catch leaves the whole gift at its defaults. Absent keys
     * inside the objects give 0 or an empty string through the opt calls.
     */
    public Gift(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            JSONObject fromJson = json.getJSONObject("fromUser");
            JSONObject toJson = json.getJSONObject("toUser");
            JSONObject giftJson = json.getJSONObject("gift");
            fromUserIdx = fromJson.optLong("idx");
            fromName = fromJson.optString("name");
            fromLevel = fromJson.optInt("level");
            fromSex = fromJson.optInt("sex");
            // Grade falls back to 1, not 0, here and for the receiver below.
            fromGrandLevel = fromJson.optInt("grade", 1);
            headUrl = fromJson.optString("photo");

            toUserIdx = toJson.optLong("idx");
            toName = toJson.optString("name");
            toLevel = toJson.optInt("level");
            toSex = toJson.optInt("sex");
            toHeadUrl = toJson.optString("photo");
            toGrandLevel = toJson.optInt("grade", 1);

            count = giftJson.optInt("num");
            giftId = giftJson.optInt("id");
            // count and id come from the nested gift object, but type, staridx and usertype come
            // from the message's top level.
            giftType = json.optInt("type");
            starIdx = json.optLong("staridx");
            userType = json.optInt("usertype");
            endNum = count;
            hotIcon = giftJson.optString("pic");
            name = giftJson.optString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getIcon() {
        return icon;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public float getRate() {
        return rate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public int getFromGrandLevel() {
        return fromGrandLevel;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public String getToHeadUrl() {
        return toHeadUrl;
    }

    public String getToLocalHeadPath() {
        return toLocalHeadPath;
    }

    public void setToLocalHeadPath(String toLocalHeadPath) {
        this.toLocalHeadPath = toLocalHeadPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public int getFromLevel() {
        return fromLevel;
    }

    /**
     * Creates and stores an empty list on first use. It never returns null, and items added to the
     * returned list stay with this gift.
     */
    public List<LuckyWin> getLuckyWinList() {
        if (luckyWinList == null) {
            luckyWinList = new ArrayList<>();
        }
        return luckyWinList;
    }


    public void setLuckyWinList(List<LuckyWin> luckyWinList) {
        this.luckyWinList = luckyWinList;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public GiftRain getGiftRain() {
        return giftRain;
    }

    public void setGiftRain(GiftRain giftRain) {
        this.giftRain = giftRain;
    }

    /**
     * Adds the other gift's count to both count and endNum, then passes its wins to addWins. For
     * example, 3 and 3 merged with a count of 2 become 5 and 5. Reading the other gift's list also
     * gives it an empty list if it had none.
     */
    public void mergeGift(Gift gift) {
        this.count = this.count + gift.getCount();
        this.endNum = this.endNum + gift.getCount();
        this.addWins(gift.getLuckyWinList());
    }

    /**
     * Folds incoming wins in order. Null or empty input changes nothing, and an empty own list
     * takes every item by reference. Otherwise each item is weighed against the current last
     * record, and setWinCount changes those LuckyWin objects in place, even ones that came from
     * another gift's list.
     */
    public void addWins(List<LuckyWin> winsList) {
        if (winsList == null || winsList.size() == 0) {
            return;
        }
        if (this.luckyWinList == null) {
            this.luckyWinList = new ArrayList<>();
        }
        if (this.luckyWinList.size() == 0) {
            this.luckyWinList.addAll(winsList);
            return;
        }
        LuckyWin lastOneWin = this.luckyWinList.get(this.luckyWinList.size() - 1);
        for (LuckyWin item : winsList) {
            // 处理最后一条数据合并
            if (lastOneWin.getWinCount() < 500
                    && item.getWinCount() < 500
                    && lastOneWin.getWinCount() + item.getWinCount() >= 500) {
                // Both counts are under 500 and together reach 500, so the item starts a new
                // record. For example, last 300 and item 250 sum to 550, and 250 becomes the last.
                this.luckyWinList.add(item);
                lastOneWin = item;
            } else {
                // Any other case adds into the last record: 300 plus 100 gives 400, and a last of
                // 600 takes 100 to become 700 because 600 is not under 500.
                lastOneWin.setWinCount(lastOneWin.getWinCount() + item.getWinCount());
            }
        }
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getAliasIcon() {
        return aliasIcon;
    }

    /**
     * 有别名
     */
    public boolean isHaveAlias() {
        // True only when both the alias name and the alias icon pass CommonUtils.isNotEmpty.
        return CommonUtils.isNotEmpty(aliasName) && CommonUtils.isNotEmpty(aliasIcon);
    }

    /**
     * 自动选择
     */
    public boolean isAutoSelect() {
        return autoSelect;
    }

    /**
     * 自动选择
     */
    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    /**
     * 礼物图标
     */
    public String getWebpIcon() {
        return webpIcon;
    }

    /**
     * 动画
     */
    public String getGiftCartoon() {
        return giftCartoon;
    }

    public String getActiveSvga() {
        return activesvg;
    }

    public void setActiveSvga(String activesvg) {
        this.activesvg = activesvg;
    }

    public void setGiftCartoon(String giftCartoon) {
        this.giftCartoon = giftCartoon;
    }

    /**
     * Only sender idx, receiver idx and gift id count. Count, type and display fields are ignored,
     * so two sends of one gift between the same users are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Gift)) {
            return false;
        }
        Gift ugift = (Gift) o;
        return this.fromUserIdx == ugift.getFromUserIdx() && this.toUserIdx == ugift.getToUserIdx() && this.giftId == ugift.getGiftId();
    }

    /**
     * Folds each long's high and low 32 bits with XOR, like the standard long hash, over the same
     * three fields as equals, so equal gifts share a hash.
     */
    @Override
    public int hashCode() {
        int result = (int) (fromUserIdx ^ (fromUserIdx >>> 32));
        result = 31 * result + (int) (toUserIdx ^ (toUserIdx >>> 32));
        result = 31 * result + giftId;
        return result;
    }

    /**
     * 最后的连击数
     */
    public int getLastWinNum() {
        return lastWinNum;
    }

    /**
     * 最后的连击数
     */
    public void setLastWinNum(int lastWinNum) {
        this.lastWinNum = lastWinNum;
    }

    /**
     * 星球idx
     */
    public long getStarIdx() {
        return starIdx;
    }

    /**
     * 抢星类型
     */
    public int getUserType() {
        return userType;
    }

    /**
     * 抢星备注
     */
    public String getRobbingStarDesc() {
        return robbingStarDesc;
    }

    /**
     * 抢星备注
     */
    public void setRobbingStarDesc(String robbingStarDesc) {
        this.robbingStarDesc = robbingStarDesc;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
