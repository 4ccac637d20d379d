/*
 * Builds four pages once in onCreate, in the same order as tabs, and shows them in a ViewPager
 * driven by a CommonNavigator whose titles come from the same tabs list. Index i of fragments and
 * of tabs must stay matched, because the pager titles, the navigator titles and onRefresh2 all
 * look pages up by position. Only the second and third pages receive their HomeTab as the
 * "tabInfo" argument.
 */
package com.evleto.live.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evleto.live.binding.TitleIndicatorBinding
import com.evleto.live.model.HomeTab
import com.evleto.live.ui.activity.SearchActivity
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.view.ScalePagerTitleView
import com.ixvera.mengguo.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Home's first bottom tab: the list tabs (hot, new anchors, areas, PK) in a ViewPager under a
 * title bar with the search button.
 */
class HomeFragment : BaseBindingFragment<TitleIndicatorBinding>(), View.OnClickListener {
    /**
     * The list order sets the page order; each tab's number is passed through to its page as it
     * stands.
     */
    private val tabs = listOf(HomeTab(1, "热门"), HomeTab(99, "新人"), HomeTab(2, "发现"), HomeTab(3, "PK"))
    /**
     * Filled once in onCreate, so the same fragment objects are handed to the adapter each time
     * the view is built.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.home_fragment)
        fragments.add(HotFragment())
        fragments.add(withTab(AnchorListFragment(), tabs[1]))
        fragments.add(withTab(DiscoveryFragment(), tabs[2]))
        fragments.add(PKListFragment())
    }

    private fun withTab(fragment: Fragment, tab: HomeTab): Fragment {
        // Stored under "tabInfo" for the page to read.
        fragment.arguments = Bundle().apply { putParcelable("tabInfo", tab) }
        return fragment
    }

    override fun onBindingCreated(binding: TitleIndicatorBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        binding.viewPager.adapter = TabFragmentAdapter(childFragmentManager, fragments, tabs.map { it.tabName })
        // Keeps every page other than the current one alive; with four tabs the limit is 3, so
        // switching tabs does not rebuild pages.
        binding.viewPager.offscreenPageLimit = tabs.size - 1
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScalePagerTitleView(context, 0.9f)
                titleView.text = tabs[index].tabName
                titleView.textSize = 18f
                titleView.normalColor = resources.getColor(R.color.white_70)
                titleView.selectedColor = resources.getColor(R.color.white_100)
                // Tapping a title moves the pager to that page.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

            // Returning null means no indicator line is drawn under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.magicIndicator.setNavigator(navigator)
        // Links the indicator and the pager so that paging and title selection follow each other.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /** A second tap on Home's tab refreshes the page shown. */
    override fun onRefresh2() {
        // Looks up the page at the pager's current index in fragments, so only pages that extend
        // BaseFragment get refreshed.
        val page = fragments[binding.viewPager.currentItem]
        if (page is BaseFragment) {
            page.onRefresh2()
        }
    }

    override fun onClick(v: View) {
        // Only the search icon is handled; other clicks routed here do nothing.
        if (v === binding.searchIcon) {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
    }
}
