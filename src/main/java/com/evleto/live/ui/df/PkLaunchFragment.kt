/*
 * Launch page inside PkDF that shows the current user's PK profile and the entry points to start a
 * random match, send a challenge, view records or read the honor explanation. Match and challenge
 * requests go through the parent PkDF after checking that the activity-scoped PkStatusViewModel,
 * which PkDF also uses, is idle. When PkDF's needLaunchPk flag is set, binding the view starts a
 * random match at once.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.PkLaunchBinding
import com.evleto.live.model.User
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.ui.fragment.BaseBindingFragment
import com.evleto.live.ui.viewmodel.PkStatusViewModel
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.WebHelper
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.Param

class PkLaunchFragment : BaseBindingFragment<PkLaunchBinding>(), View.OnClickListener {
    private val viewModel : PkStatusViewModel by lazy {
        ViewModelProvider(requireActivity())[PkStatusViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.pk_launch_fragment)
    }

    override fun onBindingCreated(binding: PkLaunchBinding, savedInstanceState: Bundle?) {
        binding.setClickListener(this)
        val user = User.get()
        binding.avatar.setImageURI(user.bigPic)
        binding.tvNickname.text = user.nickname
        binding.pkLevelLayout.showLevel(user.pkLevel)
        // Cached user values and an honor of 0 are shown first, then replaced by the server
        // response; life(this) ties the request to this fragment's lifecycle.
        binding.tvPkHonor.text = getString(R.string.honor_value, 0)

        HttpWrapper.getUserInfo(User.get().idx).life(this)
            .subscribe({
                it.userBase.apply {
                    binding.pkLevelLayout.showLevel(pklevel)
                    binding.tvPkHonor.text = getString(R.string.honor_value, glory)
                }
            }, { it.printStackTrace() })

        val df = parentFragment
        if (df is PkDF) {
            if (df.needLaunchPk) {
                (parentFragment as? PkDF)?.needLaunchPk = false
                launchRandomMatch()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_launch_challenge -> {
                launchChallenge()
            }
            R.id.tv_random_match -> {
                launchRandomMatch()
            }
            R.id.bt_pk_record -> {
               PkRecordDF().show(childFragmentManager)
            }
            R.id.tv_pk_honor -> {
                // Builds the explanation page URL with aspectRatio and the web token as query
                // parameters.
                val builder = Param.get("https://active.example/H5/LiveInfo/PkExplain")
                    .add("aspectRatio", 0.978f)
                    .add("token", WebHelper.getWebToken())
                WebViewDF.newInstance(builder.getUrl()).show(childFragmentManager)
            }
        }
    }

    private fun launchRandomMatch() {
        if (!viewModel.isIdle()) {
            ToastUtil.showToast("当前正在pk中")
            return
        }
        val df = parentFragment
        if (df is PkDF) {
            (parentFragment as PkDF).startPk()
        }
    }

    private fun launchChallenge() {
        if (!viewModel.isIdle()) {
            ToastUtil.showToast("当前正在pk中")
            return
        }
        (parentFragment as? PkDF)?.showChallengeDialog()
    }
}
