package com.evleto.live.manager;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleto.live.model.RoomType;
import com.evleto.live.model.User;

/**
 * Kind and running record of the room being watched. A normal room (roomType 0) counts nothing.
 * Practice rooms (1) and rich-club rooms (2) keep the flow the user's gifts produced since entering
 * (count × price, "刷出流水"), which the duration LiveData shows in place of the user's balance, and
 * the coins the session cost ("消耗币"): how far the balance the socket reports fell since entering,
 * so coins a lucky gift pays back are not counted.
 */
public class RoomStatsManager {
    public static final int ROOM_NORMAL = 0;
    public static final int ROOM_PRACTICE = 1;
    public static final int ROOM_RICH_CLUB = 2;

    private static final RoomStatsManager INSTANCE = new RoomStatsManager();

    private final MutableLiveData<RoomType> roomTypeLiveData = new MutableLiveData<>(new RoomType(ROOM_NORMAL));
    private final MutableLiveData<Long> durationLiveData = new MutableLiveData<>(0L);
    private volatile int roomType = ROOM_NORMAL;
    private long totalAmount;
    private long startCash;

    public static RoomStatsManager getInstance() {
        return INSTANCE;
    }

    public LiveData<RoomType> getRoomTypeLiveData() {
        return roomTypeLiveData;
    }

    public LiveData<Long> getDurationLiveData() {
        return durationLiveData;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
        synchronized (this) {
            startCash = User.get().getCash();
        }
        publish(roomTypeLiveData, new RoomType(roomType));
    }

    /**
     * Entering another room: takes its kind and starts a new record.
     */
    public void resetRoom(int roomType) {
        setRoomType(roomType);
        synchronized (this) {
            totalAmount = 0;
        }
        publish(durationLiveData, 0L);
    }

    public void addAmount(long amount) {
        long total;
        synchronized (this) {
            totalAmount += amount;
            total = totalAmount;
        }
        publish(durationLiveData, total);
    }

    /**
     * The server has settled the record (socket message 2129, sent to the client of userIdx, the
     * user whose record it was): the record starts again.
     */
    public void updateState(long userIdx) {
        synchronized (this) {
            totalAmount = 0;
            startCash = User.get().getCash();
        }
        publish(durationLiveData, 0L);
    }

    public synchronized long getTotalAmount() {
        return totalAmount;
    }

    public long getFlowAmount() {
        return getTotalAmount();
    }

    public synchronized long getCoinCost() {
        return startCash - User.get().getCash();
    }

    public boolean isNormalRoom() {
        return roomType == ROOM_NORMAL;
    }

    public boolean isNormalRoom2() {
        return isNormalRoom();
    }

    public boolean isNotNormalRoom() {
        return !isNormalRoom();
    }

    public boolean isRichClubRoom() {
        return roomType == ROOM_RICH_CLUB;
    }

    public boolean isRichClub2() {
        return isRichClubRoom();
    }

    private static <T> void publish(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
