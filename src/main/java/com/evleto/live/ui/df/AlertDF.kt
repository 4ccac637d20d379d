/*
 * Shows a message dialog with one or two buttons. FACTORY stores the message and the button text
 * ids in the arguments Bundle, onCreate reads them back, and onBindingCreated applies them, hiding
 * the second button unless its id is positive. Clicks report DialogInterface.BUTTON_NEGATIVE or
 * BUTTON_POSITIVE. A result listener, when set, decides whether to dismiss; otherwise the plain
 * listener runs and the dialog dismisses.
 */
package com.evleto.live.ui.df

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.evleto.live.binding.DialogButtonBinding
import com.evleto.live.util.dp
import com.ixvera.mengguo.R

class AlertDF : BaseBindingDF<DialogButtonBinding>(), View.OnClickListener {

    companion object FACTORY {
        @JvmStatic
        @JvmOverloads
        fun create(
            message: String, @StringRes cancel: Int = android.R.string.cancel,
            @StringRes ok: Int = android.R.string.ok
        ): AlertDF {
            // The values go into arguments, which the framework keeps when it recreates the
            // fragment. Listeners are plain fields and are not saved there.
            return AlertDF().also {
                it.arguments = Bundle().apply {
                    putInt("ok", ok)
                    putInt("cancel", cancel)
                    putString("message", message)
                }
            }
        }
    }

    private var message: String? = null

    private var okTextRes = 0

    private var cancelTextRes = 0

    private var onClickListener: ((Int) -> Unit)? = null

    private var onClickResultListener: ((Int) -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.alert_df)
        val arguments = requireArguments()
        okTextRes = arguments.getInt("ok")
        cancelTextRes = arguments.getInt("cancel")
        message = arguments.getString("message")
    }

    override fun onBindingCreated(binding: DialogButtonBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        binding.cancelButton.setText(okTextRes)
        binding.title.text = message
        // A cancel id of 0 hides the second button and gives the remaining one 53dp margins on
        // both sides.
        if (cancelTextRes > 0) {
            binding.button.setText(cancelTextRes)
        } else {
            binding.button.visibility = View.GONE
            binding.cancelButton.layoutParams = (binding.cancelButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 53f.dp
                marginEnd = 53f.dp
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Runs in onStart, once the dialog window exists: 305dp wide, with height wrapping the
            // content.
            setLayout(305f.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.bg_white_15dp)
        }
    }

    /**
     * Returning true dismisses the dialog and false keeps it open. While this listener is set, the
     * plain listener is never called.
     */
    fun setOnClickResultListener(onClickResultListener: (which: Int) -> Boolean): AlertDF {
        this.onClickResultListener = onClickResultListener
        return this
    }

    fun setOnClickListener(onClickListener: (which: Int) -> Unit): AlertDF {
        this.onClickListener = onClickListener
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                // The return inside let leaves onClick, so the plain listener and the dismiss
                // below are skipped.
                onClickResultListener?.let {
                    if (it.invoke(DialogInterface.BUTTON_NEGATIVE)) {
                        dismiss()
                    }
                    return
                }
                onClickListener?.invoke(DialogInterface.BUTTON_NEGATIVE)
                dismiss()
            }
            R.id.tv_ok -> {
                onClickResultListener?.let {
                    if (it.invoke(DialogInterface.BUTTON_POSITIVE)) {
                        dismiss()
                    }
                    return
                }
                onClickListener?.invoke(DialogInterface.BUTTON_POSITIVE)
                dismiss()
            }
        }

    }
}
