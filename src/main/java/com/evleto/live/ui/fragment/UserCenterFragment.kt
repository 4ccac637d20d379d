/*
 * Starts loading the user and the albums through an activity-scoped view model as soon as the
 * fragment is created. Once the view exists, it builds the two tabs with a title indicator and
 * observes both LiveData streams. The observers fill the banner and the header and decide whether
 * the edit entry is shown. Only the medal view reacts to the fragment's own click listener.
 */
package com.evleto.live.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.evleto.live.binding.ProfileBaseBinding2
import com.evleto.live.model.AlbumInfo
import com.evleto.live.model.User
import com.evleto.live.model.UserInfo
import com.evleto.live.ui.activity.EditProfileActivity
import com.evleto.live.ui.activity.startMedalActivity
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.viewmodel.UserInfoViewModel
import com.ixvera.mengguo.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A user's page: the album as a banner, name, id, age and gender, follow and fan counts, then the
 * profile and moments tabs. The user is the one set on the activity's UserInfoViewModel.
 */
class UserCenterFragment : BaseBindingFragment<ProfileBaseBinding2>(), View.OnClickListener {
    /**
     * Scoped to the activity, so every caller asking the same activity gets one instance, and its
     * user id and data outlive this fragment's view.
     */
    private val viewModel: UserInfoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UserInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.user_center_fragment)
        // Loading starts before the view exists. The results reach the views through the LiveData
        // observed in onViewCreated, which also hands the latest value to a view created again
        // later.
        viewModel.loadUserInfo()
        viewModel.loadAlbums()
    }

    override fun ProfileBaseBinding2.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@UserCenterFragment)
        val titles = arrayOf(getString(R.string.tab_profile), getString(R.string.tab_moments))
        // The order of the fragments must match the titles: index 0 is the profile tab and index 1
        // the moments tab.
        viewPager.adapter = TabFragmentAdapter(childFragmentManager, listOf(UserInfoFragment(), DynamicListFragment()), titles)
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = titles[index]
                titleView.normalColor = resources.getColor(R.color.default_gray)
                titleView.selectedColor = resources.getColor(R.color.black_default)
                // Tapping a title moves the pager; ViewPagerHelper.bind below keeps the indicator
                // in step as the pager scrolls.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        magicIndicator.setNavigator(navigator)
        ViewPagerHelper.bind(magicIndicator, viewPager)

        @Suppress("UNCHECKED_CAST")
        val albumBanner = banner as Banner<AlbumInfo, BannerImageAdapter<AlbumInfo>>
        // Ties the banner to the view's lifecycle rather than the fragment's, matching the
        // observers below.
        albumBanner.addBannerLifecycleObserver(viewLifecycleOwner)
        viewModel.getAlbumsLiveData().observe(viewLifecycleOwner, Observer { albums ->
            albumBanner.setAdapter(object : BannerImageAdapter<AlbumInfo>(albums) {
                override fun onBindView(holder: BannerImageHolder, data: AlbumInfo, position: Int, size: Int) {
                    Glide.with(holder.imageView).load(data.imageUrl).into(holder.imageView)
                }
            })
        })
        viewModel.getUserInfoLiveData().observe(viewLifecycleOwner, Observer { showUser(it) })
        // one's own page edits the profile
        root.findViewById<View>(R.id.tv_edit).apply {
            // Shown only when the viewed user's id equals the logged-in user's idx.
            visibility = if (viewModel.getUserId() == User.get().idx) View.VISIBLE else View.GONE
            setOnClickListener { startActivity(Intent(activity, EditProfileActivity::class.java)) }
        }
    }

    /**
     * The title and the nickname both show the anchor name, and the follow count comes from
     * friendNum.
     */
    private fun ProfileBaseBinding2.showUser(info: UserInfo) {
        val base = info.userBase
        tvTitle.text = base.anchorName
        tvNickname.text = base.anchorName
        tvId.text = "ID:${base.userIdx}"
        ageSexLayout.setAgeSex(base.birthday, base.gender)
        setUserLevel(base.level)
        tvFollowCount.text = info.userOther.friendNum.toString()
        tvFansCount.text = info.userOther.fansNum.toString()
    }

    override fun onClick(v: View) {
        // Only the medal view is handled; any other view given this listener through
        // setClickListener does nothing here.
        if (v == binding.ivMedal) startMedalActivity(viewModel.getUserId())
    }
}
