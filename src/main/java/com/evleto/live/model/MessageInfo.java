/*
 * Holds a system message decoded from a little-endian buffer: a type code, a time string and a
 * body that is either plain text or JSON with type-dependent keys. The no-arg constructor plus
 * setters builds one without a buffer.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfo {
    private int contentType;
    private String time;
    private String content;
    private String url;

    private long roomId;
    private int serverId;
    private long userIdx;
    private String imgurl;

    public MessageInfo() {

    }

    /**
     * Layout: type int at 0, time text in 20 bytes from offset 4, body text in up to 512 bytes
     * from offset 24.
     */
    public MessageInfo(byte[] buffer) {
        contentType = ByteUtils.readMediumLEOrZero(buffer, 0);
        time = ByteUtils.bytesToString(buffer, 4, 20);
        String jsonStr = ByteUtils.bytesToString(buffer, 24, 512);
        // Type 0 keeps the body as-is with no JSON parsing.
        if (contentType == 0) {
            content = jsonStr;
        } else {
            // org.json get calls throw on a missing key, so fields read before the failure stay
            // set and the rest stay null or 0; type 2 without serverId keeps content and roomId
            // but leaves serverId and userIdx at 0, and malformed JSON leaves every body field
            // unset.
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                content = jsonObject.getString("content");
                // Type 2 reads roomId, serverId and useridx; 5 reads imgurl and url; 3 reads
                // imgurl only; any other nonzero type, such as 1 or 4, reads url.
                if (contentType == 2) {
                    roomId = jsonObject.getLong("roomId");
                    serverId = jsonObject.getInt("serverId");
                    userIdx = jsonObject.getLong("useridx");
                } else if (contentType == 5) {
                    imgurl = jsonObject.getString("imgurl");
                    url = jsonObject.getString("url");
                } else if (contentType == 3) {
                    imgurl = jsonObject.getString("imgurl");
                } else {
                    url = jsonObject.getString("url");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
