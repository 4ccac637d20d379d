/*
 * Shows the followed-anchors screen: a two-page pager (online and offline anchors) whose tab
 * titles are counts, a row of label chips that filters the list, and a list of recommended
 * anchors. onCreate starts the loads, registers a reload trigger that outlives the view, and
 * builds the two page fragments. onBindingCreated then wires the pager, the tab strip and three
 * LiveData observers that redraw the view from the view model and LabelManager. Every click, from
 * the layout, the chips and the settings popup, goes through the one onClick dispatcher.
 */
package com.evleto.live.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.ui.listener.OnItemClickListener
import com.evleto.live.AppHolder
import com.evleto.live.binding.RecommendPageBaseBinding
import com.evleto.live.manager.LabelManager
import com.evleto.live.model.Anchor
import com.evleto.live.model.Label
import com.evleto.live.model.User
import com.evleto.live.ui.viewmodel.FollowAnchorViewModel
import com.evleto.live.ui.activity.AddUserActivity
import com.evleto.live.ui.activity.FollowManageActivity
import com.evleto.live.ui.activity.LabelManageActivity
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.adapter.FollowRecommendAdapter
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.df.FollowManagePopupWindow
import com.evleto.live.ui.df.LabelNameDF
import com.evleto.live.ui.view.ScalePagerTitleView
import com.evleto.live.util.ClickThrottle
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.ViewLayoutUtils
import com.ixvera.mengguo.R

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FollowAnchorFragment : BaseBindingFragment<RecommendPageBaseBinding>(), View.OnClickListener,
    OnItemClickListener<Any> {
    /**
     * Scoped to this fragment, so the same view model and its loaded data are reused when the view
     * is destroyed and rebuilt.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FollowAnchorViewModel::class.java) }
    /**
     * Two slots, one per page in pageFragments; the followed-anchors observer writes counts into
     * them, and the navigator reads them each time it rebuilds the tab titles.
     */
    private val pageTitles = arrayOf("", "")
    private val pageFragments = ArrayList<Fragment>()
    private var lastRefreshTime = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.follow_anchor_fragment)
        // Called in onCreate rather than onBindingCreated, so the first load runs once per
        // fragment instance, not once per view.
        viewModel.refresh2()
        LabelManager.fetchLabels()
        lastRefreshTime = System.currentTimeMillis()
        // Observed with the fragment as owner, not viewLifecycleOwner, so the trigger stays active
        // while the view is torn down; only a true value reloads and resets the two-minute clock
        // that onResume checks.
        AppHolder.getInstance().liveRefreshFollowList.observe(this,Observer<Boolean>{
            if (it == true){
                viewModel.reload()
                lastRefreshTime = System.currentTimeMillis()
            }
        })
        // The order must match pageTitles: index 0 gets the online count and index 1 the offline
        // count.
        pageFragments.add(FollowOnlineFragment())
        pageFragments.add(FollowOfflineFragment())
    }

    override fun onBindingCreated(binding: RecommendPageBaseBinding, savedInstanceState: Bundle?) {
        binding.setClickListener(this)
        binding.viewPager.adapter =
            TabFragmentAdapter(childFragmentManager, pageFragments, pageTitles)
        setupMagicIndicator()
        // Splits the list by isOffline, for example 5 anchors with 2 offline gives titles "3" and
        // "2"; a null list gives "0" and "0".
        viewModel.followedAnchors.observe(viewLifecycleOwner, Observer {
            var offlineCount = 0
            it?.forEach {
                if (it.isOffline) {
                    offlineCount++
                }
            }
            pageTitles[0] = "" + (it.orEmpty().size - offlineCount)
            pageTitles[1] = "" + offlineCount
            // Makes the navigator call getTitleView again, which is how the new counts in
            // pageTitles reach the screen.
            binding.magicIndicator.navigator.notifyDataSetChanged()
        })
        // Wraps the fetched labels with a chip of id -1 in front and one of id -2 at the end; each
        // chip's id is kept in its tag for selectLabel.
        LabelManager.getLabelData().observe(viewLifecycleOwner, Observer { list ->
            val allList = ArrayList<Label>()
            allList.add(Label(-1, ""))
            allList.addAll(list)
            allList.add(Label(-2, ""))
            // Cleared first so each new emission replaces the chips instead of appending a second
            // set.
            binding.flowLayout.removeAllViews()
            allList.forEach {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.label, binding.flowLayout, false) as TextView
                view.text = it.groupName
                view.tag = it.id
                view.setOnClickListener(this)
                // Every emission makes the -1 chip the visibly selected one again, but
                // viewModel.labelId is not reset here.
                if (it.id == -1) {
                    view.isSelected = true
                }
                binding.flowLayout.addView(view)
            }
        })
        viewModel.recommendAnchors.observe(viewLifecycleOwner, Observer {
            // A new adapter is built for each emission, with this fragment as its click handler,
            // so taps reach onItemClick.
            binding.recyclerViewRecommend.adapter = FollowRecommendAdapter(it.orEmpty()).apply { setOnItemClickListener(this@FollowAnchorFragment) }
        })
    }

    override fun onResume() {
        super.onResume()
        // Ask for a reload once the follow list is older than two minutes
        if (System.currentTimeMillis() - lastRefreshTime > (2 * 60 * 1000)) {
            // Setting the flag fires the observer registered in onCreate, which reloads and resets
            // lastRefreshTime; the limit is 2 * 60 * 1000 = 120000 ms.
            AppHolder.getInstance().setRefreshFollowList(true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_show_or_hide -> {
                toggleLabelExpansion(v)
            }
            R.id.tv_label -> {
                selectLabel(v)
            }
            R.id.tv_label_manage -> {
                startActivity(Intent(activity, LabelManageActivity::class.java))
            }
            R.id.iv_setting -> {
                val popupWindow = FollowManagePopupWindow(context)
                popupWindow.setClickListener(this@FollowAnchorFragment)
                // The popup is given this fragment as its click listener, so the clicks it
                // forwards come back into this same when block.
                popupWindow.showAsDropDown(binding.contentLayout)
            }
            R.id.tv_follow_manege -> {
                startActivity(Intent(activity, FollowManageActivity::class.java))
            }
            R.id.tv_add_user -> {
                // With labelId -1 no AddUserActivity is opened; only a toast is shown.
                if (viewModel.labelId == -1) {
                    ToastUtil.showToast("")
                    return
                }
                val intent = Intent(activity, AddUserActivity::class.java)
                intent.putExtra("labelId", viewModel.labelId)
                startActivity(intent)
            }
        }
    }

    /**
     * The tag must be the Int id set when the chip was built.
     */
    private fun selectLabel(view: View) {
        val tag = view.tag as Int
        // The -2 chip opens LabelNameDF and leaves the current selection and the view model
        // untouched.
        if (tag == -2) {
            LabelNameDF.newInstance().show(childFragmentManager)
        } else {
            // Deselects every chip before marking the tapped one, so only one stays selected.
            for (i in 0 until binding.flowLayout.childCount) {
                val v = binding.flowLayout.getChildAt(i)
                v.isSelected = false
            }
            view.isSelected = true
            viewModel.selectLabel(tag)
        }
    }

    /**
     * The arrow turns between 0 and 180 degrees. A label area taller than 36dp collapses to 36dp;
     * otherwise it grows from 36dp to flowLayout.needHeight.
     */
    private fun toggleLabelExpansion(v: View) {
        v.animate().rotation(if (v.rotation == 0F) 180F else 0F).setDuration(200).start()
        val childHeight = binding.flowLayout.height
        val needHeight = DensityUtil.dp2px(36f)
        if (childHeight > needHeight) {
            // After a collapse the explicit height stays, so the area stays one row high until the
            // next toggle.
            val valueAnimator = ValueAnimator.ofInt(childHeight, needHeight)
            valueAnimator.duration = 200
            valueAnimator.addUpdateListener {
                val height = it.animatedValue as Int
                ViewLayoutUtils.setHeightPx(binding.flowLayout, height)
            }
            valueAnimator.start()
        } else {
            val valueAnimator = ValueAnimator.ofInt(needHeight, binding.flowLayout.needHeight)
            valueAnimator.duration = 200
            valueAnimator.addUpdateListener {
                val height = it.animatedValue as Int
                ViewLayoutUtils.setHeightPx(binding.flowLayout, height)
            }
            // At the end the height goes back to WRAP_CONTENT, so later chip changes can resize
            // the area again.
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ViewLayoutUtils.setHeightPx(binding.flowLayout, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            })
            valueAnimator.start()
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, data: Any, position: Int) {
        openRoom(parent, view, data as Anchor, position)
    }

    fun openRoom(parent: ViewGroup, view: View, item: Anchor, position: Int) {
        // Fast repeat taps are dropped so one tap does not open two rooms.
        if (ClickThrottle.isFastClick()) {
            return
        }
        // For the user's own room the passed Anchor is changed in place, its bigPic replaced by
        // the user's cover, before it goes into the intent.
        if (item.userIdx == User.get().idx) {
            item.bigPic = User.get().cover
        }
        startActivity(RoomActivity.newIntent(activity, item))
    }

    /**
     * binding.apply makes the function return the binding; the title and indicator views are built
     * from pageTitles.
     */
    private fun setupMagicIndicator() = binding.apply {
        magicIndicator.navigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return pageTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScalePagerTitleView(context, 0.9f).apply {
                        setText(pageTitles[index])
                        textSize = 14F
                        normalColor = Color.parseColor("")
                        selectedColor = Color.parseColor("")
                        // Tapping a title moves the pager to that page; ViewPagerHelper.bind below
                        // handles the other direction, keeping the indicator in step as the pager
                        // scrolls.
                        setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY makes lineWidth a fixed 8dp instead of the title width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(resources.getColor(R.color.color_accent))
                    }
                }
            }
        }
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    companion object {}
}
