/*
 * Counts elapsed seconds from zero and publishes each tick to elapsedSeconds on the main thread,
 * bound to this ViewModel's lifecycle. startTimer, stopTimer and isTimerRunning share
 * timerDisposable, whose disposed state serves as the running flag.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseViewModel
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

/**
 * 计时 ViewModel。
 *
 * 使用 RxJava Observable.interval 实现每秒计时，生命周期与 ViewModel 绑定。
 */
class CountdownViewModel(app: Application) : BaseViewModel(app) {

    val elapsedSeconds = MutableLiveData<Long>()

    private var timerDisposable: Disposable? = null

    fun startTimer() {
        // Returns while a subscription is still live, so repeated calls do not stack a second
        // interval.
        if (!RxHttp.isDisposed(timerDisposable)) return
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, 3 and so on each second, so every
        // restart counts from zero.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .lifeOnMain(this)
            .subscribe(Consumer { elapsedSeconds.value = it })
    }

    fun stopTimer() {
        RxHttp.dispose(timerDisposable)
        // postValue resets the shown count to 0 after the subscription is disposed.
        elapsedSeconds.postValue(0L)
    }

    fun isTimerRunning(): Boolean = !RxHttp.isDisposed(timerDisposable)
}
