/*
 * Shows the image for rocket.nCountdown seconds and then hides it, with only one hide timer alive
 * at a time. showRocket disposes any earlier timer before starting a new one, so a repeated call
 * restarts the countdown, while hideRocket and detaching dispose it without waiting.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evleto.live.model.Rocket
import com.evleto.live.util.CommonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class RocketImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var disposable: Disposable? = null
    fun showRocket(rocket: Rocket) {
        visibility = View.VISIBLE
        CommonUtils.dispose(disposable)
        // With nCountdown = 10, the image hides 10 s after the most recent showRocket call.
        disposable = Observable.timer(rocket.nCountdown, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    visibility = View.GONE
                }
    }

    fun hideRocket() {
        visibility = View.GONE
        CommonUtils.dispose(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops a pending timer from touching the view after it leaves the window.
        CommonUtils.dispose(disposable)
    }
}
