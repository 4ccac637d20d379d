/*
 * Shows a user's profile details, family, medals, and the top guard and rich rank avatars. It
 * shares UserInfoViewModel with its host activity and asks it to load guards on creation. Once the
 * binding exists, it observes three LiveData streams: user info fills the text and medal views,
 * while two nested observers fill the guard and rich rank avatar rows. Taps on these views open
 * the medal, rank, guard list or family screens for the viewed user id.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.util.DateUtil
import com.evleto.live.binding.DetailBaseBinding
import com.evleto.live.model.Guard
import com.evleto.live.model.RichRank
import com.evleto.live.model.User
import com.evleto.live.ui.activity.GuardListActivity
import com.evleto.live.ui.activity.RankFansActivity
import com.evleto.live.ui.activity.startFamilyCenterActivity
import com.evleto.live.ui.activity.startMedalActivity
import com.evleto.live.ui.adapter.MedalAdapter3
import com.evleto.live.ui.viewmodel.UserInfoViewModel
import com.ixvera.mengguo.R
import kotlin.math.min

class UserInfoFragment : BaseBindingFragment<DetailBaseBinding>(), View.OnClickListener {
    /**
     * Scoped to the activity, so this fragment reads the same user id and data that the activity
     * and its other fragments see.
     */
    private val viewModel: UserInfoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UserInfoViewModel::class.java)
    }

    /**
     * Shows up to three guard avatars. For example, two guards load heads 1 and 2 and set head 3
     * to GONE (8). An empty list also hides the whole guard section through guardVisible.
     */
    class GuardObserver(private val binding: DetailBaseBinding) : Observer<List<Guard>> {
        override fun onChanged(guards: List<Guard>) {
            showGuardHeads(guards)
        }

        private fun showGuardHeads(guards: List<Guard>) {
            binding.guardVisible = guards.isNotEmpty()
            // Capped at three because the layout has exactly three guard image views.
            val shownCount = min(guards.size, 3)
            val visible = 0
            for (index in 0..2) {
                val pictureView = when (index) {
                    0 -> binding.ivGuardHead1
                    1 -> binding.ivGuardHead2
                    2 -> binding.ivGuardHead3
                    else -> null
                }

                pictureView?.apply {
                    // Views whose index is below shownCount get the avatar at 26 dp and VISIBLE
                    // (0). The rest become GONE, so avatars left over from a longer earlier list
                    // disappear.
                    visibility = if (index < shownCount) {
                        val smallPic = guards[index].smallPic
                        setImageSquareDp(smallPic, 26)
                        visible
                    } else {
                        8
                    }
                }
            }
        }
    }

    /**
     * Uses the same three-slot pattern as GuardObserver, applied to the charm head views and the
     * richRankVisible flag.
     */
    class RichRankObserver(private val binding: DetailBaseBinding) : Observer<List<RichRank>> {
        override fun onChanged(richRanks: List<RichRank>) {
            showRichRankHeads(richRanks)
        }

        private fun showRichRankHeads(richRanks: List<RichRank>) {
            binding.richRankVisible = richRanks.isNotEmpty()
            val shownCount = min(richRanks.size, 3)
            val visible = 0
            for (index in 0..2) {
                val pictureView = when (index) {
                    0 -> binding.ivCharmHead1
                    1 -> binding.ivCharmHead2
                    2 -> binding.ivCharmHead3
                    else -> null
                }

                pictureView?.apply {
                    visibility = if (index < shownCount) {
                        val smallpic = richRanks[index].smallpic
                        setImageSquareDp(smallpic, 26)
                        visible
                    } else {
                        8
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.user_info_fragment)
        // Only guards are requested here; the user info and rich rank streams observed below take
        // whatever the shared view model holds or posts.
        viewModel.loadGuards()
    }

    override fun onBindingCreated(binding: DetailBaseBinding, savedInstanceState: Bundle?) {
        // Every view bound to clickListener in the layout routes its taps to onClick.
        binding.clickListener = this
        // The title names the family as the current user's own only when the viewed id equals the
        // logged-in user's idx.
        binding.tvFamilyTitle.setText(if (viewModel.getUserId() == User.get().idx) R.string.my_family else R.string.ta_family)
        viewModel.getUserInfoLiveData().observe(viewLifecycleOwner, Observer {
            val userBase = it.userBase
            val city = userBase.city
            val sign = userBase.sign
            // A null or blank signature is replaced by a fixed fallback text, so the sign row
            // never shows empty.
            val finalSign = if (sign.isNullOrBlank()) "Ta 还没想好怎么介绍自己~" else userBase.sign
            // City and sign are HTML-escaped before going into the HTML placeholder, so markup the
            // user typed is shown as text instead of being parsed.
            binding.tvCity.text = Html.fromHtml(getString(R.string.city_placeholder, city?.let { text -> TextUtils.htmlEncode(text) }))
            binding.tvSign.text = Html.fromHtml(getString(R.string.sign_placeholder, finalSign?.let { text -> TextUtils.htmlEncode(text) }))
            val constellation = DateUtil.getConstellation(userBase.birthday)
            // When DateUtil yields no constellation for the birthday, a fixed unset label is shown
            // instead.
            val constellationText = constellation ?: "未设置"
            binding.tvConstellation.text = Html.fromHtml(getString(R.string.constellation, *arrayOf<Any?>(constellationText)))
            val familyInfo = it.familyInfo
            val familyName = familyInfo.familyName
            binding.tvFamily.text = familyName
            // The family name and its title are shown or hidden together, so a user without a
            // family shows neither.
            if (!familyName.isNullOrBlank()) {
                binding.tvFamily.visibility = 0
                binding.tvFamilyTitle.visibility = 0
            } else {
                binding.tvFamily.visibility = 8
                binding.tvFamilyTitle.visibility = 8
            }
            val medals = it.medalList
            // The count uses the full medal list size, while MedalAdapter3 receives the list with
            // 3 as its second argument.
            binding.tvMedalCount.text = "${medals.size}枚"

            // An empty medal list shows the no-medal text instead of the list; otherwise a new
            // adapter is set on every emission.
            if (medals.isEmpty()) {
                binding.tvNoMedal.visibility = 0
                binding.recyclerViewMedal.visibility = 8
            } else {
                binding.tvNoMedal.visibility = 8
                binding.recyclerViewMedal.visibility = 0
                binding.recyclerViewMedal.adapter = MedalAdapter3(medals, 3)
            }
        })
        viewModel.getGuardsLiveData().observe(viewLifecycleOwner, GuardObserver(binding))
        viewModel.getRichRankLiveData().observe(viewLifecycleOwner, RichRankObserver(binding))
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cl_medal, R.id.view_medal -> startMedalActivity(viewModel.getUserId())
            R.id.iv_charm_head1, R.id.iv_charm_head2, R.id.iv_charm_head3, R.id.tv_no_charm -> {
                RankFansActivity.STARTER.start(this, viewModel.getUserId())
            }
            R.id.iv_guard_head1, R.id.iv_guard_head2, R.id.iv_guard_head3, R.id.tv_no_guard -> {
                val gotoGuardActivityIntent = Intent(activity, GuardListActivity::class.java)
                gotoGuardActivityIntent.putExtra("userId", viewModel.getUserId())
                // The nickname comes from the latest user info value and is null if that value has
                // not arrived yet.
                gotoGuardActivityIntent.putExtra("nickname", viewModel.getUserInfoLiveData().value?.userBase?.anchorName)
                startActivity(gotoGuardActivityIntent)
            }
            R.id.tv_family -> {
                val familyId = viewModel.getUserInfoLiveData().value?.familyInfo?.roomId
                // The family screen opens only for a known positive room id; a missing or
                // non-positive id makes the tap do nothing.
                if (familyId != null && familyId > 0) {
                    startFamilyCenterActivity(familyId)
                }
            }
            else -> Unit
        }
    }
}
