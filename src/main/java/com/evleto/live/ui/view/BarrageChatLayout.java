/*
 * Renders an ordinary chat barrage: the sender's avatar with a VIP frame, their name in a fixed
 * gold colour, and the message text. bindBarrage fills every view from the Barrage and stores that
 * barrage as a tag on the avatar. The avatar click handler reads the barrage back from that tag
 * and passes the sender's id to the listener. Messages addressed to the current user get a
 * highlighted background and their "@nickname" mention is rewritten.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evleto.live.model.Barrage;
import com.evleto.live.model.User;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class BarrageChatLayout extends BaseBarrageLayout<Barrage> {

    private SimpleDraweeView headView;
    private VipImageView vipHeadView;
    private TextView nameText, contentText;

    private Barrage barrage;
    private BarrageLayout.BarrageClickListener barrageListener;

    public BarrageChatLayout(Context context) {
        this(context, null);
    }

    public BarrageChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(BarrageLayout.BarrageClickListener listener) {
        barrageListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headView = (SimpleDraweeView) findViewById(R.id.sd_head);
        contentText = (TextView) findViewById(R.id.tv_chat_content);
        nameText = (TextView) findViewById(R.id.tv_name);
        vipHeadView = (VipImageView) findViewById(R.id.iv_vip_level_head);
        headView.setOnClickListener(this::onHeadClick);
    }

    private void onHeadClick(View v) {
        if (ClickThrottle.isFastClick()) return;
        // The barrage is read from the view tag set in bindBarrage rather than from the field, so
        // a click before any bind finds null and is ignored.
        Barrage tag = (Barrage) v.getTag(R.id.view_object);
        if (tag == null) return;
        if (barrageListener != null) {
            barrageListener.onUserClick(tag.getFromIdx());
        }
    }

    @Override
    public void bindBarrage(Barrage barrage) {
        if (barrage == null) return;
        this.barrage = barrage;
        int level = barrage.getFromLevel();
        // Only levels 39 and 35 get their own frame; every other level, including 0, is shown as
        // level 1.
        if (level == 39 || level == 35) {
            vipHeadView.setLevel(level);
        } else {
            vipHeadView.setLevel(1);
        }
        headView.setTag(R.id.view_object, barrage);
        nameText.setText(barrage.getFromName());
        nameText.setTextColor(Color.parseColor("#fcc373"));
        String head = barrage.getFromHead();
        // An empty head URL keeps whatever image the reused view showed before.
        if (CommonUtils.isNotEmpty(head)) {
            Uri uri = Uri.parse(head);
            headView.setImageURI(uri);
        }
        // The rounding params are reused if the hierarchy already has them. A 1 dp border width is
        // set only when new params are created, while the border colour is forced to white on
        // every bind.
        RoundingParams roundingParams = headView.getHierarchy().getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
            roundingParams.setBorderWidth(DensityUtil.dpToPx(1.0F));
        }
        roundingParams.setBorderColor(Color.WHITE);
        headView.getHierarchy().setRoundingParams(roundingParams);
        TextView tv = contentText;
        String content = barrage.getContent();
        // When the barrage is aimed at the logged-in user, "@<own nickname>" becomes "@" plus the
        // localized "you" string, and the to-me background marks it. Otherwise the translucent
        // background is restored, because this view is reused across barrages.
        if (barrage.getToIdx() == User.get().getIdx()) {
            content = content.replace("@" + User.get().getNickname(),
                    "@" + getContext().getString(R.string.you));
            tv.setBackgroundResource(R.drawable.barrage_chat_to_me_bg);
        } else {
            tv.setBackgroundResource(R.drawable.bg_translucent);
        }
        tv.setText(content);
    }

}
