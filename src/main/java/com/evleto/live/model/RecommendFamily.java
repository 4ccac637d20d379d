/*
 * A recommended family for display: room id, name, image, member count, a nickname and a list of
 * anchor previews. Each preview holds an anchor id, a room id and a photo. All are read-only.
 */
package com.evleto.live.model;

import java.util.List;

public class RecommendFamily {

    private long roomid;
    private String familyName;
    private String familyImg;
    /**
     * An Integer, so getAllCount returns null when the value was never set. Unboxing that null
     * into an int throws NullPointerException.
     */
    private Integer allcount;
    private String myname;
    /**
     * The field name matches the nested class name. In this class the type List<AnchorInfo> still
     * refers to the nested class below.
     */
    private List<AnchorInfo> AnchorInfo;

    public long getRoomId() {
        return roomid;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyImg() {
        return familyImg;
    }

    public Integer getAllCount() {
        return allcount;
    }

    public String getNickname() {
        return myname;
    }

    public List<AnchorInfo> getAnchorInfo() {
        return AnchorInfo;
    }

    public static class AnchorInfo {

        private long anchoridx;
        private long roomid;
        private String photo;

        public long getRoomId() {
            return roomid;
        }

        public String getPhoto() {
            return photo;
        }

        public long getAnchorId() {
            return anchoridx;
        }
    }
}
