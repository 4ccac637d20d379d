/*
 * Hot-ranking entry read from a binary body: room id and user idx as little-endian longs at
 * offsets 0 and 8, then the rank through readMediumLEOrZero at 16.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

/**
 * 热门榜数据模型
 */
public class HotRank {

	private long roomId;
	private long userIdx;
	private int rank;

	public HotRank() {
	}

	/**
	 * Sets only the rank, so the room and user ids stay 0 unless fillBuffer later overwrites all
	 * three fields.
	 */
	public HotRank(int rank){
	    this.rank = rank;
    }

	public void fillBuffer(byte[] bodyBuf) {
		roomId = ByteUtils.readLongLE(bodyBuf, 0);
		userIdx = ByteUtils.readLongLE(bodyBuf, 8);
		rank = ByteUtils.readMediumLEOrZero(bodyBuf, 16);
	}

	public int getRank() {
		return rank;
	}

	public long getRoomId() {
		return roomId;
	}

	public long getUserIdx() {
		return userIdx;
	}

	@Override
	public String toString() {
		return "HotRank{" +
				" roomId=" + roomId +
				", userIdx=" + userIdx +
				", rank=" + rank +
				'}';
	}
}
