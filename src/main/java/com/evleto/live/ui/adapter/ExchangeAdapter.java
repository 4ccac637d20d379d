/*
 * Lists exchange options, each as one line stating an amount of money and the amount it converts
 * to once the rate is applied.
 */
package com.evleto.live.ui.adapter;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.ExchangeItemBinding;
import com.evleto.live.model.ExchangeRate;
import com.ixvera.mengguo.R;

import java.math.BigDecimal;
import java.util.List;

public class ExchangeAdapter extends RecyclerAdapter<ExchangeRate, ExchangeItemBinding> {
    public ExchangeAdapter(List<ExchangeRate> datas) {
        super(datas, R.layout.exchange_adapter);
    }

    @Override
    protected void onBindItem(ExchangeItemBinding binder, ExchangeRate item, int position) {

        int money = item.getMoney();
        double rate = item.getRate();
        // The result is money times (1 + rate), computed with BigDecimal; for money 10 and rate
        // 0.2 it is 1.2 × 10 = 12.0.
        double cheque = BigDecimal.valueOf(rate).add(BigDecimal.ONE)
                .multiply(BigDecimal.valueOf(money)).doubleValue();

        String str = cheque + "";
        // drop the fraction of a whole amount such as "10.0"
        if (str.endsWith("0")){
            str = (int) cheque + "";
        }else {
            str = cheque + "";
        }

        String show = money + "万果子=" + str + "万果币";
        binder.rateText.setText(show);
        binder.setListener(listener);
        binder.setPosition(position);
    }

}
