/*
 * Shows one medal series for the current user: the medal image with an optional flip animation,
 * its description, and for multi-level series a grid plus progress. onCreate fetches the series in
 * a coroutine, sorts it by ascending level and posts it to medals. onViewCreated then picks
 * showMedal or showMedals by list size, and onDestroyView cancels the stored animator and clears
 * the webp image.
 */
package com.evleto.live.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evleto.live.binding.MedalDetailBinding as MedalDetailFragmentBinding
import com.evleto.live.model.Medal
import com.evleto.live.model.User
import com.evleto.live.ui.adapter.MedalAdapter2
import com.evleto.live.util.ImageLoader
import com.ixvera.mengguo.R
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 勋章详情 Fragment
 * */
class MedalDetailFragment : BaseBindingFragment<MedalDetailFragmentBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(medalId: Int, medalName: String): MedalDetailFragment {
            return MedalDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("medalId", medalId)
                    putString("medalName", medalName)
                }
            }
        }
    }

    /**
     * Held by the fragment, so when the view is recreated the new observer receives the last
     * fetched list again.
     */
    private val medals: MutableLiveData<List<Medal>> = MutableLiveData()

    private val medalId: Int by lazy { requireArguments().getInt("medalId") }
    private val medalName: String? by lazy { requireArguments().getString("medalName") }

    private var animator: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.medal_detail_fragment)

        // Runs in lifecycleScope, so the request is cancelled with the fragment; showMedals relies
        // on the ascending level order from LevelComparator.
        lifecycleScope.launchWhenCreated {
            val user = User.get()
            medals.value = RxHttp.get("/UserInfo/MedalInfo")
                    .add("useridx", user.idx)
                    .add("medalId", medalId)
                    .toParser(MedalDetailParser())
                    .await()
                    .sortedWith(LevelComparator())
        }
    }

    override fun MedalDetailFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        setListener(this@MedalDetailFragment)
        tvTitle.text = medalName
        medals.observe(viewLifecycleOwner, Observer {
            // An empty list also goes to showMedals, which then shows an empty one-column grid and
            // sets no description.
            if (it.size == 1) {
                showMedal(this, it[0])
            } else {
                showMedals(this, it)
            }
        })
    }

    private fun showMedal(binding: MedalDetailFragmentBinding, medal: Medal) {
        if (medal.medalBright == 1) {
            startLightAnimation(binding)
        }
        binding.ivMedal.setImageSquareDp(medal.medalIcon, 110)
        binding.tvMedalDesc.text = medal.medalContent
    }

    private fun showMedals(binding: MedalDetailFragmentBinding, medals: List<Medal>) {
        var selectedMedal: Medal? = null
        var currentMedal: Medal? = null
        // Walks levels upward: currentMedal becomes the last lit medal before the first unlit one,
        // which becomes selectedMedal. Brightness 1,1,0,0 gives current index 1 and selected index
        // 2; 1,1,1 gives index 2 for both; 0,0 gives index 0 for both.
        for (medal in medals) {
            if (medal.medalBright == 1) {
                currentMedal = medal
            } else {
                selectedMedal = medal
                break
            }
        }
        if (currentMedal == null) {
            currentMedal = medals.firstOrNull()
        }
        if (selectedMedal == null) {
            selectedMedal = medals.lastOrNull()
        }
        currentMedal?.let { medal ->
            if (medal.medalBright == 1) {
                startLightAnimation(binding)
            }
            binding.ivMedal.setImageSquareDp(medal.medalIcon, 110)
        }

        // 设置勋章列表
        val count = if (medals.size <= 4) medals.size.coerceAtLeast(1) else 4
        // Columns equal the list size capped at four and at least one: 3 medals give 3 columns, 7
        // give 4, 0 give 1.
        binding.recyclerView.layoutManager = GridLayoutManager(context, count)
        binding.recyclerView.adapter = MedalAdapter2(medals)

        // 勋章详情
        selectedMedal?.let { medal ->
            binding.tvMedalDesc.text = medal.medalContent
            // Progress belongs to selectedMedal, the next level to light, or the top level when
            // all are lit.
            binding.progressBar.max = medal.allExp
            binding.progressBar.progress = medal.medalExp
            binding.tvProgress.text = "${medal.medalExp}/${medal.allExp}"
            binding.tvProgressDesc.text = getString(R.string.medal_light_progress, medal.medalLevel)
        }

        // Only the multi-medal path reveals this group; showMedal never changes it.
        binding.groupNormalMedal.visibility = View.VISIBLE
    }

    private fun startLightAnimation(binding: MedalDetailFragmentBinding) {
        ImageLoader.load(binding.ivMedalWebp, "medal_light.webp")

        val ratation = 180f
        // Turns ivMedal around its Y axis from 180 to 0 degrees over 1000 ms at constant speed.
        ValueAnimator.ofFloat(ratation, 0f).apply {
            duration = 1000
            interpolator = LinearInterpolator()//匀速旋转
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.ivMedal.rotationY = value
            }
            animator = this
            start()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                // MedalFragment adds this fragment with addToBackStack, so popping returns to the
                // medal list.
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the update listener from rotating ivMedal after the view is gone.
        animator?.cancel()
        ImageLoader.clear(binding.ivMedalWebp)
    }
}
