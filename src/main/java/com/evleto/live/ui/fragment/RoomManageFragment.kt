/*
 * Shows the current room's administrators in a pull-to-refresh list backed by the
 * AdministratorList view model, which is reloaded when the fragment is created and on each swipe.
 * The listData observer builds the FamilyManage adapter on the first emission and afterwards only
 * notifies it. Tapping a row opens that user's profile, while onItemViewReady posts a delete
 * request for the row's administrator and, on success, removes it from the view model.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.RefreshRecyclerBinding
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.FamilyManage
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.FamilyManageAdapter
import com.evleto.live.ui.viewmodel.AdministratorList
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp

class RoomManageFragment : BaseBindingFragment<RefreshRecyclerBinding>(), ViewCallback, OnItemClickListener<Any> {

    /**
     * Created lazily and scoped to this fragment, so the instance that reload() uses in onCreate
     * is the same one observed once the binding exists.
     */
    private val viewModel: AdministratorList by lazy { ViewModelProvider(this).get(AdministratorList::class.java) }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openUserProfile(parent, view, item as FamilyManage, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.room_manage_fragment
        // Loading starts before any view exists; the result reaches the list only through the
        // observer registered in onBindingCreated.
        viewModel.reload()
    }

    override fun onBindingCreated(bind: RefreshRecyclerBinding, savedInstanceState: Bundle?) {

        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // Both null and an empty list give hasData false.
            bind.hasData = !(it == null || it.isEmpty())
            bind.recyclerView.isLoading = false
            bind.swipeRefreshLayout.isRefreshing = false
            val adapter = bind.recyclerView.adapter
            // The adapter is built from the first emitted list, and later emissions only call
            // notifyDataSetChanged on it.
            if (adapter == null) {
                FamilyManageAdapter(it).let { rommManageAdapter ->
                    rommManageAdapter.onItemClickListener = this
                    rommManageAdapter.viewCallback = this
                    bind.recyclerView.adapter = rommManageAdapter
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        })

        bind.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
    }

    fun openUserProfile(parent: ViewGroup, view: View, item: FamilyManage, position: Int) {
        // Only the row's useridx is used to open the profile.
        UserProfileLauncher.launch(this, item.useridx)
    }

    // Removes the administrator at the given position from the current user's room
    override fun onItemViewReady(itemView: View, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val familyManage = viewModel.currentList[position] as FamilyManage
        RxHttp.postEncryptJson("/Living/DelRoomAdministrator")
                .add("roomid", User.get().roomId)
                .add("useridx", familyManage.useridx)
                .add("fromidx", User.get().idx)
                .asParser(object : ResponseParser<String>() {})
                .lifeOnMain(this)
                .subscribe(Consumer {
                    // The row leaves the list only after the server accepts the request, and an
                    // error leaves the list unchanged.
                    viewModel.removeAdministrator(familyManage)
                    ToastUtil.showToast("")
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        t?.showErrorWithFallback("")
                    }
                })
    }

}
