/*
 * Dialog that shows the text from TodayRecordList.getMessage(), with a back button that closes it.
 * It must be shown as a child of the fragment that owns that view model, because onCreate reads it
 * from requireParentFragment(). TodayRecordDF shows it that way.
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

import com.evleto.live.binding.BaseLineDescBinding;
import com.evleto.live.ui.viewmodel.TodayRecordList;
import com.evleto.live.ui.fragment.BaseDialogFragment;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

public class TodayRecordDescDF extends BaseDialogFragment implements View.OnClickListener {
    private TodayRecordList viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireParentFragment() throws IllegalStateException if this dialog was not added
        // through a parent fragment's child manager.
        viewModel = new ViewModelProvider(requireParentFragment()).get(TodayRecordList.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseLineDescBinding binding = DataBindingUtil.inflate(inflater, R.layout.today_record_desc_df, container, false);
        binding.setClickListener(this);
        // The message is read once, when the view is built.
        binding.descText.setText(viewModel.getMessage());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, once the dialog window exists; the last argument is 298 dp converted
        // to pixels.
        setDialogSize(80, -1, DensityUtil.dp2px(298.0F));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) dismiss();
    }
}
