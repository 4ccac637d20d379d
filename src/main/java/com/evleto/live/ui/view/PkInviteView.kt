/*
 * Shows an incoming PK invitation with the sender's avatar and name. It answers the invitation
 * through BaseSocket when the accept or ignore button is tapped.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.base.ext.inflateBinding
import com.evleto.live.binding.ProfileActionBaseBinding
import com.evleto.live.model.LaunchPk
import com.evleto.live.net.BaseSocket
import com.ixvera.mengguo.R

class PkInviteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding = inflateBinding(R.layout.pk_invite_view) as ProfileActionBaseBinding
    /**
     * Set by bindLaunchPk; a click before that throws, because the property is still
     * uninitialized.
     */
    private lateinit var launchPk: LaunchPk

    init {
        setBackgroundResource(R.drawable.pk_invite_bg)
        // The binding's click listener is this view, so taps reach onClick, which tells the
        // buttons apart by id.
        binding.setClickListener(this)
    }

    fun bindLaunchPk(launchPk: LaunchPk): ProfileActionBaseBinding {
        this.launchPk = launchPk
        binding.avatar.setImageURI(launchPk.fromHead)
        binding.tvFromName.text = resources.getString(R.string.launch_pk_to_you, launchPk.fromName)
        return binding
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 1 accepts and 0 ignores; both responses echo the invitation's sender and receiver
            // ids.
            R.id.bt_accept -> BaseSocket.getInstance().responsePk(1, launchPk.fromId, launchPk.toId)
            R.id.bt_ignore -> BaseSocket.getInstance().responsePk(0, launchPk.fromId, launchPk.toId)
        }
    }
}
