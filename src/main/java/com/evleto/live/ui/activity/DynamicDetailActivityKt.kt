/*
 * Fragment extension that opens DynamicDetailActivity, passing the id as an Int extra under
 * "dynamicId".
 */
package com.evleto.live.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment

fun Fragment.startDynamicDetailActivity(dynamicId: Int) {
    startActivity(Intent(activity, DynamicDetailActivity::class.java).apply {
        putExtra("dynamicId", dynamicId)
    })
}
