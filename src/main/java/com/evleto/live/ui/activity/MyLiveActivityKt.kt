/*
 * Fragment extension that opens MyLiveActivity with the user id as a Long extra under "userId".
 */
@file:JvmName("MyLiveActivityKt")

package com.evleto.live.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment

fun Fragment.startMyLiveActivity(userId: Long) {
    startActivity(Intent(activity, MyLiveActivity::class.java).apply {
        putExtra("userId", userId)
    })
}
