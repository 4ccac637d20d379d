/*
 * A dialog fragment that hosts a ContactFragment in its fl_container and closes when the back icon
 * is tapped. The child fragment is added once in bindViewData, and the dialog size is reapplied in
 * onStart.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.evleto.live.binding.ContactBinding
import com.evleto.live.ui.fragment.ContactFragment
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class ContactDF : BaseBindingDF<ContactBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.contact_df)
    }

    override fun bindViewData(binding: ContactBinding, savedInstanceState: Bundle?) {
        binding.onClickListener = this
        // After recreation the child fragment manager restores the existing ContactFragment, so
        // this check stops a second copy from being stacked in the same container.
        if (childFragmentManager.findFragmentById(R.id.fl_container) == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fl_container, ContactFragment())
            fragmentTransaction.commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the size is reapplied after the window is shown again; the third
        // argument is 270 dp converted to pixels.
        setDialogSize(80, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(270F))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                dismiss()
            }
        }
    }
}
