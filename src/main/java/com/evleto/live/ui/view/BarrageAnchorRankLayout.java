/*
 * One barrage row showing the sender's nickname, avatar and message, with the message tail from
 * 主播榜 on highlighted; tapping the avatar reports the sender to an optional listener.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evleto.live.model.Barrage;
import com.evleto.live.util.ClickThrottle;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class BarrageAnchorRankLayout extends BaseBarrageLayout<Barrage> implements
        View.OnClickListener {

    private TextView nicknameText;
    private TextView contentText;
    private SimpleDraweeView headImage;
    /**
     * Last bound barrage, read by onClick; it stays null until the first non-null bind.
     */
    private Barrage barrage;
    private BarrageLayout.BarrageClickListener barrageListener;

    public BarrageAnchorRankLayout(Context context) {
        this(context, null);
    }

    public BarrageAnchorRankLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageAnchorRankLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(BarrageLayout.BarrageClickListener barrageListener) {
        this.barrageListener = barrageListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nicknameText = findViewById(R.id.tv_nickname);
        contentText = findViewById(R.id.tv_content);
        headImage = findViewById(R.id.iv_head);
        headImage.setOnClickListener(this);
    }

    @Override
    public void bindBarrage(Barrage data) {
        // Null data is ignored, so the row keeps showing and reporting the previous barrage.
        if (data == null) {
            return;
        }
        this.barrage = data;
        // The colour runs from the first 主播榜 to the end: for xx进入主播榜前十, indexOf is 4 and the span
        // covers 4 to 9; with no match the text stays plain.
        int indexOf = data.getContent().indexOf("主播榜");
        SpannableStringBuilder builder = new SpannableStringBuilder(data.getContent());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#00FFF6"));
        if (indexOf >= 0) {
            builder.setSpan(span, indexOf, data.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(builder);
        nicknameText.setText(data.getFromName());
        headImage.setImageURI(data.getFromHead());
    }

    @Override
    public void onClick(View v) {
        // ClickThrottle drops rapid repeated clicks before any other check.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Clicks that come before any barrage is bound do nothing.
        if (barrage == null) {
            return;
        }
        // Here only the avatar registers this listener; its click reports the sender idx when a
        // listener is set.
        if (v.getId() == R.id.iv_head) {
            if (barrageListener != null) {
                barrageListener.onUserClick(barrage.getFromIdx());
            }
        }
    }
}
