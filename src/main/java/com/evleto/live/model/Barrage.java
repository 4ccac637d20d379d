/*
 * Builds one chat or broadcast message from a JSON string. Sender details come from the nested
 * "fromUser" object, while room, server and type come from the top level. The message type decides
 * which other fields are filled, and isFullServer classifies types. A parse failure is printed and
 * leaves the remaining fields at their defaults instead of throwing.
 */
package com.evleto.live.model;

import com.evleto.live.util.TextUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Barrage implements IBarrage,Serializable {
    private int type;
    private long fromIdx;
    private String fromName;
    private int fromLevel;      //等级
    private int fromGrandLevel;
    private String fromHead;    //头像
    private int fromSex;         //未用

    private long toIdx;
    private String toHead;
    private String toName;
    private long roomId;
    private int serverId;

    private long anchorId;
    private int giftId;
    private String content;


    /**
     * A malformed string or a missing "fromUser" object throws JSONException inside the try, which
     * leaves every later field at its default. Absent optional keys give 0 or an empty string.
     */
    public Barrage(String json) {
        try{
            JSONObject jsonObject = new JSONObject(json);
            JSONObject fromObject = jsonObject.getJSONObject("fromUser");
            fromIdx = fromObject.optLong("idx");
            fromName = fromObject.optString("name");
            fromName = TextUtil.cleanText(fromName);
            fromLevel = fromObject.optInt("level");
            // Grade defaults to 1 when the key is absent, unlike the other numeric fields, which
            // default to 0.
            fromGrandLevel = fromObject.optInt("grade", 1);
            fromHead = fromObject.optString("photo");
            fromSex = fromObject.optInt("sex");
            roomId = jsonObject.optLong("roomid");
            serverId = jsonObject.optInt("serverid");
            type = jsonObject.optInt("msgtype");
            // Type 9 fills only the star's nickname and photo into toName and toHead. Every other
            // type fills the gift, anchor, target and content fields instead, so the unused group
            // stays at its defaults.
            if (type == 9) {
                toName = jsonObject.optString("starnick");
                toHead = jsonObject.optString("starphoto");
            } else {
                giftId = jsonObject.optInt("giftid");
                anchorId = jsonObject.optLong("anchorid");
                toIdx = jsonObject.optLong("toidx");
                content = jsonObject.optString("content");
                content = TextUtil.cleanText(content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }

    public String getFromName() {
        return fromName;
    }

    public int getFromLevel() {
        return fromLevel;
    }

    public int getFromGrandLevel() {
        return fromGrandLevel;
    }

    public String getFromHead() {
        return fromHead;
    }

    public long getToIdx() {
        return toIdx;
    }

    public void setToIdx(long toIdx) {
        this.toIdx = toIdx;
    }

    public String getToHead() {
        return toHead;
    }

    public String getToName() {
        return toName;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * True for types 1, 3 and 5 through 10; 0, 2, 4, any negative value and anything above 10 give
     * false.
     */
    public boolean isFullServer() {
        return type == 1 || type == 3 || type == 5
                || type == 6
                || type == 7
                || type == 8
                || type == 9
                || type == 10;
    }


    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public int getGiftId() {
        return giftId;
    }
}
