/*
 * Shows the farm list for one user, whose id comes from the fragment arguments set by newInstance.
 * The FarmListViewModel starts loading in onCreate, and its LiveData fills a FarmListAdapter.
 * Clicking a farm posts a FarmEnter event with that farm's id and closes the enclosing FarmListDF
 * dialog, if that is the parent.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.FarmListFragmentBinding
import com.evleto.live.model.FarmEnter
import com.evleto.live.model.FriendFarm
import com.evleto.live.ui.adapter.FarmListAdapter
import com.evleto.live.ui.df.FarmListDF
import com.evleto.live.ui.viewmodel.FarmListViewModel
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus

class FarmListFragment : BaseBindingFragment<FarmListFragmentBinding>(), OnItemClickListener<Any> {
    override fun onItemClick(parent: ViewGroup, holder: View, item: Any, p: Int) {
        onFarmClick(parent, holder, item as FriendFarm, p)
    }

    private val viewModel by lazy { ViewModelProvider(this).get(FarmListViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.farm_list_fragment)
        // requireArguments throws if the fragment was made without arguments, so newInstance must
        // be used. getLong returns 0 if the "userId" key is missing.
        viewModel.setUserId(requireArguments().getLong("userId"))
        viewModel.refresh2()
    }

    override fun FarmListFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        // The adapter is created once with the first list, and later updates only notify it. The
        // load-more spinner is cleared on every emission.
        viewModel.listData.observe(viewLifecycleOwner, Observer { data: List<FriendFarm> ->
            recyclerView.setLoading(false)
            var adapter = recyclerView.adapter
            if (adapter == null) {
                adapter = FarmListAdapter(data)
                adapter.setItemClickListener(this@FarmListFragment)
                recyclerView.adapter = adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        })
    }

    public fun onFarmClick(parent: ViewGroup, view: View, item: FriendFarm, p: Int) {
        // The event is posted before dismissing, so listeners get the farm id even though the
        // dialog goes away straight after.
        EventBus.getDefault().post(FarmEnter(item.farmIdx))
        val f: Fragment? = parentFragment
        // When the parent is not a FarmListDF, the event is still posted but nothing is dismissed.
        if (f is FarmListDF) {
            f.dismiss()
        }
    }

    companion object {
        public fun newInstance(    userId: Long): FarmListFragment {
            val e = FarmListFragment()
            val args = Bundle()
            args.putLong("userId", userId)
            e.arguments =args
            return e
        }
    }
}
