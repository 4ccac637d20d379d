/*
 * Shows a fans ranking for one anchor and one time type, plus a row with the current user's own
 * rank. newInstance stores the two values in arguments, and onCreate reads them back into
 * UserRankViewModel and starts the first load before the view exists. Each RankFans emission
 * clears both loading indicators, creates or refreshes the adapter, and fills the own-rank row and
 * the total. Swipe refresh calls reload and reaching the list end calls loadNextPage.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.RankHeaderBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.RankFans
import com.evleto.live.model.RichRank
import com.evleto.live.model.User
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.RankFansAdapter
import com.evleto.live.ui.viewmodel.UserRankViewModel
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

class RankFansFragment : BaseBindingFragment<RankHeaderBinding>() ,OnItemClickListener<Any>{

    companion object {
        /**
         * rankType is stored under timeType and useridx under anchorId; onCreate reads them back
         * with the same keys.
         */
        fun newInstance(rankType:Int,useridx:Long) = RankFansFragment().apply {
            arguments = Bundle().apply {
                putInt("timeType", rankType)
                putLong("anchorId", useridx)
            }
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(UserRankViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.rank_fans_fragment)
        // requireArguments throws if the fragment was created without arguments, as newInstance
        // supplies.
        val rankType = requireArguments().getInt("timeType")
        val userIdx = requireArguments().getLong("anchorId")
        viewModel.setRankType(rankType)
        viewModel.setUserIdx(userIdx)
        viewModel.refresh()
    }

    override fun RankHeaderBinding.onViewCreated(savedInstanceState: Bundle?) {
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                return viewModel.loadNextPage()
            }
        })

        refreshLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                viewModel.reload()
            }
        })

        viewModel.getFansLiveData().observe(viewLifecycleOwner,object :Observer<RankFans>{
            override fun onChanged(data: RankFans) {
                recyclerView.setLoading(false)
                refreshLayout.isRefreshing=false

                if (recyclerView.adapter==null){
                    // The adapter is built once from the first emission's rankList; later
                    // emissions only notify it, so it keeps that first list object.
                    val adapter = RankFansAdapter(data.rankList!!)
                    adapter.setOnItemClickListener(this@RankFansFragment)
                    recyclerView.adapter=adapter
                }else{
                    recyclerView.adapter?.notifyDataSetChanged()
                }

                isMe=!(data.rankList.isNullOrEmpty())
                // The own-rank row is hidden when the ranked anchor is the current user.
                groupMe.visibility=if (viewModel.getUserIdx()==User.get().idx) View.GONE else View.VISIBLE
                // The total is visible only for rank type 6 inside RoomActivity, though its text
                // is set in every case.
                tvTodayLiushui.visibility=if (viewModel.getRankType()== 6&&activity is RoomActivity) View.VISIBLE else View.GONE
                val allPrice = data.allPrice
                tvTodayLiushui.text=""+TextUtil.formatNumberTwoDecimals(allPrice)

                val rankData = data.myRankData

                // myRankData may be null; the picture and nickname then receive null and the
                // consumption shows the formatted value of 0.
                headView.loadImage(rankData?.smallpic,34)
                tvNickname.text=rankData?.myname
                tvConsume.text=TextUtil.formatNumberThreeDecimals(rankData?.sumprice?:0L)
            }
        })
    }

    open fun onRankItemClick(parent: ViewGroup,itemView:View,item:RichRank,position:Int){
        // Opens the profile of the clicked ranked user by its useridx.
        UserProfileLauncher.launch(this,item.useridx)
    }


    override fun onItemClick(parent: ViewGroup,itemView:View, item: Any, position: Int) {
        // Every item is cast to RichRank before reaching onRankItemClick.
        onRankItemClick(parent,itemView,item as RichRank,position)
    }
}
