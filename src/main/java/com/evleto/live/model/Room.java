/*
 * Keeps the client-side state of one live room: the watched anchor and its online flag, the full
 * user list with a filtered personal subset, the anchor list, chat feeds, and FIFO queues of big
 * gifts, 520 gifts, mounts and prize banners. User additions pass each user to
 * updateSmallRoomUserList, which decides personal-list membership from watchAnchorId, isOnline and
 * the logged-in user, so those fields should be set before users arrive. Both user lists are kept
 * sorted by a converted level, then grandLevel, then id. The anchor list is sorted only when
 * sortAnchorList is called. Lists are created lazily, and clearRoomData empties them without
 * dropping them.
 */
package com.evleto.live.model;

import android.text.TextUtils;

import com.evleto.live.AppHolder;
import com.evleto.live.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Room implements Serializable {
    private Anchor anchor;// 主播信息
    /**
     * Set by setOnline and also derived in addAnchor; while true, robot users are admitted to the
     * personal list.
     */
    private boolean isOnline;// 观看的主播是否在线
    /**
     * The personal-list filter, addChat, takeOutMount and getFirstMount all compare against this
     * id.
     */
    private long watchAnchorId;// 观看主播的id

    public static final int HOME_LIVE_TYPE = 1;
    public static final int HOME_INVITE_TYPE = 2;
    public static final int HOME_MANAGE_TYPE = 3;

    /**
     * Defaults to 0, which matches none of the HOME_* constants above.
     */
    private int liveType = 0;//进入房间的类型
    private boolean enterFailed = false;// 进入房间是否失败
    public static String ShowBigGift = "showBigGift";
    public static String ShowGiftRain = "showGiftRain";

    private List<Mount> mMountList;// 座驾列表
    private List<WinBigPrize> mWinBigPrizes;
    private List<Gift> gift520List, bigGiftList;
    /**
     * Derived in addAnchor from the first anchor's serverId; when true, addChat accepts chats
     * tagged for any anchor.
     */
    private boolean singleRoomMode = false;//单房间模式

    private ArrayList<RoomUser> roomUserList;// 房间用户列表
    private ArrayList<RoomUser> smallRoomUserList;// 个人房间用户列表

    private ArrayList<RoomUser> anchorList;// 主播列表
    /**
     * The newest chat is kept at index 0.
     */
    private List<Chat> publicChatList = new LinkedList<>();// 公屏聊天内容
    private RoomUser publicAnchor;// 公麦主播
    /**
     * Reward chats, newest first; they are not filtered by anchor.
     */
    private List<Chat> rewardChatList = new LinkedList<>();

    private boolean isLive;// 是否是直播中

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public long getWatchAnchorId() {
        return watchAnchorId;
    }

    public void setWatchAnchorId(long watchAnchorId) {
        this.watchAnchorId = watchAnchorId;
    }

    public boolean isSingleRoomMode() {
        return singleRoomMode;
    }

    /**
     * Never returns null: the list is created on first access and the same instance is returned,
     * so callers can mutate it directly, bypassing sorting and the personal-list filter.
     */
    public ArrayList<RoomUser> getRoomUserList() {
        if (roomUserList == null) {
            roomUserList = new ArrayList<>();
        }
        return roomUserList;
    }

    public ArrayList<RoomUser> getSmallRoomUserList() {
        if (smallRoomUserList == null) {
            smallRoomUserList = new ArrayList<>();
        }
        return smallRoomUserList;
    }

    /**
     * Linear scan by idx; returns null when the list was never created or no user matches.
     */
    public RoomUser findRoomUserById(long idx) {
        if (roomUserList == null) return null;

        for (RoomUser roomUser : roomUserList) {
            if (roomUser.getIdx() == idx) {
                return roomUser;
            }
        }
        return null;
    }

    public RoomUser findSmallRoomUserById(long idx) {
        if (smallRoomUserList == null) return null;

        for (RoomUser roomUser : smallRoomUserList) {
            if (roomUser.getIdx() == idx) {
                return roomUser;
            }
        }
        return null;
    }

    /**
     * Appends the whole batch without a duplicate check, unlike the single-user overload, then
     * offers every user to the personal-list filter. addAll returns true for any non-empty batch,
     * so an empty batch skips sorting and returns false.
     */
    public boolean addRoomUser(List<RoomUser> list) {
        if (roomUserList == null) roomUserList = new ArrayList<>();

        boolean addAll = roomUserList.addAll(list);
        for (RoomUser roomUser : list) {
            updateSmallRoomUserList(roomUser);
        }
        if (addAll) sortUserList();

        return addAll;
    }

    /**
     * Rejects a user whose idx is already present, because RoomUser.equals compares idx only. Only
     * the full list changes here; the personal list is left as is.
     */
    public boolean addRoomUser(RoomUser user) {
        if (roomUserList == null) roomUserList = new ArrayList<>();

        if (roomUserList.contains(user)) return false;

        boolean add = roomUserList.add(user);
        if (add) sortUserList();
        return add;
    }

    /**
     * Removes the first user with this idx from the full list, and the equal user from the
     * personal list; returns false if none matched.
     */
    public boolean removeRoomUser(long idx) {
        if (roomUserList == null) return false;

        Iterator<RoomUser> iterator = roomUserList.iterator();
        while (iterator.hasNext()) {
            RoomUser roomUser = iterator.next();
            if (roomUser.getIdx() == idx) {
                iterator.remove();
                if (smallRoomUserList != null) {
                    smallRoomUserList.remove(roomUser);
                }
                return true;
            }
        }
        return false;
    }

    //按条件把用户加入或移出个人房间用户列表
    public boolean updateSmallRoomUserList(RoomUser roomUser) {
        if (smallRoomUserList == null) {
            smallRoomUserList = new ArrayList<>();
        }

        // A user belongs to the personal list if it is a robot (grandLevel 0) while the watched
        // anchor is online, belongs to the watched anchor, is the watched anchor, or is the
        // logged-in user. Returns true only when the user is newly added; a qualifying user
        // already present gives false, and a non-qualifying one gives whether it was removed.
        // Example: with watchAnchorId 500, a user with starUserIdx 500 is added; after
        // watchAnchorId becomes 600, the same user is removed.
        if ((roomUser.isRobot() && isOnline)
                ||roomUser.getStarUserIdx() == watchAnchorId
                || roomUser.getIdx() == watchAnchorId
                || roomUser.getIdx() == User.get().getIdx()) {
            if (!smallRoomUserList.contains(roomUser)) {
                smallRoomUserList.add(roomUser);
                // The list is re-sorted only on insertion; a removal keeps the existing order.
                sortMyUserList();
                return true;
            }
        } else {
            return smallRoomUserList.remove(roomUser);
        }
        return false;
    }

    /**
     * Rebuilds the personal list from scratch, which matters whenever watchAnchorId or isOnline
     * change, since the filter depends on them. roomUserList must already exist because it is
     * iterated without a null check. Always returns false.
     */
    public boolean updateSmallRoomUserList() {
        if (smallRoomUserList == null) {
            smallRoomUserList = new ArrayList<>();
        }
        smallRoomUserList.clear();
        for (RoomUser roomUser : roomUserList) {
            updateSmallRoomUserList(roomUser);
        }
        return false;
    }

    public ArrayList<RoomUser> getAnchorList() {
        if (anchorList == null) {
            anchorList = new ArrayList<>();
        }
        return anchorList;
    }

    /**
     * Returns 0 without creating the list, unlike getAnchorList.
     */
    public int getAnchorCount() {
        if (anchorList == null) return 0;
        return anchorList.size();
    }

    public RoomUser findAnchorById(long idx) {
        if (anchorList == null) return null;

        for (RoomUser anchor : anchorList) {
            if (anchor.getIdx() == idx) {
                return anchor;
            }
        }
        return null;
    }

    /**
     * Appends the batch without dedup or sorting. A non-empty batch also sets singleRoomMode when
     * its first entry's serverId is positive.
     */
    public boolean addAnchor(List<RoomUser> anchorList) {
        if (this.anchorList == null) this.anchorList = new ArrayList<>();

        if (anchorList.size() > 0) {
            singleRoomMode = anchorList.get(0).getServerId() > 0;
        }

        //非直播时，按列表中观看主播的在线状态更新
        if (!isLive) {
            for (RoomUser anchor : anchorList) {
                if (anchor.getIdx() != watchAnchorId) {
                    continue;
                }
                // Only the entry matching watchAnchorId changes isOnline; if the batch lacks that
                // entry, the previous value stays.
                isOnline = anchor.getOnline() != 0;
                break;
            }
        }else {
            // While live, the watched anchor is treated as online regardless of the batch.
            isOnline = true;
        }

        return this.anchorList.addAll(anchorList);
    }

    public boolean addAnchor(RoomUser anchor) {
        if (anchorList == null) anchorList = new ArrayList<>();
        // Duplicate check by idx through RoomUser.equals.
        if (anchorList.contains(anchor)) return false;
        return anchorList.add(anchor);
    }

    public boolean removeAnchor(long idx) {
        if (anchorList == null) return false;

        for (RoomUser anchor : anchorList) {
            if (anchor.getIdx() == idx) {
                // Returning right after remove keeps the for-each iterator from advancing over the
                // modified list, which would throw ConcurrentModificationException.
                return anchorList.remove(anchor);
            }
        }
        return false;
    }

    public boolean removeAnchor(RoomUser anchor) {
        return anchorList != null && anchorList.remove(anchor);
    }

    public RoomUser getPublicAnchor() {
        return publicAnchor;
    }

    public void setPublicAnchor(RoomUser anchor) {
        this.publicAnchor = anchor;
    }

    public List<Chat> getPublicChatList() {
        return publicChatList;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        // Mirrors the flag into the app-wide AppHolder before storing it locally.
        AppHolder.getInstance().setLive(live);
        isLive = live;
    }

    public boolean isEnterFailed() {
        return enterFailed;
    }

    public void setEnterFailed(boolean enterFailed) {
        this.enterFailed = enterFailed;
    }

    //排序用的等级换算
    private int levelConvert(int json_data) {
        int java_data = 0;
        switch (json_data) {
            case 36:
            case 130:
                java_data = 10;
                break;
            case 35:
                java_data = 37;
                break;
            case 31:
                java_data = 35;
                break;
            default:
                java_data = json_data;
                break;
        }
        return java_data;
    }

    private void sortUserList() {
        if (roomUserList == null || roomUserList.size() <= 0)
            return;
        // Sets a process-wide system property before every sort; standard Java reads it to choose
        // the older merge sort for object sorting.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(roomUserList, (o1, o2) -> {
            int o1_level = o1.getLevel();
            int o2_level = o2.getLevel();

            o1_level = levelConvert(o1_level);
            o2_level = levelConvert(o2_level);

            // Order is converted level descending, then grandLevel descending, then idx ascending,
            // so every tie is broken. Example: levels 20 and 36 compare as 20 against 10, so the
            // level-20 user comes first.
            int result = Integer.valueOf(o2_level).compareTo(o1_level);

            if (result == 0) {
                result = Integer.valueOf(o2.getGrandLevel()).compareTo(o1.getGrandLevel());
            }

            if (result == 0) {
                result = Long.valueOf(o1.getIdx()).compareTo(o2.getIdx());
            }

            return result;
        });
    }


    private void sortMyUserList() {
        if (smallRoomUserList == null || smallRoomUserList.size() <= 0)
            return;
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Same ordering as sortUserList, applied to the personal list.
        Collections.sort(smallRoomUserList, (o1, o2) -> {
            int o1_level = o1.getLevel();
            int o2_level = o2.getLevel();

            o1_level = levelConvert(o1_level);
            o2_level = levelConvert(o2_level);

            int result = Integer.valueOf(o2_level).compareTo(o1_level);

            if (result == 0) {
                result = Integer.valueOf(o2.getGrandLevel()).compareTo(o1.getGrandLevel());
            }

            if (result == 0) {
                result = Long.valueOf(o1.getIdx()).compareTo(o2.getIdx());
            }

            return result;
        });
    }


    public void sortAnchorList() {
        if (anchorList == null || anchorList.size() <= 0)
            return;
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Uses RoomUser.compare: online first, then on the public mic, then starLevel, level and
        // grandLevel descending, then idx ascending.
        Collections.sort(anchorList, RoomUser::compare);
    }

    //清理数据
    public void clearRoomData() {
        // Empties the lists in place, so references handed out by getters stay valid; anchor,
        // publicAnchor, watchAnchorId and the flags are not reset.
        clearList(roomUserList, anchorList, publicChatList, rewardChatList, bigGiftList, smallRoomUserList,
                gift520List, mMountList, mWinBigPrizes);
    }

    /**
     * Skips lists that were never created.
     */
    private void clearList(List... lists) {
        if (lists == null) return;

        for (List l : lists) {
            if (l != null) {
                l.clear();
            }
        }
    }

    private void clearMap(Map... maps) {
        if (maps == null) return;

        for (Map m : maps) {
            if (m != null) {
                m.clear();
            }
        }
    }

    public List<Chat> getRewardChatList() {
        return rewardChatList;
    }

    public boolean addRewardChat(Chat chat) {
        if (chat == null || TextUtils.isEmpty(chat.getContent())) {
            return false;
        } else {
            // Inserted at index 0, so the list reads newest first.
            rewardChatList.add(0, chat);
            return true;
        }
    }

    public boolean addChat(Chat chat) {
        if (chat == null || TextUtils.isEmpty(chat.getContent())) {
            return false;
        } else {
            // Outside single-room mode, a chat tagged with another anchor's id is dropped; starIdx
            // 0 means untagged and passes. Example: with watchAnchorId 500, starIdx 600 returns
            // false, while starIdx 0 or 500 is added.
            if (!isSingleRoomMode()
                    && chat.getStarIdx() != 0
                    && chat.getStarIdx() != watchAnchorId) {
                return false;
            } else {
                publicChatList.add(0, chat);
                return true;
            }
        }
    }

    public void addBigGift(Gift gift) {
        // Queued at the end; takeOutFirstBigGift removes from the front, giving FIFO order.
        if (bigGiftList == null) bigGiftList = new ArrayList<>();
        bigGiftList.add(gift);
    }

    public boolean addMount(Mount mount) {
        if (mount == null) {
            return false;
        }
        if (mMountList == null) {
            mMountList = new ArrayList<>();
        }
        mMountList.add(mount);
        return true;
    }

    public boolean addWinBigPrize(WinBigPrize prize) {
        if (prize == null) {
            return false;
        }
        if (mWinBigPrizes == null) {
            mWinBigPrizes = new ArrayList<>();
        }
        mWinBigPrizes.add(prize);
        return true;
    }

    public boolean add520Gift(Gift gift) {
        if (gift == null) return false;

        if (gift520List == null) {
            gift520List = new ArrayList<>();
        }

        gift520List.add(gift);
        return true;
    }


    /**
     * Removes and returns the oldest 520 gift, or null if the queue is empty or was never created.
     */
    public Gift takeOutFirst520Gift() {
        return CommonUtils.isNotEmpty(gift520List) ? gift520List.remove(0) : null;
    }

    public Gift takeOutFirstBigGift() {
        return CommonUtils.isNotEmpty(bigGiftList) ? bigGiftList.remove(0) : null;
    }

    //取出属于当前观看主播房间的座驾
    public Mount takeOutMount() {
        if (CommonUtils.isNotEmpty(mMountList)) {
            Iterator<Mount> iterator = mMountList.iterator();
            while (iterator.hasNext()) {
                Mount mount = iterator.next();
                iterator.remove();
                RoomUser roomUser = findRoomUserById(mount.getUseridx());
                if (roomUser != null && roomUser.getStarUserIdx() == watchAnchorId) {
                    return mount;
                }
            }
        }
        return null;
    }

    //坐骑弹幕当前房间的
    public Mount getFirstMount() {
        // Peeks at the first mount for the watched anchor's room: non-matching mounts ahead of it
        // are discarded, but the match itself stays queued for a later takeOutMount.
        if (CommonUtils.isNotEmpty(mMountList)) {
            Iterator<Mount> iterator = mMountList.iterator();
            while (iterator.hasNext()) {
                Mount mount = iterator.next();
                RoomUser roomUser = findRoomUserById(mount.getUseridx());
                if (roomUser != null && roomUser.getStarUserIdx() == watchAnchorId) {
                    return mount;
                }
                iterator.remove();
            }
        }
        return null;
    }

    //中奖弹幕
    public WinBigPrize takeOutWinBigPrize() {
        // FIFO: removes from index 0, and gives null when the queue is empty or was never created.
        return CommonUtils.isNotEmpty(mWinBigPrizes) ? mWinBigPrizes.remove(0) : null;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }
}
