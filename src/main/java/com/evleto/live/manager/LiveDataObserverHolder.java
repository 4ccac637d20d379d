/*
 * Keeps one app-wide Boolean LiveData that at most one observer, registered through this class
 * with observeForever, listens to regardless of lifecycle.
 */
package com.evleto.live.manager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 持有共享的LiveData对象，
 * 并维护其Observer的切换
 */
public class LiveDataObserverHolder {
    private static MutableLiveData<Boolean> sharedLiveData = new MutableLiveData<>();
    private static Observer<Boolean> currentObserver = null;

    public static void switchObserver(Observer<Boolean> observer) {
        // The previous observer is removed before the new one is added, so the old listener gets
        // no further values.
        sharedLiveData.removeObserver(currentObserver);
        currentObserver = observer;
        sharedLiveData.observeForever(observer);
    }
}
