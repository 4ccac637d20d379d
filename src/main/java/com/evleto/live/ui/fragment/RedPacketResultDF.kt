/*
 * A non-cancelable dialog that shows the coin count passed under red_packet_coin_count, or 0 when
 * no arguments are set. Only a tap on the accept button dismisses it.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.evleto.live.binding.BaseCoinItemBinding
import com.evleto.live.ui.df.BaseBindingDF
import com.ixvera.mengguo.R

class RedPacketResultDF : BaseBindingDF<BaseCoinItemBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setLayoutId(R.layout.red_packet_result_df)
    }

    override fun bindViewData(binding: BaseCoinItemBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        val args = arguments
        var coinCount = 0
        if (args != null) {
            coinCount = args.getInt("red_packet_coin_count")
        }
        binding.tvCoinCount.text = coinCount.toString()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Other ids do nothing, so the dialog stays open.
            R.id.iv_accept -> dismiss()
        }
    }
}
