/*
 * Shows whether young mode is on and offers a switch that opens password entry. The status and
 * switch texts follow AppHolder's liveYoungMode for the life of the view. Tapping the switch
 * replaces the activity's container with InputPasswordFragment.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evleto.live.AppHolder
import com.evleto.live.binding.YoungModeBaseBinding
import com.ixvera.mengguo.R

class YoungModeFragment : BaseBindingFragment<YoungModeBaseBinding>(), View.OnClickListener {

    class YoungModeObserver(private val binding: YoungModeBaseBinding) : Observer<Boolean> {
        override fun onChanged(liveYoungMode: Boolean) {
            updateYoungModeViews(liveYoungMode)
        }

        private fun updateYoungModeViews(b: Boolean) {
            // Both texts flip together, so the switch always offers the opposite of the status
            // shown.
            binding.tvYoungModeStatus.setText(if (b) R.string.young_mode_on else R.string.young_mode_off)
            binding.tvYoungModeSwitch.setText(if (b) R.string.close_young_mode else R.string.open_young_mode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.young_mode_fragment)
    }

    override fun onBindingCreated(binding: YoungModeBaseBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        AppHolder.getInstance().liveYoungMode.observe(viewLifecycleOwner, YoungModeObserver(binding))
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_young_mode_switch) {
            showInputPassword()
        }
    }


    private fun showInputPassword() {
        // Uses the activity's fragment manager and adds the change to the back stack, so Back
        // returns here. The activity's layout must contain fl_container.
        requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container,InputPasswordFragment(),InputPasswordFragment::class.java.simpleName)
                .addToBackStack(null).commit()
    }
}
