package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.FrameContainerBinding
import com.evleto.live.model.LaunchPk
import com.evleto.live.model.PkCancel
import com.evleto.live.model.User
import com.evleto.live.ui.viewmodel.CountdownViewModel
import com.evleto.live.ui.viewmodel.PkStatusViewModel
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R

/**
 * Dialog hosting the PK flow. The launch page sits at the bottom and startPk pushes the matching
 * page on top.
 */
class PkDF : BaseBindingDF<FrameContainerBinding>() {
    private var launchPk: LaunchPk? = null
    /**
     * Activity-scoped, so the state outlives this dialog and is shared with its child fragments.
     */
    private val matchViewModel : PkStatusViewModel by lazy {
        ViewModelProvider(requireActivity())[PkStatusViewModel::class.java]
    }
    private val challengeViewModel : CountdownViewModel by lazy {
        ViewModelProvider(requireActivity())[CountdownViewModel::class.java]
    }
    // When set, the launch page starts a random match as soon as it is shown
    var needLaunchPk = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restored child fragments come back with the dialog, so nothing is added again.
        if (savedInstanceState != null) {
            return
        }
        // Added without a back stack entry, so popping always returns to the launch page.
        childFragmentManager.beginTransaction().also {
            it.add(R.id.frame_layout, PkLaunchFragment(), PkLaunchFragment::class.simpleName)
            it.commit()
        }
        // With no matching countdown running, only the launch page is shown. While one runs, the
        // matching page comes back with needLaunchPk false and any earlier launchPk.
        if (!challengeViewModel.isTimerRunning()) {
            return
        }
        startPk(launchPk, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.pk_df)
    }

    fun showChallengeDialog() {
        LaunchChallengeDF().show(childFragmentManager)
    }

    fun startPk(pk: LaunchPk? = null, needLaunch: Boolean = true) {
        // Without a pk, the current user is the sender and the opponent id is 0, as used by a
        // random match.
        val meId = pk?.fromId ?: User.get().idx
        val oppoId = pk?.toId ?: 0L
        matchViewModel.startPk(meId, oppoId)
        launchPk = pk

        PkMatchingFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putParcelable("launchPK", pk)
                bundle.putBoolean("needLaunchPk", needLaunch)
            }
            // On the back stack so that cancelPk's popBackStack returns to the launch page.
            childFragmentManager.beginTransaction()
                .addToBackStack("")
                .replace(R.id.frame_layout, it, PkMatchingFragment::class.simpleName)
                .commit()
        }
    }

    /**
     * A null cancel means a local cancel and always pops. A received cancel pops only if its ids
     * match this pair and the matching page is showing. The timer stops in every case.
     */
    fun cancelPk(cancel: PkCancel? = null) {
        matchViewModel.cancelPk()
        val meId = launchPk?.fromId ?: User.get().idx
        val oppoId = launchPk?.toId ?: 0L
        if (cancel == null) {
            childFragmentManager.popBackStack()
        } else if (cancel.fromId == meId && cancel.toId == oppoId) {
            val f = childFragmentManager.findFragmentByTag(PkMatchingFragment::class.simpleName)
            if (f != null) {
                ToastUtil.showToast("对方正忙～")
                childFragmentManager.popBackStack()
            }
        }
        challengeViewModel.stopTimer()
    }

    fun resetPk() {
        launchPk = null
        challengeViewModel.stopTimer()
    }

    /**
     * Back to the launch page once a PK has started: drops the matching page startPk pushed.
     */
    fun refresh() {
        if (isAdded) childFragmentManager.popBackStack()
    }

    override fun onStart() {
        super.onStart()
        // Size is applied in onStart, every time the dialog becomes visible.
        setDialogSize(80, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(262F))
    }
}
