/*
 * Shows the user's live hot value in a text view and opens the exchange or the record screen from
 * two buttons.
 */
package com.evleto.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evleto.live.binding.ButtonBarBinding
import com.evleto.live.model.User
import com.ixvera.mengguo.R

/**
 * The wallet: the user's fruit (hot) balance, kept current, with the way to exchange it for coins
 * and the fruit records.
 */
class WalletActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ButtonBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindContentView(R.layout.wallet_activity)
        binding.clickListener = this
        binding.leftButton.setText(R.string.exchange_score)
        binding.rightButton.text = "果子记录"
        // The observer follows this activity's lifecycle, so the text updates while the screen is
        // active and stops with it.
        User.get().liveHot.observe(this, Observer { hot ->
            binding.textView.text = hot.toString()
        })
    }

    override fun onClick(v: View) {
        // Any clicked view other than leftButton opens the records.
        val target: Class<out Activity> = if (v === binding.leftButton) ExchangeActivity::class.java else ChequeRecordActivity::class.java
        startActivity(Intent(this, target))
    }
}
