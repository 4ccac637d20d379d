package com.evleto.live.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * App-wide live status shown on Home's bottom bar: 1 shows the live icon, anything else hides it.
 */
public class LiveStatusViewModel extends ViewModel {

    public static final MutableLiveData<Integer> liveStatus = new MutableLiveData<>();

    private static LiveStatusViewModel instance;

    public static synchronized LiveStatusViewModel getInstance() {
        if (instance == null) {
            instance = new LiveStatusViewModel();
        }
        return instance;
    }
}
