/*
 * Shows a big-gift win announcement inside one lane of the scrolling barrage. The announcement has
 * the sender's avatar with a spinning ring behind it, their nickname, a win line built from the
 * barrage text and the gift's name, and the gift icon. bindBarrage fills the views from a Barrage
 * and starts the ring spinning. Taps on the avatar or the transfer icon are passed to the listener
 * that BarrageLayout sets at creation. The spin is cancelled when the view is detached, which
 * happens each time the lane clears its children.
 */
package com.evleto.live.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleto.live.AppHolder;
import com.evleto.live.manager.GiftManager;
import com.evleto.live.model.Barrage;
import com.evleto.live.model.Gift;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

public class BarrageBigGiftWinLayout extends BaseBarrageLayout<Barrage> implements View.OnClickListener {

    private TextView nicknameText;
    private TextView winInfoText;
    private PictureView headView;
    private ImageView headBgView;
    private PictureView giftView;
    private ImageView transferView;

    /**
     * The last bound barrage; onClick does nothing until bindBarrage has stored one.
     */
    private Barrage barrage;
    private BarrageLayout.BarrageClickListener barrageListener;
    /**
     * A new animator is created on every bind, and this field holds the latest one so that
     * onDetachedFromWindow can stop it.
     */
    private ObjectAnimator rotateAnimator;

    public BarrageBigGiftWinLayout(Context context) {
        this(context, null);
    }

    public BarrageBigGiftWinLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageBigGiftWinLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(BarrageLayout.BarrageClickListener listener) {
        barrageListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nicknameText = findViewById(R.id.tv_nickname);
        winInfoText = findViewById(R.id.tv_win_info);
        headView = findViewById(R.id.iv_head);
        headBgView = findViewById(R.id.iv_head_bg);
        giftView = findViewById(R.id.iv_gift);
        transferView = findViewById(R.id.iv_click_transfer);

        headView.setOnClickListener(this);
        transferView.setOnClickListener(this);
    }

    @Override
    public void bindBarrage(Barrage barrage) {
        if (barrage == null) return;
        this.barrage = barrage;
        String content = barrage.getContent();
        String nickname = barrage.getFromName();
        // The content usually starts with the sender's name, which already has its own TextView,
        // so that prefix is removed before the gift name is searched for.
        if (content.startsWith(nickname)) {
            content = content.substring(nickname.length());
        }
        String winContent = null;
        // With no matching gift, the stripped content is shown as plain text and the icon is left
        // unchanged.
        Gift gift = GiftManager.getInstance().getGiftById(barrage.getGiftId());
        if (gift != null) {
            int index = content.indexOf(gift.getName());
            if (index != -1) {
                // The recipient text lies between the first character and the gift name. For
                // example, content "Ann:Bob Rose" from "Ann" becomes ":Bob Rose"; "Rose" is at
                // index 5, so sendTo is substring(1, 5) = "Bob ". Math.min keeps the start at 0
                // when the name is at index 0, which gives an empty sendTo instead of start > end.
                String sendTo = content.substring(Math.min(1, index), index);
                winContent = getResources().getString(R.string.send_big_gift, sendTo, gift.getName());
            }
            // When the gift has an alias, its alias icon is shown and the alias name replaces the
            // gift name in whichever string will be displayed.
            if (gift.isHaveAlias()) {
                giftView.setImageSquareDp(gift.getAliasIcon(), 58);
                if (winContent != null) {
                    winContent = winContent.replace(gift.getName(), gift.getAliasName());
                } else {
                    content = content.replace(gift.getName(), gift.getAliasName());
                }
            } else {
                giftView.setImageSquareDp(gift.getIcon(), 58);
            }
        }

        if (winContent != null) {
            // The formatted resource string is treated as HTML, so any markup it holds is
            // rendered; the fallback content is shown as plain text.
            winInfoText.setText(Html.fromHtml(winContent));
        } else {
            winInfoText.setText(content);
        }

        nicknameText.setText(nickname);
        headView.setImageSquareDp(barrage.getFromHead(), 34);
        // One full turn every 1500 ms with linear timing, repeated without end; the last repeat
        // count set is the one that applies.
        rotateAnimator = ObjectAnimator.ofFloat(headBgView, "rotation", 0, 360).setDuration(1500);
        rotateAnimator.setRepeatCount(1);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    @Override
    public void onClick(View view) {
        // Throttled taps are dropped. While the user is broadcasting live, both targets only show
        // a toast and never reach the listener.
        if (ClickThrottle.isFastClick()) return;
        if (barrage == null) return;
        if (AppHolder.getInstance().isLive()) {
            ToastUtil.showToast(R.string.live_no_skip_game);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_click_transfer:
                if (barrageListener != null) {
                    barrageListener.onBarrageClick(barrage);
                }
                break;
            case R.id.iv_head:
                if (barrageListener != null) {
                    barrageListener.onUserClick(barrage.getFromIdx());
                }
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless rotation once the lane removes this view, so it does not keep running
        // while off screen.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }
}
