/*
 * Fetches the current user's discount entries. It keeps a copy in exchangeRates and hands the same
 * list to a consumer supplied by the caller. The cache is refilled on the main thread just before
 * the consumer runs, so getExchangeRates already returns the new data inside that callback.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.base.BaseViewModel;
import com.evleto.live.model.ExchangeRate;
import com.evleto.live.model.User;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 获取优惠比例列表
 */
public class ExchangeRateList extends BaseViewModel {

    private List<ExchangeRate> exchangeRates = new ArrayList<>();

    public ExchangeRateList(Application application) {
        super(application);
    }

    public void loadDiscountUsers(io.reactivex.rxjava3.functions.Consumer<List<ExchangeRate>> consumer) {
        RxHttp.postEncryptJson("UserInfo/GetDisCountUser")
                .add("userIdx", User.get().getIdx())
                .asResponseList(ExchangeRate.class)
                .onErrorReturnItem(new ArrayList<>())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((io.reactivex.rxjava3.functions.Consumer<List<ExchangeRate>>) this::replaceRates)
                .to(RxLife.toMain(this))
                .subscribe(consumer);
    }

    /**
     * The list is cleared and refilled in place rather than replaced, so a list obtained earlier
     * from getExchangeRates sees the new contents.
     */
    private void replaceRates(List<ExchangeRate> newRates) {
        exchangeRates.clear();
        exchangeRates.addAll(newRates);
    }

    public List<ExchangeRate> getExchangeRates() {
        return exchangeRates;
    }


}
