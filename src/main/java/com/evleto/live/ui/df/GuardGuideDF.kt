/*
 * Shows a prompt dialog with an anchor's avatar and a tip, plus a button that opens the guard
 * payment H5 page. newInstance packs anchorHead and tip into arguments, which onBindingCreated
 * reads into the views. The button builds the page URL with a token, opens it in a WebViewDF and
 * dismisses this dialog.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import com.evleto.live.binding.GuardGuideBinding
import com.evleto.live.util.Url
import com.evleto.live.util.getWebToken
import com.ixvera.mengguo.R
import rxhttp.wrapper.param.Param

/**
 * 守护引导球开通
 */
class GuardGuideDF : BaseBindingDF<GuardGuideBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.guard_guide_df)
    }

    override fun onBindingCreated(binding: GuardGuideBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        // requireArguments throws if the dialog was created without a bundle, so it should be
        // built through newInstance.
        binding.ivAnchorHead.loadImage(requireArguments().getString("anchorHead"), 69)
        binding.tvTip.text = requireArguments().getString("tip")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_guard_anchor -> {
                // RxHttp's Param.get adds aspectRatio and token as query parameters, and url.url
                // below reads the resulting address.
                val url = Param.get(Url.SERVER_H5 + "/H5/Pay/PayGuard")
                    .add("aspectRatio", 0.949f)
                    .add("token", getWebToken())
                val df = WebViewDF.newInstance(url.url)
                // Shown on the activity's fragment manager rather than childFragmentManager, so
                // the page outlives the dismiss on the next line.
                df.show(requireActivity().supportFragmentManager)
                dismiss()
            }
            R.id.iv_close -> dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(anchorHead: String, tip: String): GuardGuideDF {
            val df = GuardGuideDF()
            val bundle = Bundle()
            bundle.putString("anchorHead", anchorHead)
            bundle.putString("tip", tip)
            df.arguments = bundle
            return df
        }
    }

}
