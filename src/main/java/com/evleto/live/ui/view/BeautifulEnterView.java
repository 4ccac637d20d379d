/*
 * Plays an entrance banner for a room user. bindUser fills the data-bound layout from a RoomUser
 * and immediately starts one AnimatorSet: slide in from the right screen edge, sweep secondImage
 * across the view, hold, then slide out to the left. When the set ends, finishEnter is posted; it
 * removes every child of this view's parent and passes the bound user to the listener set with
 * setOnVipEnterEnd. Detaching from the window cancels the set, and an AnimatorSet delivers
 * onAnimationEnd after a cancel too, so the end path is reached either way.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.evleto.live.binding.FaceBeautyBinding;
import com.evleto.live.model.RoomUser;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

public class BeautifulEnterView extends ConstraintLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    private final FaceBeautyBinding binding;

    /**
     * Null until the first bindUser; kept so cancelAnimation can stop it.
     */
    private AnimatorSet animatorSet;

    private RoomUser user;

    private VipEnterController.EnterEndListener enterEndListener;


    public BeautifulEnterView(@NonNull Context context) {
        this(context, null);
    }

    public BeautifulEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautifulEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.beautiful_enter_view, this, true);
    }

    public void bindUser(RoomUser roomUser) {
        binding.vipImage.setLevel(roomUser.getLevel());
        user = roomUser;
        binding.levelLayout.setLevel(roomUser.getGrandLevel());

        binding.subtitleText.setText(roomUser.getNickname());
        binding.titleText.setText("闪亮登场，欢迎！");
        // Guard value 1 uses a fixed resource background; any other value hides firstImage and
        // uses the user's short enter background, both at 260 by 44 dp.
        if (roomUser.getGuard() == 1) {
            binding.pictureView.setImageSizeDp("res:///2131231128", 260, 44);
        } else {
            binding.firstImage.setVisibility(GONE);
            binding.pictureView.setImageSizeDp(roomUser.getShortEnterBg(), 260, 44);
        }
        // The beauty badge and the coloured nickname appear only when shortIdx is positive;
        // otherwise the badge is hidden and the nickname keeps its default colour.
        if (roomUser.getShortIdx() > 0) {
            binding.subtitleText.setTextColor(CommonUtils.parseColor(roomUser.getShortColor()));
            binding.beautyView.setBeautyInfo(roomUser.getShortBg(), roomUser.getShortIdx(), roomUser.getShortColor());
        } else {
            binding.beautyView.setVisibility(GONE);
        }
        // The guideline offset depends on shortBgId: 20 gives 26 dp, 21 gives 50 dp.
        int guid = roomUser.getShortBgId() <= 20 ? 26 : 50;
        binding.guideline.setGuidelineBegin(DensityUtil.dp2px(guid));
        binding.subtitleText.setSelected(true);
        startEnterAnimation();
    }

    private void startEnterAnimation() {
        // Slides from one screen width to the right back to 0 over 500 ms, accelerating.
        ObjectAnimator translationIn = ObjectAnimator.ofFloat(this, "translationX", new float[]{DensityUtil.getScreenWidth(getContext()), 0});
        translationIn.setDuration(500);
        translationIn.setInterpolator(new AccelerateInterpolator());

        // Drives secondImage from 0 to the view's right edge over 1000 ms; secondImage is made
        // visible when this phase starts.
        ValueAnimator translationDisplay = ValueAnimator.ofFloat(0, 1);
        translationDisplay.addUpdateListener(this::updateTranslation);
        translationDisplay.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.secondImage.setVisibility(VISIBLE);
            }
        });
        translationDisplay.setDuration(1000);

        ObjectAnimator translationOut = ObjectAnimator.ofFloat(this, "translationX", new float[]{0, -DensityUtil.getScreenWidth(getContext())});
        translationOut.setDuration(500);
        // With playSequentially this delay adds a 1000 ms hold after the sweep, so the full run is
        // 500 + 1000 + 1000 + 500 = 3000 ms.
        translationOut.setStartDelay(1000);
        translationOut.setInterpolator(new AccelerateInterpolator());

        animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnterAnimationEnd();
            }
        });
        animatorSet.playSequentially(translationIn, translationDisplay, translationOut);
        animatorSet.start();
    }

    private void updateTranslation(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        // getRight is measured in the parent's coordinates, so the sweep distance includes this
        // view's left offset.
        binding.secondImage.setTranslationX(value * getRight());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    private void onEnterAnimationEnd() {
        // Posted so the parent's children are removed after the animator callback has returned
        // rather than during it.
        post(this::finishEnter);
    }

    private void finishEnter() {
        ViewParent parent = getParent();
        // Clears every child of the parent, this view and any siblings alike, before the listener
        // is told the entrance ended.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }
        if(enterEndListener != null) {
            enterEndListener.onEnterEnd(user);
        }
    }

    public void setOnVipEnterEnd(VipEnterController.EnterEndListener listener) {
        enterEndListener = listener;
    }

    public void cancelAnimation() {
        // Only a running set is cancelled; calling this before bindUser or after the set ends does
        // nothing.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }
}
