package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.PkMatchingFragmentBinding
import com.evleto.live.model.AcceptPk
import com.evleto.live.model.LaunchPk
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.fragment.BaseBindingFragment
import com.evleto.live.ui.viewmodel.CountdownViewModel
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Matching page inside PkDF: sends the PK launch (a random match when launchPK is null or its
 * toId is 0), counts the seconds waited and waits for the opponent's acceptance (AcceptPk).
 * A refusal arrives as PkCancel, which PkDF.cancelPk handles.
 */
class PkMatchingFragment : BaseBindingFragment<PkMatchingFragmentBinding>() {
    private val challengeViewModel: CountdownViewModel by lazy {
        ViewModelProvider(requireActivity())[CountdownViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.pk_matching_fragment)
        EventBus.getDefault().register(this)
        val args = arguments ?: return
        if (savedInstanceState == null && args.getBoolean("needLaunchPk")) {
            val pk = args.getParcelable<LaunchPk>("launchPK")
            val user = User.get()
            val toId = pk?.toId ?: 0L
            BaseSocket.getInstance().launchPk(user.idx, user.nickname, "", 0, if (toId == 0L) 0 else 1,
                toId, "", "", 0, user.pkLevel)
            challengeViewModel.startTimer()
        }
    }

    override fun onBindingCreated(binding: PkMatchingFragmentBinding, savedInstanceState: Bundle?) {
        val state = binding.root.findViewById<TextView>(R.id.tv_match_state)
        challengeViewModel.elapsedSeconds.observe(viewLifecycleOwner) {
            state.text = getString(R.string.pk_matching, it)
        }
        binding.root.findViewById<View>(R.id.bt_cancel_match).setOnClickListener {
            (parentFragment as? PkDF)?.cancelPk()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(acceptPk: AcceptPk) {
        // The opponent accepted; BaseSocket answers with readyPk and the PK view takes over.
        challengeViewModel.stopTimer()
        (parentFragment as? PkDF)?.dismiss()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
