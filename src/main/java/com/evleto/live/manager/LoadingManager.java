package com.evleto.live.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the app is in front: show() when one of its screens resumes, hide() when the last one
 * has stopped. AppHolder leaves a live room five minutes after the value turns false.
 */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void show() {
        loading.setValue(true);
    }

    public void hide() {
        loading.setValue(false);
    }
}
