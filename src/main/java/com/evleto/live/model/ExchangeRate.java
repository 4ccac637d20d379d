package com.evleto.live.model;

/**
 * An exchange tier: at money or more, rate is the bonus share added (0.2 gives 20% more).
 */
public class ExchangeRate {
    private int money;
    private double rate;

    public ExchangeRate(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
