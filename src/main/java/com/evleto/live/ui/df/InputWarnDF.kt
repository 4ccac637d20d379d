/*
 * A centered dialog with a text field. Send trims the input and, when it is not empty, passes it
 * to the RoomControlViewModel shared with the parent fragment and then closes. The close icon and
 * the cancel button only close the dialog.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.DialogBinding2
import com.evleto.live.ui.viewmodel.RoomControlViewModel
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R

/**
 * Lets a moderator type a warning and send it to the user whose moderation menu (the parent
 * fragment) is open; the receiver's room shows it in RoomWarnDF with the typed text highlighted.
 */
class InputWarnDF : BaseBindingDF<DialogBinding2>(), View.OnClickListener {

    /**
     * Taken from the parent fragment's ViewModelProvider so it is the same instance the parent
     * holds; requireParentFragment throws without a parent fragment, and lazy delays that until
     * the first send.
     */
    private val viewModel: RoomControlViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(RoomControlViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.input_warn_df)
    }

    override fun DialogBinding2.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@InputWarnDF)
    }

    override fun onStart() {
        super.onStart()
        // Applied each time the dialog starts: 300 dp wide, with content height.
        setDialogSize(Gravity.CENTER, DensityUtil.dpToPx(300f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_send -> {
                val warning = binding.inputEdit.text.toString().trim()
                if (warning.isEmpty()) {
                    // Blank or whitespace-only input shows a toast and keeps the dialog open.
                    ToastUtil.showToast("请输入警告内容")
                    return
                }
                // The first argument is the title text followed by the warning, so a title
                // "Warning: " and input "Stop" give "Warning: Stop". The bare warning goes second
                // and the literal type "warning" goes third.
                viewModel.roomWarning2(binding.titleText.text.toString() + warning, warning, "warning")
                dismissDialog()
            }
            R.id.iv_close, R.id.tv_cancel -> dismissDialog()
        }
    }
}
