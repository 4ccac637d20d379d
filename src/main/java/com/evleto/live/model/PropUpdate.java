/*
 * Read-only record of one item in a user's bag: ids, source, state, amount, duration, expiry and
 * dates. The capitalized raw field names are kept as they are. The getters turn the two flag
 * fields into booleans.
 */
package com.evleto.live.model;

public class PropUpdate {

	private int bagid; // 包ID
	private int UserIdx; // 用户ID
	private int GoodsId; // GoodsInfo内部ID
	private int ConfigId; // GoodsInfo 主键ID
	private int SourceId; // 来源
	private int BagState; // 状态
	private int GoodsNum; //总数量 
	private int duration; //总时长
	private int IsUse; // 是否正在使用：0：空 1：使用中
	private int ExpiryDay; // 有效期天数
	private String UseDate; // 使用时间
	private String AddDate; // 进包时间
	private int IsSend; // 是否已经发送
	public int getUserIdx() {
		return UserIdx;
	}
	public int getBagId() {
		return bagid;
	}
	public int getExpiryDay() {
		return ExpiryDay;
	}
	public int getDuration() {
		return duration;
	}
	public int getGoodsNum() {
		return GoodsNum;
	}
	
	/**
	 * True only when IsUse is exactly 1; 0 and any other value read as false.
	 */
	public boolean isUse() {
		return IsUse == 1;
	}
	/**
	 * Returned as the raw string with no date parsing; the same holds for getAddDate.
	 */
	public String getUseDate() {
		return UseDate;
	}
	public int getConfigId() {
		return ConfigId;
	}
	public int getGoodsId() {
		return GoodsId;
	}
	public int getSourceId() {
		return SourceId;
	}
	/**
	 * The same rule as isUse: only IsSend equal to 1 counts as sent.
	 */
	public boolean isSend() {
		return IsSend == 1;
	}
	
	public int getBagState() {
		return BagState;
	}
	public String getAddDate() {
		return AddDate;
	}
	
}
