/*
 * Bottom sheet that lists Honorable entries for one room. The room id from newInstance is
 * required, because requireArguments throws when there are no arguments. The request starts in
 * onCreate, before any view exists, so the adapter and its backing list are built there as well.
 * Whenever the response arrives, it is sorted and copied into that list, and the RecyclerView
 * receives the same adapter when the view is created.
 */
package com.evleto.live.ui.df;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evleto.live.binding.RecyclerTextBinding;
import com.evleto.live.model.Honorable;
import com.evleto.live.rxhttp.PageList;
import com.evleto.live.ui.adapter.HonorableAdapter;
import com.evleto.live.ui.fragment.BaseBottomSheetDF;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HonorableAnchorListDF extends BaseBottomSheetDF {

    private RecyclerTextBinding binding;
    private HonorableAdapter adapter;
    /**
     * Backing list shared with the adapter; it is refilled in place.
     */
    private List<Honorable> honorables = new ArrayList<>();

    public static HonorableAnchorListDF newInstance(long roomId) {
        HonorableAnchorListDF df = new HonorableAnchorListDF();
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        df.setArguments(bundle);
        return df;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HonorableAdapter(honorables);
        Bundle arguments = requireArguments();
        long roomId = arguments.getLong("roomId");
        RxHttp.postEncryptJson("/room/GetAuchorRank_NiceCount")
                .add("roomid", roomId)
                .asResponsePageList(Honorable.class)
                .map(page -> sortedList(page))
                .onErrorReturnItem(new ArrayList<>())
                .to(RxLife.toMain(this))
                .subscribe(this::showHonorables);
    }

    private static List sortedList(PageList page) {
        List list = page.getList();
        // Sorts in place and returns the same list object the page holds.
        Collections.sort(list);
        return list;
    }

    private void showHonorables(List<Honorable> honorables) {
        this.honorables.clear();
        this.honorables.addAll(honorables);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.honorable_anchor_list_df, container, false);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
