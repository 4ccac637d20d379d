/*
 * Shows the rich level page from the rich_level_fragment layout, with this fragment as the
 * binding's click listener. Each of three labels opens a LevelIntroduceDF dialog in the child
 * fragment manager. Each label passes its own number: mark passes 1, car passes 3 and order passes
 * 2.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.BaseUserInfoBinding
import com.evleto.live.ui.df.LevelIntroduceDF
import com.ixvera.mengguo.R

class RichLevelFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: BaseUserInfoBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.rich_level_fragment,
            container, false
        )
        mBinding.setClickListener(this)
        return mBinding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_mark -> LevelIntroduceDF.newInstance(1)
                .show(childFragmentManager)
            R.id.tv_car -> LevelIntroduceDF.newInstance(3)
                .show(childFragmentManager)
            R.id.tv_order -> LevelIntroduceDF.newInstance(2)
                .show(childFragmentManager)
        }
    }
}
