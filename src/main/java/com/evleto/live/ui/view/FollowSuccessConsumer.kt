/*
 * Stateless singleton RxJava Consumer that shows one fixed success toast for each FollowCode it
 * receives and never reads the code's contents.
 */
package com.evleto.live.ui.view

import com.evleto.live.model.FollowCode
import com.evleto.live.util.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * 关注成功
 */
internal object FollowSuccessConsumer: Consumer<FollowCode> {
    override fun accept(t: FollowCode) {
        showFollowSuccess(t)
    }

    private fun showFollowSuccess(followCode: FollowCode?){
        ToastUtil.showToast("关注成功")
    }
}
