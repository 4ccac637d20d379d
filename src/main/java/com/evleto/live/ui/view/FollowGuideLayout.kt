/*
 * Shows a follow prompt with a user's avatar and nickname, then hides it after 10 seconds or once
 * its follow text is tapped; a tap also sends a follow request for that user ID. The one timer
 * disposable is shared state: each showGuide call and every hide through setVisibility dispose it,
 * so only the latest countdown can run.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.FollowGuideBaseBinding
import com.evleto.live.rxhttp.HttpWrapper
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 引导关注的条幅布局
 */
class FollowGuideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var timerDisposable: Disposable? = null
    private val mBinding: FollowGuideBaseBinding by lazy { DataBindingUtil.bind<FollowGuideBaseBinding>(this)!! }

    /**
     *
     * @param head String 头像地址
     * @param nickname 昵称
     * @param id Long 用户ID
     */
    fun showGuide(head: String, nickname: String, id: Long) {
        val binding = mBinding
        //加载头像
        binding.pictureView.loadImage(head, 29)
        binding.tvNickname.text = nickname

        binding.followText.setOnClickListener {
            // The request is tied to this view's lifecycle and both outcomes are ignored, so the
            // strip hides whether or not the follow succeeds.
            HttpWrapper.updateFollow(id, 1).life(this)
                .subscribe({ }, { })
            visibility = View.GONE
        }
        visibility = VISIBLE

        //10s后自动隐藏
        RxHttp.dispose(timerDisposable)
        timerDisposable = Observable.timer(10, TimeUnit.SECONDS).lifeOnMain(this)
            .subscribe {
                visibility = View.GONE
            }
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            RxHttp.dispose(timerDisposable)
        }
    }

}
