/*
 * Lists cheque records for one day and one direction, backed by the ChequeRecordList view model.
 * onCreate primes the view model with today's date and type 0 and starts the first load;
 * onViewCreated observes its LiveData, and updateList builds or refreshes the adapter. The date
 * title in yyyy/MM/dd form doubles as state: showDatePicker parses it back, and onDateSelected
 * writes it and hands the same date with '-' separators to the view model. The in/out popup
 * reports its taps to onClick, which routes them to setRecordType, and that reloads.
 */
package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.ui.listener.OnItemClickListener;
import com.evleto.live.binding.RefreshListBaseBinding;
import com.evleto.live.model.ChequeRecord;
import com.evleto.live.ui.activity.UserProfileLauncher;
import com.evleto.live.ui.adapter.ChequeRecordAdapter;
import com.evleto.live.ui.df.InOutPopupWindow;
import com.evleto.live.ui.df.RangeDatePicker;
import com.evleto.live.ui.viewmodel.ChequeRecordList;
import com.evleto.live.util.DateUtils;
import com.ixvera.mengguo.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ChequeRecordFragment extends Fragment implements View.OnClickListener, OnItemClickListener {
    private RefreshListBaseBinding binding;
    private ChequeRecordList viewModel;
    private ChequeRecordAdapter adapter;
    /**
     * Holds 0 or 1 as set by setRecordType. It starts at 0, which is the type the default label in
     * onViewCreated belongs to.
     */
    private int recordType;

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        onRecordClick(parent, view, (ChequeRecord) item, position);
    }

    public static ChequeRecordFragment newInstance() {
        return new ChequeRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChequeRecordList.class);
        // The view model gets '-'-separated dates, while the title uses '/'; onDateSelected
        // converts between the two.
        viewModel.setDate(DateUtils.format("yyyy-MM-dd"));
        viewModel.setTypeId(recordType);
        viewModel.refresh2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.cheque_record_fragment, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.titleView.setText(DateUtils.format("yyyy/MM/dd"));
        binding.actionView.setText("收到");
        viewModel.getListData().observe(getViewLifecycleOwner(), this::updateList);
        binding.listView.setOnLoadMoreListener(this::hasMoreData);
        binding.refreshLayout.setOnRefreshListener(this::reloadData);
    }

    private void updateList(List<ChequeRecord> data) {
        binding.listView.setLoading(false);
        // The binding's loading flag follows whether the list holds any rows.
        binding.setLoading(data.size() > 0);
        binding.refreshLayout.setRefreshing(false);
        // The adapter is built once per view over the list currently held by the LiveData. Later
        // emissions only trigger notifyDataSetChanged.
        if (adapter == null) {
            adapter = new ChequeRecordAdapter(viewModel.getListData().getValue());
            adapter.setOnItemClickListener(this);
            adapter.setChequeType(recordType);
            binding.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a new view builds a fresh adapter for its new list view, instead of
        // calling notifyDataSetChanged on an adapter bound to the destroyed view.
        adapter = null;
    }

    private boolean hasMoreData() {
        // The boolean result goes straight back to the list view's load-more callback.
        return viewModel.loadMore();
    }

    private void reloadData() {
        viewModel.reload();
    }

    public void onRecordClick(ViewGroup parent, View itemView, ChequeRecord item, int position) {
        UserProfileLauncher.launch(this, item.getUserIdx());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                showDatePicker(binding.titleView.getText().toString());
                break;
            case R.id.tv_in_out:
                InOutPopupWindow window = new InOutPopupWindow(getContext());
                // The popup reports taps on its tabs to this fragment, so the tv_in and tv_out
                // cases below handle them.
                window.setClickListener(this);
                window.selectTab(recordType);
                window.showAsDropDown(v);
                break;
            case R.id.tv_in:
                setRecordType(0);
                break;
            case R.id.tv_out:
                setRecordType(1);
                break;
        }
    }

    private void setRecordType(final int type) {
        // Reselecting the current type returns early and skips a reload.
        if (this.recordType == type) {
            return;
        }
        this.recordType = type;
        binding.actionView.setText(type == 0 ? "收到" : "送出");
        if (adapter != null) {
            // The adapter learns the new type at once, before the reloaded data arrives.
            adapter.setChequeType(type);
        }
        viewModel.setTypeId(type);
        viewModel.reload();
    }

    private void showDatePicker(String showDate) {
        int year = -1;
        int month = -1;
        int day = -1;
        Calendar calendar = Calendar.getInstance();

        try {
            // Expects the title form, e.g. "2021/3/5" gives 2021, 3 and 5. On any parse error the
            // catch keeps fields already parsed and fills the rest with defaults, and the day is
            // always reset to today there.
            String[] values = showDate.split("/");
            year = Integer.valueOf(values[0]);
            month = Integer.valueOf(values[1]);
            day = Integer.valueOf(values[2]);
        } catch (Exception e) {
            // fall back to defaults for whatever could not be parsed
            if (year == -1) {
                year = calendar.get(Calendar.YEAR) - 18;
            }
            if (month == -1) {
                // Calendar.MONTH is zero-based, so adding 1 gives the 1-based month the picker is
                // fed.
                month = calendar.get(Calendar.MONTH) + 1;
            }
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        RangeDatePicker picker = new RangeDatePicker(requireActivity());
        picker.setRangeStart(2020, 10, 20);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener((y, m, d) -> onDateSelected(y, m, d));
        picker.show();
    }

    private void onDateSelected(String year, String month, String day) {
        // E.g. "2021", "03", "05" is shown as 2021/03/05 and sent as 2021-03-05.
        String selectedDate = String.format(Locale.getDefault(), "%s/%s/%s", year, month, day);
        binding.titleView.setText(selectedDate);
        String startDate = selectedDate.replace("/", "-");
        viewModel.setDate(startDate);
        viewModel.reload();
    }
}
