/*
 * Fragment extension that opens FamilyCenterActivity. familyId travels as a Long extra, so the
 * receiver must read it with getLongExtra.
 */
@file:JvmName("FamilyCenterActivityKt")

package com.evleto.live.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment


fun Fragment.startFamilyCenterActivity(familyId:Long){
    startActivity(Intent(activity, FamilyCenterActivity::class.java).also {
        it.putExtra("familyId",familyId)
    })
}
