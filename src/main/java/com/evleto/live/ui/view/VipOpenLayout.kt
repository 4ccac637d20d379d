/*
 * Binds one Barrage into a picture-and-text floating row made of the sender avatar, a
 * level-dependent title style, and a title. The title is a width-capped nickname in a highlight
 * color followed by the message content. Clicks on the avatar view arrive in onClick, which maps
 * the clicked view's id to the sender or receiver index of the last bound barrage. onClick then
 * passes that index to the registered BarrageClickListener.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.evleto.live.base.ext.inflate
import com.evleto.live.binding.PictureTextBinding
import com.evleto.live.model.Barrage
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

/**
 * VIP3之以上的飘屏样式
 */
class VipOpenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseBarrageLayout<Barrage>(context, attrs, defStyleAttr), View.OnClickListener{
    private var barrageListener: BarrageLayout.BarrageClickListener? = null
    private val binding: PictureTextBinding = inflate(R.layout.vip_open_layout)
    /**
     * Last bound barrage; onClick reads its indices, so it always reflects what is shown.
     */
    private var currentBarrage: Barrage? = null

    init {
        binding.pictureView.setOnClickListener(this)
    }

    fun setOnBarrageListener(onBarrageListener: BarrageLayout.BarrageClickListener) {
        barrageListener = onBarrageListener
    }

    override fun bindBarrage(barrage: Barrage) {
        currentBarrage = barrage
        binding.pictureView.setImageSquareDp(barrage.fromHead, 35)
        //Vip开通
        var nickColor = "#FFDB16"
        // Levels other than 34, 35 and 39 leave titleText's previous color and background in
        // place.
        when (barrage.fromLevel) {
            34 -> {
                binding.titleText.setTextColor(Color.parseColor("#FFEFDB"))
                binding.titleText.setBackgroundResource(R.drawable.level_vip_barrage_bg3)
            }
            35 -> {
                binding.titleText.setTextColor(Color.parseColor("#B8FFFD"))
                binding.titleText.setBackgroundResource(R.drawable.level_vip_barrage_bg4)
                nickColor = "#00FFF6"
            }
            39 -> {
                binding.titleText.setTextColor(Color.parseColor("#FFFF9A"))
                binding.titleText.setBackgroundResource(R.drawable.level_vip_barrage_bg5)
                nickColor = "#E4FF00"
            }
        }
        //昵称宽度超过50dp时截断，后面追加'..'
        val nickName = StringBuilder()
        val textPaint = binding.titleText.paint
        val bounds = Rect()
        val maxLength = DensityUtil.dp2px(50f)
        // Grows the name one character at a time and remeasures the whole prefix with the title's
        // paint. The first character that pushes the width past 50 dp is kept, and then '..' is
        // appended. For example, if 'ABCD' is the first prefix wider than the cap, the result is
        // 'ABCD..'. An empty name yields an empty prefix.
        for (char in barrage.fromName) {
            nickName.append(char)
            textPaint.getTextBounds(nickName.toString(), 0, nickName.length, bounds)
            if (bounds.width() > maxLength) {
                nickName.append("..")
                break
            }
        }
        val prefix = "$nickName"
        val title = SpannableString(prefix + barrage.content)
        val colorSpan = ForegroundColorSpan(Color.parseColor(nickColor))
        // The span covers the nickname including any '..', so only the content after it keeps the
        // default text color.
        title.setSpan(colorSpan, 0, nickName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.titleText.text = title
    }

    override fun onClick(v: View) {
        // Clicks before the first bindBarrage are ignored.
        if(currentBarrage == null)
            return
        // Only the two head ids are handled; any other clicked id does nothing.
        when(v.id) {
            R.id.iv_from_head -> {
                if(barrageListener != null)
                    barrageListener!!.onUserClick(currentBarrage!!.fromIdx)
            }
            R.id.iv_to_head -> {
                if(barrageListener != null)
                    barrageListener!!.onUserClick(currentBarrage!!.toIdx)
            }
        }
    }

}
