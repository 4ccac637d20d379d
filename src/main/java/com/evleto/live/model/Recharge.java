/*
 * One recharge offer: the price as a number and as display text, the virtual currency granted as a
 * number and as display text, plus id, platform, channel string, description and currency codes.
 * Each field has a getter and setter that store values unchecked, including null strings and
 * negative numbers.
 */
package com.evleto.live.model;

public class Recharge {

    private int id;
    private int platform;
    private String channelStr;
    /**
     * cash is the numeric amount and cashView the preformatted text. Neither setter updates the
     * other, so callers must set both to keep them consistent.
     */
    private int cash;
    private String cashView;
    /**
     * virtualCash and virtualCashView pair the same way: a number and separate display text, kept
     * in step only by the caller.
     */
    private int virtualCash;
    private String virtualCashView;
    private String contents;
    private String currencyCodes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Assigns platform even though the parameter carries a different spelling.
     */
    public void setPlatform(int paltform) {
        this.platform = paltform;
    }

    public String getChannelStr() {
        return channelStr;
    }

    public void setChannelStr(String channelStr) {
        this.channelStr = channelStr;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public String getCashView() {
        return cashView;
    }

    public void setCashView(String dollar) {
        this.cashView = dollar;
    }

    public int getVirtualCash() {
        return virtualCash;
    }

    public void setVirtualCash(int diamond) {
        this.virtualCash = diamond;
    }

    public String getVirtualCashView() {
        return virtualCashView;
    }

    public void setVirtualCashView(String diamondview) {
        this.virtualCashView = diamondview;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCurrencyCodes() {
        return currencyCodes;
    }

    public void setCurrencyCodes(String currencyCodes) {
        this.currencyCodes = currencyCodes;
    }
}
