/*
 * A full-screen list of recommended families, added over the activity's content and removed by the
 * back arrow or the system back button. The list comes from a RecommendFamilyViewModel scoped to
 * the activity. This fragment starts no request itself; it only observes that shared data and
 * builds the adapter on the first emission. Tapping a family opens its family center by room id,
 * and the ranking icon opens a web ranking page carrying the user's web token.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.RecommendFamilyBinding
import com.evleto.live.model.RecommendFamily
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.ui.activity.startFamilyCenterActivity
import com.evleto.live.ui.adapter.RecommendFamilyAdapter
import com.evleto.live.ui.viewmodel.RecommendFamilyViewModel
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.Url
import com.evleto.live.util.WebHelper
import com.ixvera.mengguo.R
import rxhttp.wrapper.param.Param

class RecommendFamilyFragment : BaseBindingFragment<RecommendFamilyBinding>(), View.OnClickListener,
    OnItemClickListener<RecommendFamily> {

    private val viewModel: RecommendFamilyViewModel by lazy {
        // With activity scope, the data is shared with anything else in that activity that asks
        // for the same view model.
        val activity: ViewModelStoreOwner = requireActivity()
        ViewModelProvider(activity).get(RecommendFamilyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.recommend_family_fragment)
    }

    override fun onBindingCreated(binding: RecommendFamilyBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        val layoutParams = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the back arrow below the status bar. For example, a 10 dp layout margin plus a 24
        // dp status bar gives 34 dp. Each new view starts again from the layout's margin, so the
        // offset does not stack.
        layoutParams.topMargin += DensityUtil.getStatusBarHeight(requireContext())
        binding.ivBack.layoutParams = layoutParams
        // Registered with the view lifecycle and enabled from the start, so while this view exists
        // every back press removes the fragment instead of reaching the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    removeSelf()
                }
            }
        )
        viewModel.listData.observe(viewLifecycleOwner, object : Observer<List<RecommendFamily>> {
            override fun onChanged(t: List<RecommendFamily>) {
                val recyclerView = binding.recyclerView
                val adapter = recyclerView.adapter
                // Same first-emission pattern: the adapter is built once around the list, and
                // later emissions only call notifyDataSetChanged.
                if (adapter == null) {
                    val familyAdapter = RecommendFamilyAdapter(t)
                    familyAdapter.setItemClickListener(this@RecommendFamilyFragment)
                    recyclerView.adapter = familyAdapter
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun removeSelf() {
        // Requires this fragment to have been added to the activity's supportFragmentManager.
        // commit is asynchronous, so the removal happens on a later frame.
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.remove(this)
        ft.commit()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                removeSelf()
            }
            R.id.iv_rank_family -> {
                // Appends the web token as a query parameter of the ranking page URL before
                // opening it in WebActivity.
                val builder = Param.get("${Url.SERVER_H5}/H5/Ranking/ShuaKeRank")
                    .add("token", WebHelper.getWebToken())
                val url = builder.url
                startActivity(WebActivity.buildIntent(context, url))
            }
        }
    }

    fun onFamilyItemClick(parent: ViewGroup, view: View, item: RecommendFamily, position: Int) {
        // Opens the family center for the tapped family's roomId.
        startFamilyCenterActivity(item.roomId)
    }

    override fun onItemClick(
        parent: ViewGroup?,
        view: View?,
        item: RecommendFamily?,
        position: Int
    ) {
        // A null parent or view throws here.
        return  onFamilyItemClick(parent!!, view!!, item as RecommendFamily, position)
    }
}
