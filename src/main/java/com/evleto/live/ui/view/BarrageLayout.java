/*
 * A single barrage lane holds at most one child, the view for the barrage being shown. showBarrage
 * picks and binds a cached child layout by the barrage's class and type, and adds it invisibly. A
 * later message-queue pass starts the slide across the screen. When any animation ends,
 * endRunnable empties the lane and calls the end listener, so the controller can hand over the
 * next queued item. The controller asks acceptsType, filled by setReceiveType, which barrages this
 * lane may take.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.evleto.live.model.Barrage;
import com.evleto.live.model.IBarrage;
import com.evleto.live.model.RoomNoticeBarrage;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarrageLayout extends LinearLayout {

    /**
     * The linear animator is shared by ordinary barrages and reused across shows. The two-phase
     * AnimatorSets are not kept, so cancelAnimation cannot reach them.
     */
    private ObjectAnimator animator;
    private IBarrage currentBarrage;
    private BarrageClickListener barrageListener;
    private OnBarrageEndListener barrageEndListener;
    /**
     * Types are appended; calling setReceiveType again adds to the list instead of replacing it.
     */
    private final List<Integer> receiveTypes = new ArrayList<>();

    /**
     * Each child layout is created on first use and kept for reuse in later shows of the same
     * kind.
     */
    private BarrageChatLayout chatLayout;
    private BarrageFullChatLayout fullChatLayout;
    private BarrageSmallGiftWinLayout smallGiftLayout;
    private BarrageBigGiftWinLayout bigGiftLayout;
    private BarrageAnchorRankLayout anchorRankLayout;
    private GuardOpenLayout guardOpenLayout;
    private RoomNoticeLayout noticeLayout;
    private VipOpenLayout vipOpenLayout;

    /**
     * Runs after every animation end, including a cancel, because Animator calls onAnimationEnd
     * after cancel. Clearing the children is what makes the lane count as empty for the
     * controller's next dispatch.
     */
    Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            removeAllViews();
            if (barrageEndListener != null) {
                barrageEndListener.onBarrageEnd();
            }
        }
    };

    public BarrageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageLayout(Context context) {
        this(context, null);
    }

    public void setBarrageListener(BarrageClickListener listener) {
        barrageListener = listener;
    }

    public <T extends IBarrage> void showBarrage(T bean, boolean pending) {
        if (bean == null) {
            return;
        }
        currentBarrage = bean;
        final View view = createBarrageView(bean);
        // The child stays invisible until the deferred animateBarrage call, which reads its width
        // and moves it off screen to the right.
        view.setVisibility(INVISIBLE);
        post(() -> animateBarrage(view, bean, pending));
    }

    private void animateBarrage(View view, IBarrage bean, boolean pending) {
        view.setVisibility(VISIBLE);
        // The width sets the end position: the child leaves completely past the left edge at
        // -width.
        int barrageWidth = view.getWidth();
        // 弹幕的起始位置在屏幕右侧以外，终点位置在屏幕左边以外
        int startX = getResources().getDisplayMetrics().widthPixels;
        int endX = -barrageWidth;
        int type = bean.getType();
        // Win, guard and VIP barrages slide in, pause, then slide out. Each phase takes 500 ms
        // with acceleration, and the set ends by posting endRunnable.
        if (type == 7 || type == 8 || type == 6 || type == 9 || type == 10) {
            // 礼物中奖、守护和vip开通动画 特殊处理 中间停顿
            int centerX = getResources().getDisplayMetrics().widthPixels;
            int margin = DensityUtil.dpToPx(15.0F);
            // The child stops centred, shifted left by 15 dp. For example, with a 1080 px screen,
            // a 600 px child and a 45 px margin: (1080 - 600) / 2 - 45 = 195.
            float middleX = (centerX - barrageWidth) / 2.0F - margin;
            ObjectAnimator animator1 = new ObjectAnimator();
            // Type 6 stops at translation 0, flush with the lane's start, instead of the centre.
            animator1.setFloatValues(startX, type == 6 ? 0 : middleX);
            animator1.setPropertyName("translationX");
            animator1.setDuration(500);
            animator1.setInterpolator(new AccelerateInterpolator());
            // getChildAt(0) is the view just added, since the controller only starts a barrage in
            // a lane with no children.
            animator1.setTarget(getChildAt(0));

            ObjectAnimator animator2 = new ObjectAnimator();
            animator2.setFloatValues(type == 6 ? 0 : middleX, endX);
            animator2.setPropertyName("translationX");
            animator2.setDuration(500);
            animator2.setStartDelay(pending ? 3000 : 5000); // 如果有等待出栈的礼物 停顿3秒，没有停顿5秒
            animator2.setInterpolator(new AccelerateInterpolator());
            animator2.setTarget(getChildAt(0));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animator1, animator2);
            animatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    post(endRunnable);
                }
            });
            animatorSet.start();
        } else if (bean instanceof RoomNoticeBarrage) {
            int margin = DensityUtil.dpToPx(15.0F);
            int middleX = margin;
            ObjectAnimator animator1 = new ObjectAnimator();
            animator1.setFloatValues(startX, middleX);
            animator1.setPropertyName("translationX");
            animator1.setDuration(500);
            animator1.setInterpolator(new AccelerateInterpolator());
            animator1.setTarget(getChildAt(0));

            ObjectAnimator animator2 = new ObjectAnimator();
            animator2.setFloatValues(middleX, -barrageWidth);
            animator2.setPropertyName("translationX");
            animator2.setDuration(500);
            animator2.setStartDelay(5000);
            animator2.setInterpolator(new AccelerateInterpolator());
            animator2.setTarget(getChildAt(0));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animator1, animator2);
            animatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    post(endRunnable);
                }
            });
            animatorSet.start();
        } else {
            // 普通弹幕匀速动画
            ObjectAnimator translationAnimator = animator;
            if (translationAnimator == null) {
                translationAnimator = new ObjectAnimator();
                translationAnimator.setDuration(10 * 1000);
                translationAnimator.setPropertyName("translationX");
                translationAnimator.setInterpolator(new LinearInterpolator());
                translationAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        post(endRunnable);
                    }
                });
                animator = translationAnimator;
            }
            // The target and values are reset on every show because the child view and its width
            // differ each time.
            translationAnimator.setTarget(getChildAt(0));
            translationAnimator.setFloatValues(startX, endX);
            translationAnimator.start();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends IBarrage> View createBarrageView(T bean) {
        BaseBarrageLayout<T> layout = null;
        int type = bean.getType();
        // Mapping used here: 1 and 3 go to full chat; 5 to anchor rank; 6 to big gift; 7 and 8 to
        // small gift; 9 to guard open; 10 to VIP open. Any other type of Barrage goes to plain
        // chat.
        if (bean instanceof Barrage) {
            if (type == 1 || type == 3) {
                if (fullChatLayout == null) {
                    fullChatLayout = inflateLayout(R.layout.barrage_full_chat_layout);
                    // The click listener is passed only when the child is created. A
                    // setBarrageListener call made after that does not reach children that already
                    // exist.
                    fullChatLayout.setOnBarrageListener(barrageListener);
                }
                layout = (BaseBarrageLayout<T>) fullChatLayout;
            } else if (type == 5) {
                if (anchorRankLayout == null) {
                    anchorRankLayout = inflateLayout(R.layout.barrage_anchor_rank_layout);
                    anchorRankLayout.setOnBarrageListener(barrageListener);
                }
                layout = (BaseBarrageLayout<T>) anchorRankLayout;
            } else if (type == 6) {
                // 大礼物 中奖 广播
                if (bigGiftLayout == null) {
                    bigGiftLayout = inflateLayout(R.layout.barrage_big_gift_win_layout);
                    bigGiftLayout.setOnBarrageListener(barrageListener);
                }
                layout = (BaseBarrageLayout<T>) bigGiftLayout;
            } else if (type == 7 || type == 8) {
                // 小礼物 中奖 广播
                if (smallGiftLayout == null) {
                    smallGiftLayout = inflateLayout(R.layout.barrage_small_gift_win_layout);
                    smallGiftLayout.setOnBarrageListener(barrageListener);
                }
                layout = (BaseBarrageLayout<T>) smallGiftLayout;
            } else if (type == 9) {
                // 守护开通提示
                if (guardOpenLayout == null) {
                    guardOpenLayout = new GuardOpenLayout(getContext());
                    guardOpenLayout.setOnBarrageListener(barrageListener);
                }
                layout = (BaseBarrageLayout<T>) guardOpenLayout;
            } else if (type == 10) {
                // vip开通提示
                if (vipOpenLayout == null) {
                    vipOpenLayout = new VipOpenLayout(getContext());
                    vipOpenLayout.setOnBarrageListener(barrageListener);
                }
                layout = (BaseBarrageLayout<T>) vipOpenLayout;
            } else {
                if (chatLayout == null) {
                    chatLayout = inflateLayout(R.layout.barrage_chat_layout);
                    chatLayout.setOnBarrageListener(barrageListener);
                }
                layout = (BaseBarrageLayout<T>) chatLayout;
            }
        } else if (bean instanceof RoomNoticeBarrage) {
            if (noticeLayout == null) {
                noticeLayout = new RoomNoticeLayout(getContext());
            }
            layout = (BaseBarrageLayout<T>) noticeLayout;
        }
        // A layout exists here only when the bean is a Barrage or a RoomNoticeBarrage.
        layout.bindBarrage(bean);
        addView(layout);
        return layout;
    }

    public boolean acceptsType(int type) {
        for (Integer mode : receiveTypes) {
            // The boxed Integer is unboxed for the comparison with the int type.
            if (mode == type) {
                return true;
            }
        }
        return false;
    }

    public void setReceiveType(Integer... types) {
        // Stores the types this lane accepts, appended to any types already set.
        receiveTypes.addAll(Arrays.asList(types));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window cancels the shared linear animator, which in turn posts endRunnable
        // through its end listener.
        cancelAnimation();
    }

    public IBarrage getBarrage() {
        return currentBarrage;
    }

    public void cancelAnimation() {
        Animator animator = this.animator;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    public void setOnBarrageEndListener(OnBarrageEndListener listener) {
        barrageEndListener = listener;
    }

    public interface OnBarrageEndListener {

        void onBarrageEnd();

    }

    private <T> T inflateLayout(int layout) {
        // Inflated with this lane as parent so its layout params apply, but not attached;
        // createBarrageView adds the view when it is shown.
        return (T) LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    public interface BarrageClickListener {

        void onUserClick(long userId);

        void onBarrageClick(Barrage barrage);

    }
}
