/*
 * Full-screen page that shows RankFansFragment for one anchor and has its own back button. The
 * STARTER companion puts the anchor id into the intent, and onCreate reads it back to build the
 * fragment.
 */
package com.evleto.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.app.ui.activity.MobileActivity
import com.evleto.live.model.User
import com.evleto.live.ui.fragment.RankFansFragment
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class RankFansActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(window)
        setContentView(R.layout.rank_fans_activity)
        if (savedInstanceState == null) {
            // Without an "anchorId" extra, the current user's idx is used instead.
            val fragment = RankFansFragment.newInstance(1,
                    intent.getLongExtra("anchorId", User.get().idx))
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, fragment)
            transaction.commit()
        }

        // Pushes the back icon down by the status bar height. The cast assumes margin params, and
        // reassigning layoutParams makes the change take effect.
        findViewById<ImageView>(R.id.iv_back).apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin += DensityUtil.getStatusBarHeight(this@RankFansActivity)
            }
        }.setOnClickListener { finish() }
    }


    /**
     * Because the companion is named STARTER, Java callers write
     * RankFansActivity.STARTER.start(...).
     */
    companion object STARTER {
        fun start(fragment: androidx.fragment.app.Fragment, anchorId: Long) {
            fragment.startActivity(Intent(fragment.activity, RankFansActivity::class.java)
                    .apply {
                        putExtra("anchorId", anchorId)
                    })
        }
    }
}
