/*
 * Shows one gift-win barrage item. bindBarrage fills the nickname, avatar, gift icon and win
 * message from a Barrage and the gift that GiftManager finds for its gift id, and keeps that
 * barrage so a later avatar tap can report the sender's index to the listener set through
 * setOnBarrageListener. When the gift name appears in the content, the message is built from the
 * gift_win string and rendered as HTML; otherwise the plain content is shown. The child views are
 * looked up in onFinishInflate, so the layout must be inflated from XML before bindBarrage runs.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evleto.live.AppHolder;
import com.evleto.live.manager.GiftManager;
import com.evleto.live.model.Barrage;
import com.evleto.live.model.Gift;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

public class BarrageSmallGiftWinLayout extends BaseBarrageLayout<Barrage> implements View.OnClickListener {

    private TextView winInfoText;
    private TextView nicknameText;

    private PictureView headView;
    private PictureView giftView;

    private Barrage barrage;
    private BarrageLayout.BarrageClickListener barrageListener;

    public BarrageSmallGiftWinLayout(Context context) {
        this(context, null);
    }

    public BarrageSmallGiftWinLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageSmallGiftWinLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(BarrageLayout.BarrageClickListener barrageListener) {
        this.barrageListener = barrageListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nicknameText = findViewById(R.id.tv_nickname);
        winInfoText = findViewById(R.id.tv_win_info);
        headView = findViewById(R.id.iv_head);
        giftView = findViewById(R.id.iv_gift);
        headView.setOnClickListener(this);
    }

    @Override
    public void bindBarrage(Barrage barrage) {
        // A null barrage leaves the views and the stored barrage as they were, so a later avatar
        // tap still reports the previously bound sender.
        if (barrage == null) return;
        this.barrage = barrage;
        String content = barrage.getContent();
        String htmlContent = null;
        // If no gift matches the id, no gift icon is set and the raw content is shown unchanged.
        Gift gift = GiftManager.getInstance().getGiftById(barrage.getGiftId());
        if (gift != null) {
            int start = content.indexOf(gift.getName());
            if (start != -1) {
                // The prefix runs from index 1, or from 0 when the name starts the content, up to
                // the gift name. For content "Xwon Rose" with name "Rose", start is 5 and the
                // prefix is substring(1, 5) = "won ".
                htmlContent = getResources().getString(R.string.gift_win, content.substring(Math.min(1, start), start), gift.getName());
            }

            // Alias gifts show the alias icon and swap the gift name for the alias name in
            // whichever text will be displayed.
            if (gift.isHaveAlias()) {
                giftView.setImageSquareDp(gift.getAliasIcon(), 60);
                if (htmlContent != null) {
                    htmlContent = htmlContent.replace(gift.getName(), gift.getAliasName());
                } else {
                    content = content.replace(gift.getName(), gift.getAliasName());
                }
            } else {
                giftView.setImageSquareDp(gift.getIcon(), 60);
            }

        }
        if (htmlContent != null) {
            winInfoText.setText(Html.fromHtml(htmlContent));
        } else {
            winInfoText.setText(content);
        }
        nicknameText.setText(barrage.getFromName());
        headView.setImageSquareDp(barrage.getFromHead(), 35);
    }

    @Override
    public void onClick(View view) {
        // Throttling comes first, so rapid repeated taps are dropped before any other check.
        if(ClickThrottle.isFastClick()) {
            return;
        }
        if (barrage == null) return;
        // While the app reports a live state, the tap only shows a toast and is never forwarded to
        // the listener.
        if (AppHolder.getInstance().isLive()) {
            ToastUtil.showToast(R.string.live_no_skip_game);
            return;
        }
        if (view.getId() == R.id.iv_head) {
            if (barrageListener != null) {
                barrageListener.onUserClick(barrage.getFromIdx());
            }
        }
    }
}
