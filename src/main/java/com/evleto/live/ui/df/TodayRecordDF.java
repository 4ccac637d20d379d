/*
 * Bottom sheet listing today's records from a TodayRecordList view model scoped to this fragment.
 * Tapping a row opens the record user's card, and the question icon opens TodayRecordDescDF.
 * Because the view model belongs to this fragment and the description dialog is shown on the child
 * fragment manager, that dialog reads the same view model instance through its parent fragment.
 */
package com.evleto.live.ui.df;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ui.listener.OnItemClickListener;
import com.evleto.live.binding.BaseRecyclerBinding2;
import com.evleto.live.model.TodayRecord;
import com.evleto.live.ui.viewmodel.TodayRecordList;
import com.evleto.live.ui.adapter.TodayRecordAdapter;
import com.evleto.live.ui.fragment.BaseBottomSheetDF;
import com.evleto.live.ui.fragment.UserCardDF;
import com.ixvera.mengguo.R;

import java.util.List;

public class TodayRecordDF extends BaseBottomSheetDF implements View.OnClickListener, OnItemClickListener {
    private TodayRecordList viewModel;
    private TodayRecordAdapter adapter;
    private BaseRecyclerBinding2 binding;

    @Override
    public void onItemClick(ViewGroup parent, View childView, Object itemData, int position) {
        onRecordClick(parent, childView, (TodayRecord) itemData, position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment scope is what lets the child TodayRecordDescDF reach this same instance through
        // requireParentFragment().
        viewModel = new ViewModelProvider(this).get(TodayRecordList.class);
        viewModel.refresh2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.today_record_df, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each emission goes to showRecords.
        viewModel.getListData().observe(this, this::showRecords);
    }

    private void showRecords(List datas) {
        if (adapter == null) {
            // Built once from the LiveData's current value, which is the list just delivered;
            // later emissions only notify, so the adapter keeps that first list object.
            adapter = new TodayRecordAdapter(viewModel.getListData().getValue());
            adapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_question) {
            // The child fragment manager makes the dialog's requireParentFragment() resolve to
            // this sheet.
            new TodayRecordDescDF().show(getChildFragmentManager());
        }
    }

    public void onRecordClick(ViewGroup parent, View childView, TodayRecord todayRecord, int position) {
        // Only the record's user idx is passed to the card.
        UserCardDF.newInstance(todayRecord.getUserIdx()).show(getChildFragmentManager());
    }
}
