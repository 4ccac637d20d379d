/*
 * Lists strategy posts in a bottom sheet with paging, likes, a user card on avatar tap, a publish
 * button and, for one user level, a long-press delete menu. Data comes from the RoomMessageList
 * view model scoped to the activity. onCreate triggers refresh2, the list's load-more callback
 * drives loadMore, and each LiveData emission goes through showStrategies. The root layout records
 * every touch-down point so the long-press popup opens where the finger is.
 */
package com.evleto.live.ui.df;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ui.listener.OnItemLongClickListener;
import com.app.ui.listener.ViewCallback;
import com.evleto.live.binding.BaseButtonLineBinding;
import com.evleto.live.menu.MenuPopup;
import com.evleto.live.model.Strategy;
import com.evleto.live.model.User;
import com.evleto.live.ui.viewmodel.RoomMessageList;
import com.evleto.live.ui.adapter.StrategyAdapter;
import com.evleto.live.ui.fragment.BaseBottomSheetDF;
import com.evleto.live.ui.fragment.UserCardDF;
import com.ixvera.mengguo.R;

import java.util.List;

public class StrategyDF extends BaseBottomSheetDF implements View.OnClickListener, ViewCallback, OnItemLongClickListener<Strategy> {
    /**
     * Last touch-down point reported by rootLayout; onItemLongClick uses it to place the popup.
     */
    private Point touchPoint = new Point();
    private RoomMessageList viewModel;
    private StrategyAdapter adapter;
    private BaseButtonLineBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope means this sheet shares the list with any other user of the same
        // activity's view model.
        viewModel = new ViewModelProvider(requireActivity()).get(RoomMessageList.class);
        viewModel.refresh2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.strategy_df, container, false);
        binding.setClickListener(this);
        binding.rootLayout.setOnDownPointListener(this::saveTouchPoint);
        return binding.getRoot();
    }

    private void saveTouchPoint(float x, float y) {
        touchPoint.x = (int) x;
        touchPoint.y = (int) y;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The recycler's load-more request is answered with the boolean from viewModel.loadMore().
        binding.recyclerView.setOnLoadMoreListener(this::hasMore);
        viewModel.getListData().observe(this, this::showStrategies);
    }

    /**
     * onLoadMore回调
     */
    private boolean hasMore() {
        return viewModel.loadMore();
    }

    private void showStrategies(List datas) {
        // Clears the load-more state on every emission, including the first.
        binding.recyclerView.setLoading(false);
        // The adapter is created once from the first emitted list; later emissions only notify it,
        // so it keeps showing the list object it was first handed.
        if (adapter == null) {
            adapter = new StrategyAdapter(datas);
            adapter.setViewCallback((ViewCallback) this);
            adapter.setOnItemLongClickListener((OnItemLongClickListener) this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View childView, Strategy itemData, int position) {
        int level = User.get().getLevel();
        // For any other level this returns false, which leaves the long press unconsumed and shows
        // no menu.
        if (level != 130) return false;
        childView.setBackgroundColor(Color.parseColor("#DDDDDD"));
        MenuPopup menuPopup = new MenuPopup(getContext(), binding.getRoot());
        // Restores the row's ripple background however the popup closes.
        menuPopup.setOnDismissListener(() -> resetBackground(childView));
        menuPopup.setItems(new String[]{"删除"});
        menuPopup.showAtPoint(touchPoint);
        menuPopup.setOnItemClickListener((v, pos) -> onDeleteSelected(itemData, v, pos));
        return true;
    }

    private void onDeleteSelected(Strategy strategy, View view, int position) {
        // Only item 0, "删除", acts, deleting by the strategy's id.
        if (position == 0) {
            viewModel.deleteMessage(strategy.getId());
        }
    }

    private static void resetBackground(View childView) {
        childView.setBackgroundResource(R.drawable.ripple_bg);
    }

    @Override
    public void onItemViewReady(View childView, int position) {
        // Looks the strategy up by row position in viewModel.getCurrentList(), so that list must
        // be in the same order as the rows.
        List<Strategy> datas = viewModel.getCurrentList();
        Strategy strategy = datas.get(position);
        // Avatar tap opens the poster's card, a tap on the praise count sends a like by strategy
        // id, and other ids do nothing.
        switch (childView.getId()) {
            case R.id.iv_head:
                UserCardDF.newInstance(strategy.getUserIdx()).show(getChildFragmentManager());
                break;
            case R.id.tv_praise_count:
                viewModel.like(strategy.getId());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_publish) {
            // Shown as a child of this sheet.
            new PublishStrategyDF().show(getChildFragmentManager());
        }
    }
}
