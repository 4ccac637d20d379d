/*
 * Lists the user's medals of one type, switched by two tabs, and opens a detail page on tap.
 * onCreate fetches every medal once through RxHttp into medals, bound to this fragment and
 * delivered on the main thread. Each emission refills typeMedals for the current binding type,
 * then updates the single MedalAdapter and the lit count. Tab clicks re-post the same list to
 * rerun that filter.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.LightTimesBinding as MedalFragmentBinding
import com.evleto.live.model.Medal
import com.evleto.live.model.User
import com.evleto.live.ui.adapter.MedalAdapter
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * 我的勋章 Fragment
 */
class MedalFragment : BaseBindingFragment<MedalFragmentBinding>(), View.OnClickListener, OnItemClickListener<Medal> {

    private val medals: MutableLiveData<List<Medal>> = MutableLiveData()
    /**
     * One list instance is handed to MedalAdapter once; each refill clears and adds in place, then
     * notifies the adapter.
     */
    private val typeMedals = ArrayList<Medal>()

    private var selectedType = 1   // 1 普通勋章，2 荣誉勋章

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.medal_fragment)

        val user = User.get()
        RxHttp.get("/UserInfo/MedalInfo")
                .add("useridx", user.idx)
                .asParser(MedalListParser())
                .lifeOnMain(this)
                .subscribe({
                    medals.value = it
                }, { it.printStackTrace() })
    }

    override fun MedalFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        // After recreation, a saved tab takes precedence over selectedType.
        type = savedInstanceState?.getInt("type") ?: selectedType
        listener = this@MedalFragment
        medals.observe(viewLifecycleOwner, Observer {
            typeMedals.clear()

            for (medal in it) {
                // Filters against binding.type, the value written by the tabs and saved state, not
                // against selectedType.
                if (medal.medalType == type) {
                    typeMedals.add(medal)
                }
            }

            recyclerView.let { recyclerView ->
                recyclerView.adapter.let {
                    if (it == null) {
                        MedalAdapter(typeMedals).apply {
                            setOnItemClickListener(this@MedalFragment)
                        }.let(recyclerView::setAdapter)
                    } else {
                        it.notifyDataSetChanged()
                    }
                }
            }

            // Counts lit medals only within the shown type: brightness 1,0,1 gives 2.
            tvLightTimes.text = getString(R.string.already_light_times, typeMedals.count { medal -> medal.medalBright == 1 })
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", binding.type)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> activity?.finish()
            R.id.tv_dignity -> {
                selectedType = 2
                binding.type = selectedType
                // Re-setting the same value makes LiveData dispatch again, so the observer
                // refilters; before the first load finishes there is nothing to re-post.
                medals.value?.let { medals.value = it } // 改变 Recycler View 的显示
            }
            R.id.tv_normal -> {
                selectedType = 1
                binding.type = selectedType
                medals.value?.let { medals.value = it }
            }
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Medal, position: Int) {
        activity?.supportFragmentManager?.let {
            it.beginTransaction().run {
                addToBackStack("")
                // The back stack entry lets MedalDetailFragment pop back here; medals stays in
                // this fragment, so the recreated view's observer gets the list again.
                replace(R.id.fl_container, MedalDetailFragment.newInstance(item.medalId, item.medalName))
            }.commit()
        }
    }
}
