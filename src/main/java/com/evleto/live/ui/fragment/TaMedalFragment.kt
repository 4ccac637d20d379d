/*
 * Shows another user's lit medals split into two groups. onCreate requests the medal list for the
 * user id in the arguments and stores the result in LiveData. The observer set in onViewCreated
 * filters and splits the list, then sets the visibility of each group. Because LiveData keeps its
 * last value, a recreated view gets the list again without a new request.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evleto.live.binding.TaMedalFragmentBinding
import com.evleto.live.model.Medal
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.adapter.MedalAdapter
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * 他人勋章
 */
class TaMedalFragment : BaseBindingFragment<TaMedalFragmentBinding>(), View.OnClickListener {

    class MedalResponseParser : ResponseParser<List<Medal>>()

    companion object factory {

        private const val USER_ID_PARAM = "userId"

        fun newInstance(userId: Long) = TaMedalFragment().apply {
            arguments = Bundle().apply {
                putLong(USER_ID_PARAM, userId)
            }
        }

    }

    /**
     * Holds the result between the request in onCreate and the view, since the reply may arrive
     * before the view exists.
     */
    private val medalsLiveData: MutableLiveData<List<Medal>> = MutableLiveData()

    private val normalMedals: ArrayList<Medal> = arrayListOf()

    private val dignityMedals: ArrayList<Medal> = arrayListOf()

    /**
     * requireArguments throws when no arguments were set, so the fragment should be built through
     * newInstance.
     */
    private val userIdLazy: Lazy<Long> = lazy { requireArguments().getLong(USER_ID_PARAM) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLayoutId(R.layout.ta_medal_fragment)

        // Errors are only printed, so the observer never receives a value in that case.
        RxHttp.get("/UserInfo/MedalInfo")
            .add("useridx", getUserId()).asParser(MedalResponseParser()).lifeOnMain(this)
            .subscribe({ medalsLiveData.setValue(it) }, { it.printStackTrace() })
    }

    override fun TaMedalFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {

        setListener(this@TaMedalFragment)

        medalsLiveData.observe(viewLifecycleOwner, Observer {

            // Both lists are cleared on each emission, so a repeated value does not add
            // duplicates. The adapters are given these same list objects.
            normalMedals.clear()
            dignityMedals.clear()

            // Only medals with medalBright 1 are kept. Type 1 goes to normal and any other type
            // goes to dignity; for example, lit types [1,2,1] give 2 normal and 1 dignity.
            it.forEach { medal ->
                if (medal.medalBright == 1) {
                    if (medal.medalType == 1) normalMedals.add(medal) else dignityMedals.add(medal)
                }
            }

            // hasMedal is true when either group has at least one medal.
            setHasMedal(normalMedals.isNotEmpty() || dignityMedals.isNotEmpty())

            if (this.getHasMedal()) {

                if (normalMedals.isNotEmpty()) {
                    groupNormalMedal.visibility = View.VISIBLE
                    tvNormalLightTimes.text = getString(R.string.already_light_times, normalMedals.size)
                    recyclerViewNormal.adapter = MedalAdapter(normalMedals)
                } else {
                    groupNormalMedal.visibility = View.GONE
                }

                if (dignityMedals.isNotEmpty()) {
                    groupDignityMedal.visibility = View.VISIBLE
                    tvDignityLightTimes.text = getString(R.string.already_light_times, dignityMedals.size)
                    recyclerViewDignity.adapter = MedalAdapter(dignityMedals)
                } else {
                    groupDignityMedal.visibility = View.GONE
                }

            } else {

                groupNormalMedal.visibility = View.GONE
                groupDignityMedal.visibility = View.GONE

            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back icon finishes the hosting activity.
            R.id.iv_back -> activity?.finish()
        }
    }

    private fun getUserId() = userIdLazy.value

}
