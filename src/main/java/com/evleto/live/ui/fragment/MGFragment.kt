/*
 * Builds a page whose three picture views show up to the first three recommended families from a
 * ViewModel shared at activity scope. Clicks close the activity, overlay the recommendation list
 * fragment, or open the game reward screen. The ViewModel is refreshed in onCreate and its
 * listData is observed with the view lifecycle, so each emitted list redraws the pictures.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.AppHolder
import com.evleto.live.binding.MinePageBaseBinding
import com.evleto.live.model.RecommendFamily
import com.evleto.live.ui.viewmodel.RecommendFamilyViewModel
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import com.vlion.game.VlionRewardFragmentActivity
import vlion.cn.game.core.VlionGameManager

class MGFragment : BaseBindingFragment<MinePageBaseBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so fragments of the same activity asking for this ViewModel share
     * its data.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(RecommendFamilyViewModel::class.java)
    }

    private val viewModel: RecommendFamilyViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.mg_fragment)
        // Refresh runs in onCreate, so it happens once per fragment instance rather than on each
        // view recreation.
        viewModel.refresh2()
    }

    override fun MinePageBaseBinding.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@MGFragment)

        val params = leftIcon.layoutParams as ViewGroup.MarginLayoutParams
        // The left icon's top margin grows by the status bar height so it sits below the bar.
        params.topMargin += DensityUtil.getStatusBarHeight(requireContext())
        leftIcon.layoutParams = params

        viewModel.listData.observe(viewLifecycleOwner, FamilyObserver(this))
        AppHolder.getInstance().isChecking
        rightIcon.visibility = View.GONE
        bottomIcon.visibility = View.GONE

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> activity?.finish()

            R.id.cl_recommend -> {
                val fm = requireActivity().supportFragmentManager
                val transaction = fm.beginTransaction()
                // Adds the recommendation fragment over the activity content without a back-stack
                // entry.
                transaction.add(android.R.id.content, RecommendFamilyFragment())
                transaction.commit()

            }

            R.id.iv_game_park1 -> {
                VlionGameManager.getInstance().setMediaSceneID("default")
                startActivity(Intent(activity, VlionRewardFragmentActivity::class.java))
            }

        }
    }

    private class FamilyObserver<T>(private val binding: MinePageBaseBinding) : Observer<T> {

        override fun onChanged(t: T) {
            // The unchecked cast relies on listData emitting List<RecommendFamily>.
            renderFamilies(t as List<RecommendFamily>)
        }

        private fun renderFamilies(familyList: List<RecommendFamily>) {
            val pictureViews = arrayOf(binding.bannerPicture, binding.headPicture, binding.avatarPicture)
            val familyListSize = familyList.size
            // With two families, the first two views show their images and the third is hidden; an
            // empty list hides all three.
            for (i in pictureViews.indices) {
                val picture = pictureViews[i]
                if (i < familyListSize) {
                    picture.setImageSquareDp(familyList[i].familyImg, 35)
                    picture.visibility = View.VISIBLE
                } else {
                    picture.visibility = View.GONE
                }
            }
        }
    }

}
