/*
 * Builds the UserCenterActivity intent with the id widened to a long under "userId", and starts it
 * from a context or a fragment.
 */
package com.evleto.live.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens a user's profile page (UserCenterActivity) for a user id.
 */
object UserProfileLauncher {

    @JvmStatic
    fun createIntent(context: Context, userId: Number): Intent =
        Intent(context, UserCenterActivity::class.java).putExtra("userId", userId.toLong())

    @JvmStatic
    fun launch(context: Context?, userId: Number) {
        if (context == null) return
        val intent = createIntent(context, userId)
        // Starting an activity from a context that is not an activity needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun launch(fragment: Fragment, userId: Number) {
        // A fragment with no context is not attached, so nothing starts.
        val context = fragment.context ?: return
        fragment.startActivity(createIntent(context, userId))
    }
}
