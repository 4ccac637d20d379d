/*
 * Adapts a Prop into a Gift. The constructor copies duration, goods count, configId, type and id
 * into its own fields. It also sets the inherited name, icon and content from the Prop's goods
 * name, image and content.
 */
package com.evleto.live.model;

public class PropGift extends Gift {
	
	private int goodsType;
	private int goodsId; //道具Id
	private int goodsCount; //商品总数量
	private int duration;       //有效时长
	private int configId;          //道具configId

	public PropGift(Prop info) {
		super();
		duration = info.getDuration();
		goodsCount = info.getGoodsNum();
		configId = info.getConfigId();
		goodsType = info.getGoodsType();
		// goodsId comes from Prop.getId and is the only value that equals compares.
		goodsId = info.getId();
		setName(info.getGoodsName());
		setHotIcon(info.getGoodsImg());
		setContent(info.getGoodsContent());
	}

	public int getDuration() {
		return duration;
	}
	public int getGoodsCount() {
		return goodsCount;
	}
	
	/**
	 * Overwrites goodsCount only; the copied configId, duration and the inherited fields stay as
	 * they are.
	 */
	public void updataGoodsCount(int count) {
		goodsCount = count;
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

	/**
	 * Two PropGifts are equal when their goodsId values match, whatever their counts or configIds.
	 * List lookups such as contains or indexOf therefore find a gift by its id alone.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PropGift)) {
			return false;
		}
		PropGift gift = (PropGift) o;
		return goodsId == gift.getGoodsId();
	}
}
