/*
 * Shows a pull-to-refresh, paged list of moments held by an activity-scoped MomentViewModel, and
 * routes taps from that list. onCreate asks the view model for data with refresh2 before any view
 * exists. onViewCreated hooks pull-to-refresh to reload and the end of the list to loadMore, then
 * observes listData to clear both loading indicators and fill the adapter. Tapping a row opens its
 * detail screen. Taps on a row's child views are resolved by position in currentList and lead to a
 * profile, a like, a menu or the photo browser.
 */
package com.evleto.live.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.RefreshListBaseBinding2
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.Dynamic
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.activity.ReportActivity
import com.evleto.live.ui.activity.startDynamicDetailActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.DynamicAdapter
import com.evleto.live.ui.df.AddDynamicFragment
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.df.DynamicTipDF
import com.evleto.live.ui.viewmodel.MomentViewModel
import com.evleto.live.util.PrefsUtil
import com.evleto.live.util.ToastUtil
import com.example.album.PhotoBrowseDF
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

/***
 * 动态
 */
class DynamicFragment : BaseBindingFragment<RefreshListBaseBinding2>(), View.OnClickListener,
        ViewCallback, OnItemClickListener<Any> {

    /**
     * The view model is scoped to the host activity, so every fragment of that activity that asks
     * for MomentViewModel gets this same instance and shares its list state.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(MomentViewModel::class.java) }


    override fun onItemClick(parent: ViewGroup, view: View, data: Any, i: Int) {
        openDynamic(parent, view, data as Dynamic, i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.dynamic_fragment)
        viewModel.refresh2()
    }

    override fun RefreshListBaseBinding2.onViewCreated(savedInstanceState: Bundle?) {
        clickHandler = this@DynamicFragment
        // The end-of-list and pull-to-refresh callbacks only ask the view model for data; the
        // observer below stops the spinners once listData emits.
        recyclerView.onLoadMoreListener = OnLoadMoreListener { viewModel.loadMore() }
        refreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty())
                // Only a non-empty list writes the id of its first item under new_dynamic_id; an
                // empty result leaves the stored value as it was.
                PrefsUtil.putString2("new_dynamic_id", it[0].id)
            refreshLayout.isRefreshing = false
            recyclerView.isLoading = false
            // setEmpty gets true when the list has items and false when it is empty.
            setEmpty(it.isNotEmpty())
            val currentAdapter = recyclerView.adapter
            if (currentAdapter == null) {
                // The adapter is built once from the first emitted list; later emissions only call
                // notifyDataSetChanged and never hand the new list to it.
                recyclerView.adapter = DynamicAdapter(it).also { adapter ->
                    adapter.viewCallback = this@DynamicFragment
                    adapter.onItemClickListener = this@DynamicFragment
                }
            } else {
                currentAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_add_dynamic -> {
                // The add screen opens only after this request for the current user's idx
                // succeeds; on failure DynamicTipDF shows the throwable's message, or an empty
                // string when it has none.
                RxHttp.postEncryptJson("http://api.service.example/IsHotShow")
                        .add("useridx", User.get().idx.toString())
                        .asParser(DynamicPostResponseParser())
                        .subscribe({
                            // This is committed on the activity's fragment manager, so
                            // AddDynamicFragment is added into the activity's rl_content container
                            // rather than inside this fragment.
                            requireActivity().supportFragmentManager.commit {
                                setCustomAnimations(R.anim.bottom_to_top_in, -1)
                                add(R.id.rl_content, AddDynamicFragment(), AddDynamicFragment::class.simpleName)
                            }
                        }, { errorThrowable ->
                            DynamicTipDF.newInstance(errorThrowable.message.orEmpty()).show(childFragmentManager)
                        })
            }
        }
    }

    override fun onItemViewReady(v: View, position: Int) {
        // position indexes currentList, so it must match the order the adapter is showing.
        val data = viewModel.currentList[position]
        when (v.id) {
            R.id.iv_head ->
                UserProfileLauncher.launch(this, data.useridx)
            R.id.iv_like, R.id.tv_like_count -> {
                // A moment that is already liked is not sent again; the user only gets a toast.
                if (data.isLike) {
                    ToastUtil.showToast("不能重复点赞哦")
                    return
                }
                viewModel.likeMoment(data)
            }
            R.id.iv_more -> {
                showDynamicMenu(data)
            }
            // Each photo view maps to a zero-based slot; for example, iv_photo3 opens the browser
            // at index 2.
            R.id.iv_photo1 ->
                openPhotoBrowser(0, data)
            R.id.iv_photo2 ->
                openPhotoBrowser(1, data)
            R.id.iv_photo3 ->
                openPhotoBrowser(2, data)
            R.id.iv_photo4 ->
                openPhotoBrowser(3, data)
            R.id.iv_photo5 ->
                openPhotoBrowser(4, data)
            R.id.iv_photo6 ->
                openPhotoBrowser(5, data)
        }
    }

    private fun showDynamicMenu(dynamic: Dynamic) {
        // The user's own moments get a confirm dialog that deletes only on the positive button;
        // anyone else's moment opens ReportActivity with no extras.
        if (dynamic.useridx == User.get().idx) {
            AlertDF.FACTORY.create("").also {
                it.setOnClickListener {
                    if (it == DialogInterface.BUTTON_POSITIVE)
                        viewModel.deleteMoment(dynamic)
                }
            }.show(childFragmentManager)
        } else {
            startActivity(Intent(activity, ReportActivity::class.java))
        }
    }

    private fun openPhotoBrowser(index: Int, dynamic: Dynamic) {
        // The browser list is built from the original field of every attachment, in the order of
        // dynamic.append.
        val items: ArrayList<PhotoItem> = ArrayList()
        dynamic.append.forEach {
            items.add(PhotoItem(it.original))
        }
        PhotoBrowseDF.newInstance(items, null, index, 6).show(childFragmentManager, "")
    }

    fun openDynamic(parent: ViewGroup, view: View, data: Dynamic, i: Int) {
        // Only data.id is used to open the detail screen.
        startDynamicDetailActivity(data.id)
    }

    /**
     * This body-less subclass gives the post request a ResponseParser<String>; the success
     * callback ignores the parsed value.
     */
    class DynamicPostResponseParser : ResponseParser<String>()
}
