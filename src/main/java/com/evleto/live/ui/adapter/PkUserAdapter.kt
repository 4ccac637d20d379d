package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.PkUserAdapterBinding
import com.evleto.live.model.PkUser
import com.ixvera.mengguo.R

/**
 * Users that can be challenged to a PK (LaunchChallengeDF). A tap on a row reaches the callback's
 * onItemViewReady with the row's position.
 */
class PkUserAdapter(data: List<PkUser>) : RecyclerAdapter<PkUser, PkUserAdapterBinding>(data, R.layout.pk_user_adapter) {

    fun setOnItemClickListener(callback: ViewCallback) {
        setViewCallback(callback)
    }

    override fun bindItem(binding: PkUserAdapterBinding, item: PkUser, position: Int) {
        binding.ivHead.setImageSquareDp(item.head, 44)
        binding.tvNickname.text = item.nickname
        binding.tvUserIdx.text = getString2(binding, R.string.id, item.userIdx)
        binding.pkLevelLayout.showLevel(item.pkLevel)
        binding.root.setOnClickListener { listener?.onItemViewReady(it, position) }
    }
}
