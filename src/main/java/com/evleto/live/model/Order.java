/*
 * Read-only holder for a payment order: goods id, type and name, pay type, bill id, amount, bill
 * time and user IP. Each getter returns one private field unchanged. No constructor or setter
 * assigns the fields, so they keep Java defaults (0 or null) unless something outside fills them.
 */
package com.evleto.live.model;

public class Order {

	private int goodsId;
	private int paytype;
	private String agentBillId;
	private String payAmt;
	private String agentBillTime;
	private int type;
	private String goodsName;
	private String userIp;
	
	
	/**
	 * Returns the field named type; the getter name differs from the field name.
	 */
	public int getGoodsType() {
		return type;
	}
	public int getGoodsId() {
		return goodsId;
	}
	public int getPayType() {
		return paytype;
	}
	public String getAgentBillId() {
		return agentBillId;
	}
	public String getPayAmt() {
		return payAmt;
	}
	public String getAgentBillTime() {
		return agentBillTime;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public String getUserIp() {
		return userIp;
	}
}
