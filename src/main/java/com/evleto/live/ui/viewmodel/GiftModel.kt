/*
 * Holds one observable gift that screens can share; nothing here sets it.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseViewModel
import com.evleto.live.model.Gift

class GiftModel(app: Application) : BaseViewModel(app) {
    val gift = MutableLiveData<Gift>()
}
