/*
 * Offers six preset exchange amounts, each with a discount rate, plus a button leading to
 * ExchangeCustomFragment. onViewCreated shows the balance, decides from the config whether the
 * rate line is visible, and asks the activity-scoped ExchangeRateList for discount tiers.
 * updateRates then rebuilds the preset list and matches each preset to a tier. Taps on an item's
 * exchange button arrive through onItemViewReady and send the preset amount over BaseSocket.
 */
package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.binding.ExchangeFragmentBinding;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.model.ExchangeRate;
import com.evleto.live.model.SwitchId;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.adapter.ExchangeAdapter;
import com.evleto.live.ui.viewmodel.ExchangeRateList;
import com.evleto.live.util.ClickThrottle;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

public class ExchangeFragment extends BaseFragment implements View.OnClickListener, ViewCallback {
    private ExchangeFragmentBinding binding;

    private ExchangeRateList viewModel;
    /**
     * Handed to ExchangeAdapter by reference, so updateRates refills it in place instead of
     * replacing it.
     */
    private List<ExchangeRate> rates = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ExchangeRateList.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exchange_fragement, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        User.get().getLiveHot().observe(getViewLifecycleOwner(), this::showHotCount);

        final String rate = AppConfigManager.getInstance().getConfig(SwitchId.EXCHANGE_RATE);
        boolean haveRate = false;
        for (String r : rate.split(",")) {
            // Shows the rate line if any comma-separated config value is positive. Blank values
            // are skipped; every other value must parse as a double.
            if (r.trim().isEmpty()) {
                continue;
            }
            if (Double.valueOf(r) > 0f) {
                haveRate = true;
                break;
            }
        }
        binding.rateView.setVisibility(haveRate ? View.VISIBLE : View.GONE);
        binding.rateView.setText(Html.fromHtml(getString(R.string.rate, 1, 1)));

        final ExchangeAdapter adapter = new ExchangeAdapter(rates);
        binding.recyclerView.setAdapter(adapter);
        adapter.setViewCallback(this);
        viewModel.loadDiscountUsers(data -> updateRates(adapter, data));
    }

    private void showHotCount(Long count) {
        if (count == null) {
            return;
        }
        binding.hotView.setText(String.valueOf(count));
    }

    private void updateRates(ExchangeAdapter adapter, List<ExchangeRate> data) {
        // The presets are rebuilt on every callback, so repeated loads do not duplicate rows.
        rates.clear();
        rates.add(new ExchangeRate(10));
        rates.add(new ExchangeRate(50));
        rates.add(new ExchangeRate(100));
        rates.add(new ExchangeRate(500));
        rates.add(new ExchangeRate(1000));
        rates.add(new ExchangeRate(2000));
        for (ExchangeRate rate : rates) {
            // Preset money is scaled by 10000 before it is compared with tier money, the same
            // scale onItemViewReady sends. E.g. a preset of 50 gives 500000 and takes the rate of
            // the highest tier at or below 500000 when tiers are in ascending order. Presets below
            // every tier keep the rate they were built with.
            long cx = rate.getMoney() * 10000;
            for (int i = data.size() - 1; i >= 0; i--) {
                ExchangeRate r = data.get(i);
                if (cx >= r.getMoney()) {
                    rate.setRate(r.getRate());
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set here rather than in onCreate so that the title comes back when
        // ExchangeCustomFragment, which sets its own title, is popped off the back stack.
        requireActivity().setTitle(R.string.exchange_score);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_exchange_custom:
                // Added to the back stack, so Back returns to this fragment; its view is
                // recreated, and the tiers are loaded again.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, new ExchangeCustomFragment(), ExchangeCustomFragment.class.getSimpleName())
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    @Override
    public void onItemViewReady(final View view, int position) {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_exchange:
                // Sends the preset amount scaled by 10000, the same scale used to pick its rate.
                BaseSocket.getInstance().exchangeScore(rates.get(position).getMoney() * 10000);
                break;
        }
    }
}
