/*
 * Fragment extension that opens MedalActivity for a user. When no id is given, the default reads
 * User.get().idx fresh at each call.
 */
@file:JvmName("MedalActivityKt")

package com.evleto.live.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.evleto.live.model.User

fun Fragment.startMedalActivity(userId: Long = User.get().idx) {
    val intent = Intent(activity, MedalActivity::class.java)
    intent.putExtra("userId", userId)
    startActivity(intent)
}
