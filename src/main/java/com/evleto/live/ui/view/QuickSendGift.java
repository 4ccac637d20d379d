/*
 * A quick-resend gift button with a countdown ring around it. startCountDown stores the gift and
 * drains the ring from 100 by one point every 600 ms; at zero it tells the CountDownListener,
 * hides itself and forgets the gift. Each press sends the stored gift through the gift listener
 * and plays a short pop on the icon. The number beside the icon follows live cash in normal rooms
 * or the duration value in other rooms, through observers set up after inflation; for prop gifts
 * it shows the remaining stock instead, via onPropUpdate. showGift can only swap in a new gift
 * while one is already stored.
 */
package com.evleto.live.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.model.Gift;
import com.evleto.live.model.PropGift;
import com.evleto.live.model.PropUpdate;
import com.evleto.live.model.RoomType;
import com.evleto.live.model.User;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class QuickSendGift extends RelativeLayout {

    private ImageView coinIcon;
    private SimpleDraweeView giftIcon;
    private LinearLayout numContainer;
    private TextView coinCountText;
    private RoundProgressBar progressBar;

    private Gift gift;
    private Disposable countDownDisposable;
    CountDownListener countDownListener;
    private GiftPanelView.OnGiftListener giftListener;
    private AnimatorSet clickAnimator;

    public QuickSendGift(Context context) {
        this(context, null);
    }

    public QuickSendGift(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSendGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // On ACTION_DOWN with no gift, returning true consumes the event without sending anything.
        // Otherwise the listener returns false, so the view's own onTouchEvent still runs after
        // the send and the animation.
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (gift == null) {
                    return true;
                }
                if (giftListener != null) {
                    giftListener.onSendGift(gift);
                }
                // The pop animator is built once on the first press and then reused; giftIcon must
                // already be bound by onFinishInflate before that press.
                if (clickAnimator == null) {
                    ObjectAnimator scaleX =
                            ObjectAnimator.ofFloat(giftIcon, "scaleX", 1f, 1.1f, 1f);
                    ObjectAnimator scaleY =
                            ObjectAnimator.ofFloat(giftIcon, "scaleY", 1f, 1.1f, 1f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(scaleX, scaleY);
                    animatorSet.setDuration(100);
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    clickAnimator = animatorSet;
                }
                // A press during a running pop cancels it and starts again, so rapid taps each
                // replay the full 1 to 1.1 to 1 scale.
                if (clickAnimator.isRunning()) {
                    clickAnimator.cancel();
                }
                clickAnimator.start();
            }
            return false;
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The ring starts full, at 100 of 100, which is the value the countdown decrements from.
        progressBar = findViewById(R.id.roundProgressBar);
        progressBar.setMax(100);
        progressBar.setProgress(100);
        coinIcon = findViewById(R.id.iv_coin);
        giftIcon = findViewById(R.id.sd_gift_icon);
        coinCountText = findViewById(R.id.tv_coin_count);
        numContainer = findViewById(R.id.ll_num_container);
        final Context context = getContext();
        // The observers are set up only when the context is a LifecycleOwner; otherwise the number
        // changes only when updateGiftViews runs.
        if (context instanceof LifecycleOwner) {
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            RoomStatsManager.getInstance().getRoomTypeLiveData().observe(lifecycleOwner, (RoomType roomType) -> {
                // Each branch removes the other LiveData's observers for this owner, so only one
                // source writes the number. removeObservers drops every observer that owner has on
                // that LiveData, not just the one added here.
                if (roomType.isNormalRoom()) {
                    RoomStatsManager.getInstance().getDurationLiveData().removeObservers(lifecycleOwner);
                    User.get().getLiveCash().observe(lifecycleOwner, cash -> {
                        updateCashText((long) cash);
                    });
                } else {
                    User.get().getLiveCash().removeObservers(lifecycleOwner);
                    RoomStatsManager.getInstance().getDurationLiveData().observe((LifecycleOwner) context,
                            aLong -> {
                                updateCashText((long) aLong);
                            });
                }
            });
        }
    }

    public void startCountDown(Gift clickedGift) {
        if (clickedGift == null) {
            return;
        }
        gift = clickedGift;
        // The ring is refilled and the previous timer released, so a new gift restarts a full
        // countdown and two timers never decrement together.
        progressBar.setProgress(100);
        CommonUtils.releaseAll(countDownDisposable);
        // intervalRange emits its first tick after 600 ms and then one every 600 ms. Each tick
        // removes one point, so the ring empties after 100 ticks, about 60 s, and the timer is
        // released there, long before its 1000 ticks run out.
        countDownDisposable = Observable.intervalRange(0L, 1000L, 600L, 600L, TimeUnit.MILLISECONDS)
                .to(com.rxjava.rxlife.RxLife.toMain(this, true))
                .subscribe(count -> {
                    progressBar.setProgress(progressBar.getProgress() - 1);
                    // At zero the listener is told first, then the view hides, the gift is cleared
                    // and the timer stops, so later presses send nothing.
                    if (progressBar.getProgress() <= 0) {
                        if (countDownListener != null) {
                            countDownListener.onCountDownFinished();
                        }
                        setVisibility(View.GONE);
                        gift = null;
                        CommonUtils.releaseAll(countDownDisposable);
                    }
                });
    }

    int pendingCount = 0;

    public void showGift(Gift gift) {
        // gift为null表示停止倒计时并隐藏
        if (gift == null) {
            CommonUtils.releaseAll(countDownDisposable);
            progressBar.setProgress(0);
            setVisibility(View.GONE);
            this.gift = null;
        } else {
            // A non-null gift is ignored unless one is already stored, so this call never starts
            // the view by itself; startCountDown must run first.
            if (this.gift == null) {
                return;
            }
            this.gift = gift;
            setVisibility(View.VISIBLE);
            updateGiftViews(this.gift);
        }
    }

    private void updateCashText(long newCash) {
        // Prop gifts show stock, not cash, so cash and duration updates are skipped while one is
        // stored.
        if (gift instanceof PropGift) {
            return;
        }
        if (coinCountText != null) {
            coinCountText.setText(String.valueOf(newCash));
        }
    }

    public void onPropUpdate(PropUpdate propUpdate) {
        if (!(gift instanceof PropGift)) {
            return;
        }
        // Only an update whose bag id matches the stored prop gift's goods id changes the text.
        if (((PropGift) gift).getGoodsId() != propUpdate.getBagId()) {
            return;
        }
        coinCountText.setText(
                getResources().getString(R.string.left_over_num, propUpdate.getGoodsNum()));
    }

    /**
     * Builds the count as images: an "x" image followed by one image per decimal digit. For
     * example, a count of 25 gives x, zgiftcontinue2, zgiftcontinue5. The count is read from
     * this.gift, the same object that showGift just stored.
     */
    private void updateGiftViews(Gift gift) {
        giftIcon.setImageURI(gift.getHotIcon());
        if (gift instanceof PropGift) {
            coinCountText.setText(getResources()
                    .getString(R.string.left_over_num, ((PropGift) gift).getGoodsCount()));
            coinIcon.setVisibility(GONE);
        } else {
            coinCountText.setText(String.valueOf(User.get().getCash()));
            coinIcon.setVisibility(VISIBLE);
        }
        // The container is emptied first so the digits of an earlier count do not pile up.
        numContainer.removeAllViews();
        ImageView xView = new ImageView(getContext());
        xView.setLayoutParams(
                new LinearLayout.LayoutParams(DensityUtil.dp2px(11), DensityUtil.dp2px(14)));
        xView.setImageResource(R.drawable.zgiftcontinuex);
        numContainer.addView(xView);
        String count = String.valueOf(this.gift.getCount());
        for (int i = 0; i < count.length(); ++i) {
            final String num = count.substring(i, i + 1);
            ImageView imageView1 = new ImageView(getContext());
            imageView1.setLayoutParams(
                    new LinearLayout.LayoutParams(DensityUtil.dp2px(9), DensityUtil.dp2px(14)));
            imageView1.setImageResource(CommonUtils.getDrawableId("zgiftcontinue" + num));
            numContainer.addView(imageView1);
        }
    }

    public int getCurrentProgress() {
        // Before inflation there is no ring, so 0 is returned.
        return progressBar != null ? progressBar.getProgress() : 0;
    }


    public void setGiftListener(GiftPanelView.OnGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching only hides the view; the gift and the ring progress are kept.
        hide();
    }

    public void resetGift() {
        // Unlike showGift(null), this leaves any countdown subscription in place and only clears
        // the gift and empties the ring.
        hide();
        gift = null;
        progressBar.setProgress(0);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setCountDownListener(CountDownListener listener) {
        countDownListener = listener;
    }

    /**
     * Called from the countdown when the ring reaches zero, just before the view hides.
     */
    public interface CountDownListener {
        void onCountDownFinished();
    }
}
