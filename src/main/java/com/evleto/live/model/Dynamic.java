/*
 * Holds one user's posted moment with text, location, date, image attachments and the users who
 * liked it. Image paths are stored relative. setBaseUrl pushes a prefix into every Image, and
 * getOriginal and getThumbnail then return prefix plus path, so the base must be set before those
 * getters are read. insertLikeUser and isLike keep and query the like list against the logged-in
 * user from User.get(). showLikeAnim is a display flag kept alongside the data.
 */
package com.evleto.live.model;

import java.util.ArrayList;
import java.util.List;

public class Dynamic {
    private int id;
    private long useridx;
    private int starLevel;
    private String headPic;
    private String nickname;
    private int sex;
    private String birthday;
    private int likeCount;
    private int commentCount;
    private long familyId;
    private String content;
    private String location;
    private String date;
    private List<Image> append;
    private List<LikeUser> likeUsers;

    /**
     * Set only through its setter; it does not come from the post fields.
     */
    private boolean showLikeAnim;

    public int getId() {
        return id;
    }

    public long getUseridx() {
        return useridx;
    }

    public long getFamilyId() {
        return familyId;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int count) {
        this.likeCount = count;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public String getDate() {
        return date;
    }

    public void setBaseUrl(String url) {
        // A null attachment list is skipped. Otherwise every image gets the same prefix, and a
        // later call replaces it.
        if (append != null) {
            for (Image image : append) {
                image.setBaseUrl(url);
            }
        }
    }

    public List<Image> getAppend() {
        return append;
    }

    public List<LikeUser> getLikeUsers() {
        return likeUsers;
    }

    /**
     * Creates the list on the first insert. Duplicates are not checked, so adding the same user
     * twice stores two entries. likeCount is not changed here and must be set on its own.
     */
    public void insertLikeUser(LikeUser likeUser) {
        if (this.likeUsers == null) {
            this.likeUsers = new ArrayList<>();
        }
        this.likeUsers.add(likeUser);
    }

    /**
     * Linear scan of the like list against the current user's idx, read anew on each call. Returns
     * false when the list is null or empty.
     */
    public boolean isLike() {
        if (likeUsers != null) {
            long idx = User.get().getIdx();
            for (LikeUser lu : likeUsers) {
                if (lu.useridx == idx) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isShowLikeAnim() {
        return showLikeAnim;
    }

    public void setShowLikeAnim(boolean showLikeAnim) {
        this.showLikeAnim = showLikeAnim;
    }

    /**
     * One attachment with original and thumbnail paths and their sizes. The paths are relative to
     * baseUrl.
     */
    public static class Image {
        private String original;
        private int oriwidth;
        private int oriheight;
        private String thumbnail;
        private int thuwidth;
        private int thuheight;
        private String baseUrl;

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getOriginal() {
            // Plain string concatenation, e.g. base "img/" and original "a.jpg" give "img/a.jpg".
            // setBaseUrl must have run first.
            return baseUrl + original;
        }

        public int getOriheight() {
            return oriheight;
        }

        public int getOriwidth() {
            return oriwidth;
        }

        public int getThuheight() {
            return thuheight;
        }

        public String getThumbnail() {
            return baseUrl + thumbnail;
        }

        public int getThuwidth() {
            return thuwidth;
        }
    }

    /**
     * One liker's id, nickname and avatar. The setters let a caller build an entry for
     * insertLikeUser.
     */
    public static class LikeUser {
        private long useridx;
        private String nickname;
        private String headpic;

        public long getUserIdx() {
            return useridx;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headpic;
        }

        public void setUserIdx(long userIdx) {
            this.useridx = userIdx;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHeadPic(String headPic) {
            this.headpic = headPic;
        }
    }
}
