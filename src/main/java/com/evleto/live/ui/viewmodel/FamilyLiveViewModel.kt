/*
 * Holds live-info state for one family: two observable FamilyLiveInfo holders plus the family id,
 * which defaults to 0.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseViewModel
import com.evleto.live.model.FamilyLiveInfo

class FamilyLiveViewModel(app: Application) : BaseViewModel(app) {

    val liveInfo = MutableLiveData<FamilyLiveInfo>()

    val liveInfoDetail = MutableLiveData<FamilyLiveInfo>()

    var familyId: Long = 0
}
