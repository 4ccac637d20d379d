package com.evleto.live.base;

import android.app.Application;

import com.rxjava.rxlife.m;

/**
 * Adds no behaviour; it only forwards the application to its superclass.
 */
public class BaseViewModel extends m {

    public BaseViewModel(Application application) {
        super(application);
    }

}
