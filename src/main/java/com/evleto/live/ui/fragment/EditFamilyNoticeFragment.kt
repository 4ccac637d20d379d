/*
 * Lets the user edit and publish a family notice held in a FamilyCenterViewModel that is shared
 * through the host activity. When the view is created, the input is filled from the view model's
 * liveNotice and focused, and the keyboard is requested. Picking the publish menu item sends the
 * text to updateNotice. Success shows a toast and goes back; failure shows an error with a
 * fallback message. A text watcher keeps a length counter in step with the input.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.FamilyNoticeBinding
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.ui.viewmodel.FamilyCenterViewModel
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import io.reactivex.rxjava3.functions.Consumer

class EditFamilyNoticeFragment : BaseBindingFragment<FamilyNoticeBinding>() {
    /**
     * Lazy, so the activity-scoped lookup runs on first use after the fragment is attached, since
     * requireActivity throws before then.
     */
    private val viewModel by lazy(ViewModelSupplier())

    private inner class ViewModelSupplier : () -> FamilyCenterViewModel {
        override fun invoke(): FamilyCenterViewModel {
            return ViewModelProvider(requireActivity()).get(FamilyCenterViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        requireActivity().setTitle(R.string.family_notice)
        this.setLayoutId(R.layout.edit_family_notice_fragment)
    }

    override fun FamilyNoticeBinding.onViewCreated(savedInstanceState: Bundle?) {
        // The watcher is attached before setText so the prefilled notice also updates the counter,
        // e.g. a 12-character notice shows "12/30".
        etInput.addTextChangedListener(TextCounterWatcher(this))
        // orEmpty turns a null notice into an empty field.
        etInput.setText(viewModel.liveNotice.value.orEmpty())
        etInput.requestFocus()
        KeyboardUtil.showKeyboard(etInput, 200)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_publish, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_id_publish) {
            // Only the publish item sends the text; any other item goes straight to super.
            viewModel.updateNotice(binding.etInput.text.toString()).subscribe(Consumer<String> {
                ToastUtil.showToast("\u53d1\u5e03\u6210\u529f")
                activity?.onBackPressed()
            }, ErrorHandler)
        }
        return super.onOptionsItemSelected(item)
    }

    private object ErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.showErrorWithFallback("\u53d1\u5e03\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5\uff5e")
        }
    }

    // Shows the current length of the notice against its 30 character limit
    private class TextCounterWatcher(private val binding: FamilyNoticeBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as length 0.
            binding.tvInputCount.text = "${s?.length ?: 0}/30"
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
}
