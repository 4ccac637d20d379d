/*
 * Fills an intent with the web_type extra that selects the user agreement page whenever the object
 * is invoked.
 */
package com.evleto.live.ui.fragment

import android.content.Intent

internal object UserAgreementIntentInit : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putAgreementType(intent)
    }

    private fun putAgreementType(intent: Intent) {
        intent.putExtra("web_type", "web_user_agreement")
    }
}
