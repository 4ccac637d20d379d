/*
 * Shows a dialog with a cash amount passed in the "cash" argument and a close button. onCreate
 * reads the amount before onCreateView writes it into tvCash.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.FireworkRewardDfBinding
import com.evleto.live.model.FireworkRewardInfo
import com.evleto.live.ui.fragment.BaseDialogFragment
import com.ixvera.mengguo.R

class FireworkRewardDF : BaseDialogFragment() {

    private lateinit var binding: FireworkRewardDfBinding

    private val rewards = ArrayList<FireworkRewardInfo>()

    private var cash = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set; if the bundle lacks "cash", getInt yields
        // 0.
        cash = requireArguments().getInt("cash")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the returned root is attached by the dialog
        // fragment itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.firework_reward_df, container, false)
        binding.tvCash.text = cash.toString()
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
