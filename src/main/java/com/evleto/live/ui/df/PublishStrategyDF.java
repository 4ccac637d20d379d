/*
 * Bottom sheet with a text field whose content is submitted through RoomMessageList. Typing
 * enables the submit button and updates a character counter. When the soft keyboard appears, the
 * sheet is set to its expanded state. Submitting sends the trimmed text to the activity-scoped
 * view model, and success shows a toast and closes the sheet.
 */
package com.evleto.live.ui.df;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evleto.live.binding.InputDialogBinding;
import com.evleto.live.listener.SimpleTextWatcher;
import com.evleto.live.model.Strategy;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.ui.fragment.BaseBottomSheetDF;
import com.evleto.live.ui.viewmodel.RoomMessageList;
import com.evleto.live.util.SoftKeyboardWatcher;
import com.evleto.live.util.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import java.util.Locale;

public class PublishStrategyDF extends BaseBottomSheetDF implements View.OnClickListener {

    private InputDialogBinding binding;
    private RoomMessageList viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this sheet shares the instance with other components of the
        // same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(RoomMessageList.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.publish_strategy_df, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled for any non-empty text. The counter shows the length over 150,
                // so 12 characters show 12/150.
                binding.submitButton.setEnabled(s.length() > 0);
                binding.wordCountView.setText(String.format(Locale.getDefault(), "%d/150", s.length()));
            }
        });
        new SoftKeyboardWatcher(binding.getRoot(), true)
                .setListener(this::expandBottomSheet);
    }

    private void expandBottomSheet(boolean visible, int height) {
        // Only keyboard-shown events act. Hiding the keyboard leaves the sheet as it is, and the
        // height argument is not used.
        if (!visible) {
            return;
        }
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        // If the design_bottom_sheet container is not found, the sheet state is left unchanged.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.bt_submit:
                // The text is trimmed before sending, so " hi " is sent as "hi". Results arrive on
                // the main thread, bound to this fragment's lifecycle.
                viewModel.addMessage(binding.inputEdit.getText().toString().trim())
                        .to(RxLife.toMain(this))
                        .subscribe(this::onPublishSuccess, _$$Lambda$PublishStrategyDF$Z2SSn0bGbMWlqasXYzj4pslG1tU.INSTANCE);
                break;
            default:
                break;
        }
    }

    private void onPublishSuccess(Strategy strategy) {
        // The sheet closes only here, after a successful publish.
        ToastUtil.showToast("提交成功");
        dismiss();
    }

    static void onPublishError(ErrorInfo errorInfo) {
        // Shows a fixed failure message through ErrorInfo.show.
        errorInfo.show("提交失败，请稍后再试～");
    }
}
