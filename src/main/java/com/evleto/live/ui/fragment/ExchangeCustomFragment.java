/*
 * Lets the user type a custom amount of hot to exchange, capped at their current balance, and
 * previews the amount with the tiered bonus applied. onCreate reads the exchange-rate config only
 * to decide whether the rate line is shown. The tiers used in the preview come from the
 * activity-scoped ExchangeRateList, the same instance ExchangeFragment gets. A TextWatcher clamps
 * the input, updates the preview and enables the exchange button, and onClick sends the raw typed
 * amount through BaseSocket.
 */
package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evleto.live.binding.ExchangeCustomFragmentBinding;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.model.ExchangeRate;
import com.evleto.live.model.SwitchId;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.viewmodel.ExchangeRateList;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.KeyboardUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCustomFragment extends BaseFragment implements View.OnClickListener {
    private ExchangeCustomFragmentBinding binding;

    /**
     * Scoped to the activity, so it is shared with ExchangeFragment when both run in the same
     * activity.
     */
    private ExchangeRateList viewModel;
    private List<Double> rateList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().setTitle("自定义兑换");
        viewModel = new ViewModelProvider(requireActivity()).get(ExchangeRateList.class);
        String rate = AppConfigManager.getInstance().getConfig(SwitchId.EXCHANGE_RATE);
        // The config is a comma-separated list of numbers. Blank entries are skipped; each other
        // entry must parse as a double.
        for (String string : rate.split(",")) {
            if (string.trim().length() == 0) {
                continue;
            }
            rateList.add(Double.valueOf(string));
        }
        // With no usable config entries, two positive defaults are used, which makes the rate line
        // visible.
        if (rateList.size() == 0) {
            rateList.add(0.05D);
            rateList.add(0.1D);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exchange_custom_fragment, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        User.get().getLiveHot().observe(getViewLifecycleOwner(), this::showHotCount);
        boolean haveRate = false;
        for (double rate : rateList) {
            if (rate > 0f) {
                haveRate = true;
                break;
            }
        }
        binding.rateView.setVisibility(haveRate ? View.VISIBLE : View.GONE);
        binding.rateView.setText(Html.fromHtml(getString(R.string.rate, 1, 1)));

        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String exchange = binding.inputView.getText().toString();
                final long hot = User.get().getHot();
                // Clamps entries above the current balance. setText fires this watcher again, but
                // the value then equals the balance, so the clamp does not repeat; the cursor is
                // then moved to the end of the text.
                if (exchange.length() > 0 && Long.parseLong(exchange) > hot) {
                    binding.inputView.setText(String.valueOf(hot));
                }
                binding.inputView.setSelection(binding.inputView.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String exchange = binding.inputView.getText().toString().trim();
                if (exchange.length() > 0) {
                    binding.resultView.setVisibility(View.VISIBLE);
                    long amount = Long.parseLong(exchange);
                    double rate = 0d;
                    final List<ExchangeRate> rates = viewModel.getExchangeRates();
                    // Tiers are scanned from the last one backwards, and the first whose money is
                    // at most the amount wins. This relies on the list being in ascending order of
                    // money; amounts below every tier get no bonus.
                    for (int i = rates.size() - 1; i >= 0; i--) {
                        ExchangeRate rate1 = rates.get(i);
                        if (amount >= rate1.getMoney()) {
                            rate = rate1.getRate();
                            break;
                        }
                    }
                    // The compound assignment truncates back to long: 33 at rate 0.05 gives 33 +
                    // 1.65 = 34.65, shown as 34.
                    amount += rate * amount;
                    binding.resultView.setText(getString(R.string.can_get_bobby_coin, amount));
                    binding.exchangeView.setEnabled(true);
                    binding.exchangeView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.resultView.setVisibility(View.GONE);
                    binding.exchangeView.setEnabled(false);
                    binding.exchangeView.setTextColor(getResources().getColor(R.color.white_70));
                }
            }
        });
        binding.inputView.requestFocus();
        KeyboardUtil.showKeyboard(binding.inputView, 100);
    }

    private void showHotCount(Long count) {
        if (count == null) {
            return;
        }
        binding.hotView.setText(String.valueOf(count));
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_all:
                // Fills in the whole balance; the watcher then computes the preview for it.
                binding.inputView.setText(String.valueOf(User.get().getHot()));
                break;
            case R.id.tv_exchange:
                final String exchange = binding.inputView.getText().toString();
                if (exchange.length() > 0) {
                    // Sends the typed amount without the bonus; the preview is for display only.
                    BaseSocket.getInstance().exchangeScore(Long.parseLong(exchange));
                }
                break;
        }
    }
}
