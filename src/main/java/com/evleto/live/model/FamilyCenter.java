/*
 * Holds a family center view: the family's info, its member list and two counts, all read-only.
 * The nested classes hold the info block and one member entry.
 */
package com.evleto.live.model;

import java.util.List;

public class FamilyCenter {
    private FamilyInfoBean familyInfo;
    private List<FamilyMember> familyUserList;
    /**
     * allcount and onlinecount are separate fields, not computed from familyUserList. They need
     * not match the list's size or the members whose online flag is set.
     */
    private int allcount;
    private int onlinecount;

    public int getAllCount() {
        return allcount;
    }

    public int getOnlineCount() {
        return onlinecount;
    }

    public FamilyInfoBean getFamilyInfo() {
        return familyInfo;
    }

    public List<FamilyMember> getFamilyUserList() {
        return familyUserList;
    }

    /**
     * Family details: owner idx, room id, name, level, notice and image.
     */
    public static class FamilyInfoBean {
        private long useridx;
        private long roomid;
        private String familyName;

        public long getUseridx() {
            return useridx;
        }

        public long getRoomid() {
            return roomid;
        }

        public String getFamilyName() {
            return familyName;
        }

        public int getFamilylevel() {
            return familylevel;
        }

        public String getNotice() {
            return notice;
        }

        public String getFamilyImg() {
            return familyImg;
        }

        /**
         * These fields are declared after the getters but are still read by them.
         */
        private int familylevel;
        private String notice;
        private String familyImg;
    }

    public static class FamilyMember {
        private long useridx;
        private String myname;
        private String smallpic;
        private int isOnline;
        /**
         * lead is returned as a raw int; nothing here turns it into a boolean.
         */
        private int lead;

        public long getUseridx() {
            return useridx;
        }

        public int getLead() {
            return this.lead;
        }

        public String getMyname() {
            return myname;
        }

        public String getSmallpic() {
            return smallpic;
        }

        public boolean getIsOnline() {
            // Only the value 1 counts as online.
            return isOnline == 1;
        }
    }
}
