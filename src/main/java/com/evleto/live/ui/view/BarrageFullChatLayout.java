/*
 * Renders a chat barrage meant for the full-width style: the sender's name, a 35 dp avatar, and
 * the message with mentions of the current user rewritten. For type 3 it also shows a spinning
 * ring behind the avatar and a transfer icon. bindBarrage stores the barrage in a field. The
 * avatar and transfer click handlers read that field and forward the sender id or the whole
 * barrage to the listener.
 */
package com.evleto.live.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleto.live.model.Barrage;
import com.evleto.live.model.User;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.CommonUtils;
import com.ixvera.mengguo.R;

public class BarrageFullChatLayout extends BaseBarrageLayout<Barrage> {

    private TextView nameText;
    private TextView contentText;

    private PictureView headView;
    private ImageView headBgView;
    private ImageView transferView;

    /**
     * This stays null until the first bind, and both click handlers ignore taps while it is null.
     */
    private Barrage barrage;
    private ObjectAnimator rotateAnimator;
    private BarrageLayout.BarrageClickListener barrageListener;

    public BarrageFullChatLayout(Context context) {
        this(context, null);
    }

    public BarrageFullChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageFullChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBarrageListener(BarrageLayout.BarrageClickListener listener) {
        barrageListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headView = (PictureView) findViewById(R.id.sd_head);
        contentText = (TextView) findViewById(R.id.tv_chat_content);
        nameText = (TextView) findViewById(R.id.tv_name);
        headBgView = (ImageView) findViewById(R.id.iv_head_bg);
        transferView = (ImageView) findViewById(R.id.iv_transfer);

        // Both targets are throttled together through ClickThrottle, so a quick second tap on
        // either one is dropped.
        headView.setOnClickListener(this::onHeadClick);
        transferView.setOnClickListener(this::onTransferClick);
    }

    private void onHeadClick(View v) {
        if (ClickThrottle.isFastClick()) return;
        if (barrageListener != null && barrage != null) {
            barrageListener.onUserClick(barrage.getFromIdx());
        }
    }

    private void onTransferClick(View v) {
        if (ClickThrottle.isFastClick()) return;
        if (barrageListener != null && barrage != null) {
            barrageListener.onBarrageClick(barrage);
        }
    }

    @Override
    public void bindBarrage(Barrage barrage) {
        if (barrage == null) return;

        this.barrage = barrage;
        nameText.setText(barrage.getFromName());
        String head = barrage.getFromHead();
        // An empty head URL keeps whatever image the reused view showed before.
        if (CommonUtils.isNotEmpty(head)) {
            headView.setImageSquareDp(head, 35);
        }
        TextView tv = contentText;
        String content = barrage.getContent();
        // When the barrage is aimed at the logged-in user, "@<own nickname>" becomes "@" plus the
        // localized "you" string.
        if (barrage.getToIdx() == User.get().getIdx()) {
            content = content.replace("@" + User.get().getNickname(),
                    "@" + getContext().getString(R.string.you));
        }
        tv.setText(content);

        int type = barrage.getType();
        // Type 3 turns the ring and transfer icon on and starts a new endless 1500 ms linear
        // rotation. Every other type hides both views, which is needed because this view is reused
        // across barrages.
        if (type == 3) {
            headBgView.setVisibility(View.VISIBLE);
            transferView.setVisibility(View.VISIBLE);
            rotateAnimator = ObjectAnimator.ofFloat(headBgView, "rotation", 0, 360).setDuration(1500);
            rotateAnimator.setRepeatCount(1);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.start();
        } else {
            headBgView.setVisibility(View.GONE);
            transferView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the rotation when the lane removes this view after the barrage ends.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }
}
