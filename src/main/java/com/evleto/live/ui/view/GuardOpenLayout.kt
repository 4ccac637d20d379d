/*
 * Shows a guard-opening barrage with two avatars and an HTML message naming the sender and the
 * receiver. bindBarrage stores the barrage and fills the views. The layout is its own click
 * listener for both avatars and reports fromIdx or toIdx to the optional listener, depending on
 * the clicked view's id.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.evleto.live.binding.DualPictureBinding
import com.evleto.live.base.ext.inflate
import com.evleto.live.model.Barrage
import com.ixvera.mengguo.R

/**
 * 守护开通
 */
class GuardOpenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBarrageLayout<Barrage>(context, attrs, defStyle), View.OnClickListener {

    private val binding: DualPictureBinding
    private var barrage: Barrage? = null
    private var barrageListener: BarrageLayout.BarrageClickListener? = null

    init {
        binding = inflate(R.layout.guard_open_layout)
        binding.pictureFirst.setOnClickListener(this)
        binding.pictureSecond.setOnClickListener(this)
    }


    fun setOnBarrageListener(onBarrageListener: BarrageLayout.BarrageClickListener) {
        barrageListener = onBarrageListener
    }

    override fun bindBarrage(barrage: Barrage) {
        this.barrage = barrage

        binding.pictureFirst.loadImage(barrage.fromHead, 35)
        binding.pictureSecond.loadImage(barrage.toHead, 35)
        val guardText = resources.getString(R.string.guard_barrage_info, barrage.fromName, barrage.toName)
        binding.tvContent.text = Html.fromHtml(guardText)

    }

    override fun onClick(v: View) {
        // Clicks before any barrage is bound are ignored; views with other ids, or a missing
        // listener, also lead to nothing.
        val barrage = barrage ?: return
        when (v.id) {
            R.id.iv_from_head -> barrageListener?.onUserClick(barrage.fromIdx)
            R.id.iv_to_head -> barrageListener?.onUserClick(barrage.toIdx)
        }
    }
}
