/*
 * Lists the signed-in user's own dynamics with paging and pull-to-refresh, using a MomentViewModel
 * shared with the host activity. onCreate points the view model at User.get().idx and loads the
 * first page. onViewCreated wires refresh, load-more and the list observer, creating a
 * DynamicAdapter once and notifying it afterwards. Tapping a row opens the detail screen. Taps on
 * views inside a row are routed by view id to the profile, the like action, the more menu or the
 * photo browser. The add button slides an AddDynamicFragment over the activity's content.
 */
package com.evleto.live.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.ListPageBinding
import com.evleto.live.model.Dynamic
import com.evleto.live.model.User
import com.evleto.live.ui.activity.ReportActivity
import com.evleto.live.ui.activity.startDynamicDetailActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.DynamicAdapter
import com.evleto.live.ui.df.AddDynamicFragment
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.viewmodel.MomentViewModel
import com.evleto.live.util.ToastUtil
import com.example.album.PhotoBrowseDF
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R

class MyDynamicFragment : BaseBindingFragment<ListPageBinding>(),
        View.OnClickListener,
        ViewCallback, OnItemClickListener<Any> {

    private val viewModel by lazy {
        // The view model is scoped to the activity, so other fragments in the same activity share
        // this instance and the user idx set below.
        ViewModelProvider(requireActivity()).get(MomentViewModel::class.java)
    }

    override fun onItemClick(parent: ViewGroup, item: View, data: Any?, position: Int) {
        onDynamicItemClick(parent, item, data as Dynamic, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.my_dynamic_fragment)
        val userIdx = User.get().idx
        // The user idx is set before refresh2, so the view model already has it when the first
        // load is requested.
        viewModel.setUserIdx(userIdx)
        viewModel.refresh2()
    }

    override fun ListPageBinding.onViewCreated(savedInstanceState: Bundle?) {
        // The layout's clickListener is set to this fragment, so taps on iv_add_dynamic reach
        // onClick.
        clickListener = this@MyDynamicFragment
        if(recyclerView.adapter == null) {
            swipeLayout.isRefreshing = true
        }
        recyclerView.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        swipeLayout.setOnRefreshListener {
            viewModel.reload()
        }
        viewModel.listData.observe(viewLifecycleOwner, Observer { data ->
            recyclerView.setLoading(false)
            swipeLayout.isRefreshing = false
            // This binding flag is true when the list has items and false when it is empty.
            isRefreshing = data.isNotEmpty()
            val adapter = recyclerView.adapter
            if (adapter == null) {
                // The adapter is built from the first emitted list only; later emissions just call
                // notifyDataSetChanged.
                recyclerView.adapter = DynamicAdapter(data).apply {
                    setViewCallback(this@MyDynamicFragment)
                    setOnItemClickListener(this@MyDynamicFragment)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_add_dynamic -> {
                // The fragment is added through the activity's fragment manager onto
                // android.R.id.content, so it covers the whole screen rather than this fragment's
                // area. No back stack entry is added.
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.bottom_to_top_in, -1)
                transaction.add(android.R.id.content, AddDynamicFragment())
                transaction.commit()
            }
        }
    }

    open fun onDynamicItemClick(parent: ViewGroup, view: View, item: Dynamic, position: Int) {
        startDynamicDetailActivity(item.id)
    }

    override fun onItemViewReady(view: View, position: Int) {
        // The item is fetched and cast before the view id is checked, so every handled tap needs a
        // valid position and a Dynamic at that position.
        val item = viewModel.currentList[position] as Dynamic
        when(view.id) {
            R.id.iv_head -> {
                UserProfileLauncher.launch(this, item.useridx)
            }
            R.id.iv_like, R.id.tv_like_count -> {
                // An item that is already liked only shows a toast; likeMoment is sent only for
                // items not yet liked.
                if (item.isLike) {
                    ToastUtil.showToast("不能重复点赞哦")
                    return
                }
                viewModel.likeMoment(item)
            }
            R.id.iv_more -> {
                showMoreMenu(item)
            }
            // Each photo view passes its 0-based index as the starting page, from iv_photo1 → 0
            // through iv_photo6 → 5.
            R.id.iv_photo1 -> showPhotoBrowser(0, item)
            R.id.iv_photo2 -> showPhotoBrowser(1, item)
            R.id.iv_photo3 -> showPhotoBrowser(2, item)
            R.id.iv_photo4 -> showPhotoBrowser(3, item)
            R.id.iv_photo5 -> showPhotoBrowser(4, item)
            R.id.iv_photo6 -> showPhotoBrowser(5, item)
        }
    }

    private fun showMoreMenu(item: Dynamic) {
        // On the user's own dynamic, a dialog opens and its positive button deletes the item. On
        // anyone else's, ReportActivity opens with no extras.
        if (item.useridx == User.get().idx) {
            val df = AlertDF.FACTORY.create("")
            df.setOnClickListener { button ->
                when (button) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        viewModel.deleteMoment(item)
                    }
                }
            }
            df.show(childFragmentManager)
        } else {
            startActivity(Intent(activity, ReportActivity::class.java))
        }
    }

    private fun showPhotoBrowser(position: Int, item: Dynamic) {
        //展示图片预览
        val photoItems = ArrayList<PhotoItem>()
        // Builds one PhotoItem for each entry in item.append, taken from that entry's original
        // field.
        for (i in item.append) {
            photoItems.add(PhotoItem(i.original))
        }

        PhotoBrowseDF.newInstance(photoItems, null, position, 6).show(childFragmentManager, "")
    }
}
