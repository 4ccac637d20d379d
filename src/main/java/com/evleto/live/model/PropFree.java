/*
 * Snapshot of a free prop to be given. At construction it copies goods type, id, count and
 * configId from a PropGift, and it records the receiving user and the anchor of the current room.
 */
package com.evleto.live.model;

// 免费道具
public class PropFree {

	final private int goodsType;
	final private int goodsId; //道具Id
	private int count;
	private int configId;          //道具configId
	final private long giftToUserId;//对应的主播用户Id
	final private long watchAnchorId; //关注的主播Id，这里代表当前直播间的主播

	/**
	 * gift must be non-null because its getters are called directly. The values are primitives
	 * copied once, so later changes to the gift do not reach this object.
	 */
	public PropFree(PropGift gift, long userId, long watchAnchorId) {
		super();
		this.giftToUserId = userId;
		this.goodsType = gift.getGoodsType();
		this.goodsId = gift.getGoodsId();
		this.count = gift.getCount();
		this.configId = gift.getConfigId();
		this.watchAnchorId = watchAnchorId;
	}

	public long getGiftToUserId() {
		return giftToUserId;
	}
	public int getCount() {
		return count;
	}
	public int getConfigId() {
		return configId;
	}

	public int getGoodsType() {
		return goodsType;
	}
	public int getGoodsId() {
		return goodsId;
	}

	public long getWatchAnchorId() {
		return watchAnchorId;
	}
}
