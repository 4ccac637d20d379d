/*
 * Shows a two-column grid of live anchors under a two-tile preview area that plays the streams of
 * the first two top anchors, and sends taps on anchors, preview tiles, banners and header icons to
 * room, web, game, recharge or download screens. HotViewModel, shared with the host activity,
 * drives the screen: listData fills the grid, anchors shows or hides the preview area, and loading
 * starts the header animation. setVideoPlaying alone decides preview playback, starting it only
 * when the fragment is attached, resumed and visible, and stopping it on pause or hide. On
 * creation the fragment also takes a launch deep link or a pending ad from AppHolder, each only
 * once.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.AppHolder
import com.evleto.live.banner.IndexListener
import com.evleto.live.binding.HomeFragmentBinding
import com.evleto.live.model.Anchor
import com.evleto.live.model.User
import com.evleto.live.ui.activity.MgActivity
import com.evleto.live.ui.activity.RankListActivity
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.ui.activity.WebGameActivity
import com.evleto.live.ui.adapter.AnchorAdapter
import com.evleto.live.ui.view.PictureView
import com.evleto.live.ui.viewmodel.HotViewModel
import com.evleto.live.util.ClickThrottle
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.ParamSigner
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R
import com.umeng.analytics.MobclickAgent
import rxhttp.wrapper.param.Param

class HotFragment : BaseBindingFragment<HomeFragmentBinding>(), View.OnClickListener,
    com.app.ui.listener.ViewCallback, OnItemClickListener<Any>, IndexListener {
    companion object

    /**
     * Scoped to the activity, so other fragments of the same activity get the same HotViewModel
     * instance, and its data outlives this fragment's view.
     */
    private val viewModel: HotViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HotViewModel::class.java)
    }

    override fun onItemClick(
        parent: ViewGroup,
        view: View,
        item: Any,
        position: Int
    ) {
            // Every item from the adapter is treated as an Anchor; the cast throws for any other
            // type.
            onAnchorClick(parent, view, item as Anchor, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.hot_fragment)
        // Requested in onCreate, so it runs once per fragment instance and not again each time the
        // view is rebuilt.
        viewModel.refresh2()
        // Runs before the layout exists, because it only needs the host activity and its intent.
        handleLaunchIntent()
    }

    override fun onBindingCreated(binding: HomeFragmentBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        // Paging appends through loadMore and pull-to-refresh calls reload; setupRecycler clears
        // both spinners when the next list arrives.
        binding.recyclerView.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
        // viewLifecycleOwner ties these observers to the view, so they are removed when the view
        // is destroyed and added again if it is recreated.
        viewModel.listData.observe(viewLifecycleOwner) { anchors ->
            setupRecycler(binding, anchors)
        }
        viewModel.anchors.observe(viewLifecycleOwner) { anchors ->
            toggleVideoSection(binding, anchors)
        }
        // Starts the header animation whenever loading turns true.
        viewModel.loading.observe(viewLifecycleOwner, AnimationObserver<Boolean>(binding))
    }


    /**
     * Shows the preview area when the top-anchor list is non-empty and asks for playback;
     * otherwise it stops playback, then hides the area. The order matters because setVideoPlaying
     * returns early unless contentLayout is VISIBLE, so stopping after GONE would leave both
     * players running.
     */
    private fun toggleVideoSection(
        binding: HomeFragmentBinding,
        anchors: List<Anchor>?
    ) {
        if (CommonUtils.isNotEmpty(anchors)) {
            binding.contentLayout.visibility = View.VISIBLE
            setVideoPlaying(true)
        } else {
            setVideoPlaying(false)
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Every lifecycle, visibility and data callback goes through this gate. Nothing happens if the
     * fragment is detached or the preview area is not visible. Starting also needs the fragment
     * resumed, its parent not hidden and the user-visible hint set. If both players already report
     * playing, the streams are not reloaded.
     */
    private fun setVideoPlaying(isPlaying: Boolean) {
        if (!isAdded) {
            return
        }
        if (binding.contentLayout.visibility != View.VISIBLE) {
            return
        }
        if (isPlaying) {
            // A missing parent fragment counts as not hidden.
            val isHidden = parentFragment?.isHidden ?: false
            if (!isResumed || isHidden || !userVisibleHint) {
                return
            }
            if (binding.anchorLeft.isPlaying() && binding.anchorRight.isPlaying()) {
                return
            }
            loadPreviewVideos()
        } else {
            binding.anchorLeft.stop()
            binding.anchorRight.stop()
        }
    }

    /**
     * Needs at least two top anchors: with zero or one, the area is hidden instead, so a single
     * top anchor ends GONE even though toggleVideoSection showed it. Each player gets the anchor's
     * flv text with ?only-video=1 appended, plus its bigPic.
     */
    private fun loadPreviewVideos() {
        val anchors = viewModel.anchors.value
        if (anchors == null || anchors.size <= 1) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            val uri1 = TextUtil.toDisplayValue(anchors[0].flv) + "?only-video=1"
            val uri2 = TextUtil.toDisplayValue(anchors[1].flv) + "?only-video=1"
            binding.anchorLeft.play(uri1, anchors[0].bigPic)
            binding.anchorRight.play(uri2, anchors[1].bigPic)
        }
    }


    /**
     * Clears the load-more and refresh indicators on every emission, even a null one. The first
     * non-null list builds the grid layout and AnchorAdapter from that list. Later emissions only
     * call notifyDataSetChanged and never pass the new list to the adapter or to BannerSpanLookup.
     */
    private fun setupRecycler(binding: HomeFragmentBinding, anchors: List<Anchor>?) {
        binding.recyclerView.setLoading(false)
        binding.refreshLayout.isRefreshing = false
        if (anchors == null) {
            return
        }
        val adapter = binding.recyclerView.adapter
        if (adapter == null) {
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = BannerSpanLookup(anchors)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = AnchorAdapter(anchors).apply {
                setOnItemClickListener(this@HotFragment)
                setViewCallback(this@HotFragment)
                setIndexListener(this@HotFragment)
            }
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh2() {
        binding.stickyLayout.reset()
    }

    /**
     * Long.MAX_VALUE until the first pause, so the subtraction in onResume is negative and a
     * resume with no earlier pause never reloads.
     */
    private var lastPauseTime = Long.MAX_VALUE
    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
        setVideoPlaying(false)
    }

    override fun onResume() {
        super.onResume()
        setVideoPlaying(true)
        // Reload the list when the page was paused for more than two minutes
        if (System.currentTimeMillis() - lastPauseTime > 2 * 60 * 1000) {
            // Example: resuming 130000 ms after the pause gives 130000 > 120000, so the list
            // reloads; after 119999 ms it does not.
            viewModel.reload()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding stops playback; showing only asks for it, so the checks in setVideoPlaying still
        // apply.
        setVideoPlaying(!hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        setVideoPlaying(isVisibleToUser)
    }


    /**
     * Opens at most one launch target. The deep link is removed from the activity intent before
     * parsing, so it is not handled again. roomId, serviceId and userIdx are parsed as Int, and a
     * missing or out-of-range value throws NumberFormatException and falls through to the ad
     * check. Only an anchor that passes isLegal opens its room and returns.
     */
    private fun handleLaunchIntent() {
        val activity = activity ?: return
        val intent = activity.intent
        val uri = intent.data
        if (uri != null) {
            intent.data = null
            val anchor = Anchor()
            try {
                val roomId = uri.getQueryParameter("roomId").orEmpty().toInt()
                val serverId = uri.getQueryParameter("serviceId").orEmpty().toInt()
                val userIdx = uri.getQueryParameter("userIdx").orEmpty().toInt()
                anchor.roomId = roomId.toLong()
                anchor.serverId = serverId
                anchor.userIdx = userIdx.toLong()
                if (anchor.isLegal) {
                    startActivity(RoomActivity.newIntent(activity, anchor))
                    return
                }
            } catch (e: NumberFormatException) {
            }
        }
        val instance = AppHolder.getInstance()
        val ad = instance.ad
        if (ad != null) {
            val link = ad.link
            val roomId = ad.roomId
            // Cleared before the ad is opened, so a pending ad is shown only once.
            instance.ad = null
            // A non-zero roomId takes priority: it opens the room even if the ad also has a link.
            if (roomId != 0L) {
                val anchor = Anchor()
                anchor.roomId = roomId
                anchor.userIdx = ad.userIdx.toLong()
                anchor.serverId = ad.serverId
                startActivity(RoomActivity.newIntent(activity, anchor))
            } else if (CommonUtils.isNotEmpty(link)) {
                WebActivity.startWebPageWithTitle(activity, link, ad.title)
            }
        }
    }

    /**
     * Opens the tapped anchor's room with a follow_list of the top anchors followed by the grid
     * list. Illegal anchors and throttled rapid taps are ignored.
     */
    fun onAnchorClick(
        parent: ViewGroup,
        view: View,
        item: Anchor,
        position: Int
    ) {
        if (!item.isLegal) {
            return
        }
        if (ClickThrottle.isFastClick()) {
            return
        }
        // Copied into a new ArrayList, so the insert and removal below leave the view model's list
        // unchanged.
        val anchors: MutableList<Anchor> = ArrayList<Anchor>(viewModel.currentList)
        val top = viewModel.anchors.value
        if (top != null && !top.isEmpty()) {
            anchors.addAll(0, top)
        }
        // Only the first banner entry is removed. The break right after remove also stops
        // iteration before the changed list is read again, which would throw
        // ConcurrentModificationException.
        for (anchor in anchors) {
            if (anchor.isBanner) {
                anchors.remove(anchor)
                break
            }
        }
        val intent = RoomActivity.newIntent(activity, item)
        intent.putParcelableArrayListExtra("follow_list", ArrayList(anchors))
        startActivity(intent)
    }

    /**
     * Handles the grid's header icons by view id: iv_mengguo opens MgActivity and iv_rank opens
     * RankListActivity, and any other id does nothing.
     */
    override fun onItemViewReady(view: View, position: Int) {
        when (view.id) {
            R.id.iv_mengguo -> startActivity(
                Intent(
                    activity,
                    MgActivity::class.java
                )
            )
            R.id.iv_rank -> startActivity(
                Intent(
                    activity,
                    RankListActivity::class.java
                )
            )
        }
    }

    /**
     * Handles the banner at this index in adsOrEmpty, ignoring an index past its end. After two
     * analytics events, the first matching case wins: a non-zero roomId opens that room, with
     * name, pictures and flv copied from the ad and nulls or empty values turned into empty
     * strings.
     */
    override fun onIndexSelected(position: Int) {
        val infoList = viewModel.adsOrEmpty
        if (infoList.size <= position) {
            return
        }
        val trackArgs = HashMap<String, String>()
        trackArgs["main_switch_banner"] = position.toString()
        MobclickAgent.onEvent(activity, "main_switch_banner", trackArgs)
        MobclickAgent.onEvent(activity, "main_banner_click")
        val adInfo = infoList[position]
        val target = adInfo.link
        val roomId = adInfo.roomId
        if (roomId != 0L) {
            val anchor = Anchor()
            anchor.roomId = roomId
            anchor.userIdx = adInfo.userIdx
            anchor.serverId = adInfo.serverId
            anchor.anchorName = adInfo.name?:""
            anchor.bigPic = adInfo.bigPic?:""
            anchor.smallPic = adInfo.smallPic?:""
            if (TextUtils.isEmpty(adInfo.flv)) {
                anchor.flv = ""
            } else {
                anchor.flv = TextUtil.toStringValue(adInfo.flv)
            }
            startActivity(RoomActivity.newIntent(activity, anchor))
        } else if (!TextUtils.isEmpty(target)) {
            // A link with a GID query parameter opens WebGameActivity, with isFull=1, useridx and
            // userpwd (the user's gameToken) added. Otherwise a link containing payIndex opens the
            // recharge page, one ending in .apk goes to the system through ACTION_VIEW, and any
            // other link opens in WebActivity with a token parameter from ParamSigner.
            if (Uri.parse(target).getQueryParameter("GID") != null) {
                var url = Param.get(target).add("isFull", 1)
                val loginUser = User.get()
                url = url.add("useridx", loginUser.idx)
                val token = User.get()
                val finalUrl = url.add("userpwd", token.gameToken).url
                val intent = Intent(requireActivity(), WebGameActivity::class.java)
                intent.putExtra("web_type", "web_ad")
                intent.putExtra("web_url", finalUrl)
                startActivity(intent)
            } else {
                if (target.contains("payIndex")) {
                    startActivity(
                        RechargeH5Activity.createIntent(
                            activity
                        )
                    )
                } else {
                    if (target.endsWith(".apk")) {
                        val intent = Intent("android.intent.action.VIEW")
                            .apply { data = Uri.parse(target) }
                        startActivity(intent)
                    } else {
                        val newTarget = Param.get(target)
                            .add("token", ParamSigner.buildSignature()).url
                        WebActivity.startWebPageWithTitle(
                            requireActivity(),
                            newTarget,
                            adInfo.title
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_video1 -> openAnchorAt(0)
            R.id.fl_video2 -> openAnchorAt(1)
        }
    }

    /**
     * Indexes the combined list of top anchors followed by the grid, so positions 0 and 1 match
     * the anchors[0] and anchors[1] the preview tiles play. If the list is too short it falls back
     * to the first entry, and it returns only when the list is empty. The anchor is picked before
     * the banner is removed, so the index counts the banner.
     */
    private fun openAnchorAt(position: Int) {
        val anchors: MutableList<Anchor> = ArrayList<Anchor>(viewModel.currentList)
        val top = viewModel.anchors.value
        if (top != null && !top.isEmpty()) {
            anchors.addAll(0, top)
        }
        var anchor: Anchor? = null
        if (anchors.size > position) {
            anchor = anchors[position]
        } else if (anchors.size > 0) {
            anchor = anchors[0]
        }
        if (anchor == null) {
            return
        }

        for (an in anchors) {
            if (an.isBanner) {
                anchors.remove(an)
                break
            }
        }
        val intent = RoomActivity.newIntent(activity, anchor)
        intent.putParcelableArrayListExtra("follow_list", ArrayList(anchors))
        startActivity(intent)
    }

    class BannerSpanLookup(
        private val anchors: List<Anchor>
    ) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Banners fill both columns of the two-span grid, and every other item takes one, so
            // anchors pair up two per row. Positions are read from the list given at construction.
            return if (anchors[position].isBanner) {
                2
            } else {
                1
            }
        }
    }

    /**
     * When loading becomes true, starts the animatable of the iv_mengguo picture in the grid.
     * False, null, or a missing view, controller or animatable does nothing, and the animation is
     * never stopped here.
     */
    private class AnimationObserver<T>(
        private val binding: HomeFragmentBinding
    ) :
        Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            startAnimation(t)
        }

        fun startAnimation(t: Boolean?) {
            if (t == true) {
                val pictureView =
                    binding.recyclerView.findViewById<PictureView>(R.id.iv_mengguo)
                if (pictureView != null) {
                    val controller = pictureView.controller
                    if (controller != null) {
                        val animatable = controller.animatable
                        if (animatable != null) {
                            animatable.start()
                        }
                    }
                }
            }
        }

    }
}
