/*
 * Shared base view model that hands the Application to ScopeViewModel unchanged.
 */
package com.evleto.live.base;

import android.app.Application;

import com.rxjava.rxlife.ScopeViewModel;

public class BaseViewModel extends ScopeViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }

}
