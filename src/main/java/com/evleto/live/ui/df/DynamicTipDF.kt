/*
 * A tip dialog that shows text passed through its arguments and closes when its confirm button is
 * tapped; newInstance puts the text under the "content" key that bindViewData reads.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import com.evleto.live.binding.DynamicTipBinding
import com.ixvera.mengguo.R

class DynamicTipDF : BaseBindingDF<DynamicTipBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.dynamic_tip_df)
    }

    override fun bindViewData(binding: DynamicTipBinding, savedInstanceState: Bundle?) {
        binding.onClickListener = this
        // getString returns null when the fragment was not created through newInstance, which
        // leaves the text view empty.
        binding.tvContent.text = requireArguments().getString("content")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_i_know -> {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(content: String): DynamicTipDF {
            val instance = DynamicTipDF()
            val bundle = Bundle()
            bundle.putString("content", content)
            instance.arguments = bundle
            return instance
        }
    }
}
