/*
 * Shows a dialog listing the guards of one user. The user id and nickname come from the fragment
 * arguments, and the header shows the nickname. The list itself is a GuardListFragment placed into
 * the fl_container slot with the same user id. The child can report a count back through
 * showNicknameWithCount and can close the dialog through close.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.evleto.live.binding.GuardListBinding
import com.evleto.live.ui.fragment.GuardListFragment
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import rxhttp.wrapper.param.Param

class GuardListDF : BaseBindingDF<GuardListBinding>(), View.OnClickListener {
    /**
     * Both values are read lazily, so the arguments are touched only on first use;
     * requireArguments throws if the dialog was created without a bundle.
     */
    private val userId: Long by lazy { requireArguments().getLong("userId") }
    private val nickname: String? by lazy { requireArguments().getString("nickname") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.guard_list_df)
    }

    override fun GuardListBinding.onViewCreated(savedInstanceState: Bundle?) {
        clickListener = this@GuardListDF
        tvNickname.text = nickname

        // The list is hosted in childFragmentManager, so it lives and dies with this dialog.
        childFragmentManager.beginTransaction().run {
            add(R.id.fl_container, GuardListFragment().apply {
                arguments = Bundle().apply {
                    putLong("userId", userId)
                }
            })
            commit()
        }
    }

    fun showNicknameWithCount(count: Int) {
        // For nickname "Ann" and count 12 the header reads "Ann(12人)".
        binding.tvNickname.text = "${nickname}(${count}人)"
    }

    fun close() {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize(80, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(395f))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_question -> {
                val url = "http://web.streamapp.example/Areas/H5/Rule/GuardExplain.html"
                // The aspect ratio is appended as a query parameter, and getUrl returns the
                // address with it included before the web dialog opens.
                val param = Param.get(url)
                    .add("aspectRatio", 0.949f)
                WebViewDF.newInstance(param.getUrl()).show(childFragmentManager)
            }
        }
    }
}
