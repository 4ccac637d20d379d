package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.base.BaseViewModel;
import com.evleto.live.model.ExchangeRate;
import com.evleto.live.model.User;
import com.rxjava.rxlife.j;

import java.util.ArrayList;
import java.util.List;

import e.a.i.s;

/**
 * 获取优惠比例列表
 */
public class ExchangeRateList extends BaseViewModel {

    private List<ExchangeRate> exchangeRates = new ArrayList<>();

    public ExchangeRateList(Application application) {
        super(application);
    }

    /**
     * The cached list is replaced first, so getExchangeRates already matches what the consumer
     * receives.
     */
    public void loadDiscountUsers(io.a.a.e.d_2<List<ExchangeRate>> consumer) {
        s.c("UserInfo/GetDisCountUser")
                .b("userIdx", User.get().getIdx())
                .c(ExchangeRate.class)
                .b(new ArrayList<>())
                .a(io.a.a.a.b.a_2.a())
                .a((io.a.a.e.d_2<List<ExchangeRate>>) this::replaceRates)
                .a(j.a(this))
                .a(consumer);
    }

    /**
     * Clearing and refilling keeps the same list object, so a list got earlier sees the new rates.
     */
    private void replaceRates(List<ExchangeRate> newRates) {
        exchangeRates.clear();
        exchangeRates.addAll(newRates);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ExchangeRate> getExchangeRates() {
        return exchangeRates;
    }


}
