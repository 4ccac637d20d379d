/*
 * Abstract base that holds the 42 views of a PK screen as public final fields, plus one click
 * listener. A subclass finds the views and passes them to the constructor. From then on, screen
 * code reads the fields directly to show heads, names, counts, progress bars and result images.
 * Many views come in matching pairs, one set prefixed Our and one prefixed Other. getClickListener
 * returns only what a subclass's setClickListener stored.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPkBinding extends ViewDataBinding {

    /**
     * Three ConstraintLayout containers; each view placed inside one is positioned by that
     * layout's constraints.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    public final androidx.constraintlayout.widget.ConstraintLayout clIntroLight;

    public final androidx.constraintlayout.widget.ConstraintLayout clPkTop;

    /**
     * A ConstraintLayout Group, so setting its visibility also applies to every view the layout
     * assigns to it.
     */
    public final androidx.constraintlayout.widget.Group groupMvp;

    /**
     * The opposite side's follow icon, head and name use the Opposite prefix, kept apart from the
     * Other head set below.
     */
    public final android.widget.ImageView ivFollowOpposite;

    public final android.widget.ImageView ivIntroLight;

    public final android.widget.ImageView ivLight;

    public final com.evleto.live.ui.view.PictureView ivMvpHead;

    public final android.widget.ImageView ivMvpLight;

    public final com.evleto.live.ui.view.PictureView ivOppositeHead;

    /**
     * Other side: one head plus three numbered heads, mirrored by ivOurHead and ivOurHead1 to
     * ivOurHead3, so code that fills one side can be reused for the other by switching prefix.
     */
    public final com.evleto.live.ui.view.PictureView ivOtherHead;

    public final com.evleto.live.ui.view.PictureView ivOtherHead1;

    public final com.evleto.live.ui.view.PictureView ivOtherHead2;

    public final com.evleto.live.ui.view.PictureView ivOtherHead3;

    public final com.evleto.live.ui.view.PictureView ivOurHead;

    public final com.evleto.live.ui.view.PictureView ivOurHead1;

    public final com.evleto.live.ui.view.PictureView ivOurHead2;

    public final com.evleto.live.ui.view.PictureView ivOurHead3;

    /**
     * One image covers a draw, while ivPkOtherResult and ivPkOurResult show each side's result
     * separately.
     */
    public final android.widget.ImageView ivPkDraw;

    public final android.widget.ImageView ivPkOtherResult;

    public final android.widget.ImageView ivPkOurResult;

    /**
     * Despite its prefix this is a FrameLayout, so only FrameLayout and View methods apply to it.
     */
    public final android.widget.FrameLayout ivPkTopBg;

    /**
     * Typed as plain View, so only View methods such as visibility and listeners are available
     * without a cast.
     */
    public final android.view.View mvpFrame;

    /**
     * Each side has its own PkLevelLayout; setting one does not change the other.
     */
    public final com.evleto.live.ui.view.PkLevelLayout otherPkLevel;

    public final com.evleto.live.ui.view.PkLevelLayout ourPkLevel;

    public final com.evleto.live.ui.view.PkNum pkNum;

    /**
     * showResult and showResultDraw are both plain Views, a separate pair from the result images
     * above.
     */
    public final android.view.View showResult;

    public final android.view.View showResultDraw;

    public final android.widget.TextView tvCountDown;

    public final android.widget.TextView tvMvpUserName;

    public final android.widget.TextView tvOppositeName;

    /**
     * The Other text set (Count, UserIdx, UserName, Value) is matched one for one by the Our set
     * starting at tvOurCount.
     */
    public final android.widget.TextView tvOtherCount;

    public final android.widget.TextView tvOtherUserIdx;

    public final android.widget.TextView tvOtherUserName;

    public final android.widget.TextView tvOtherValue;

    public final android.widget.TextView tvOurCount;

    public final android.widget.TextView tvOurUserIdx;

    public final android.widget.TextView tvOurUserName;

    public final android.widget.TextView tvOurValue;

    public final android.widget.TextView tvTitle;

    /**
     * vsLeft and vsRight are separate ProgressBars, so each side's progress is set on its own bar.
     */
    public final android.widget.ProgressBar vsLeft;

    public final android.widget.ProgressBar vsRight;

    /**
     * Null until a subclass's setClickListener stores one.
     */
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters run in alphabetical order of field name. Many share a type, for example 13
     * TextViews, so a subclass that swaps two of them compiles but fills the wrong field.
     */
    protected FragmentPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clContainer,
        androidx.constraintlayout.widget.ConstraintLayout clIntroLight,
        androidx.constraintlayout.widget.ConstraintLayout clPkTop,
        androidx.constraintlayout.widget.Group groupMvp,
        android.widget.ImageView ivFollowOpposite,
        android.widget.ImageView ivIntroLight,
        android.widget.ImageView ivLight,
        com.evleto.live.ui.view.PictureView ivMvpHead,
        android.widget.ImageView ivMvpLight,
        com.evleto.live.ui.view.PictureView ivOppositeHead,
        com.evleto.live.ui.view.PictureView ivOtherHead,
        com.evleto.live.ui.view.PictureView ivOtherHead1,
        com.evleto.live.ui.view.PictureView ivOtherHead2,
        com.evleto.live.ui.view.PictureView ivOtherHead3,
        com.evleto.live.ui.view.PictureView ivOurHead,
        com.evleto.live.ui.view.PictureView ivOurHead1,
        com.evleto.live.ui.view.PictureView ivOurHead2,
        com.evleto.live.ui.view.PictureView ivOurHead3,
        android.widget.ImageView ivPkDraw,
        android.widget.ImageView ivPkOtherResult,
        android.widget.ImageView ivPkOurResult,
        android.widget.FrameLayout ivPkTopBg,
        android.view.View mvpFrame,
        com.evleto.live.ui.view.PkLevelLayout otherPkLevel,
        com.evleto.live.ui.view.PkLevelLayout ourPkLevel,
        com.evleto.live.ui.view.PkNum pkNum,
        android.view.View showResult,
        android.view.View showResultDraw,
        android.widget.TextView tvCountDown,
        android.widget.TextView tvMvpUserName,
        android.widget.TextView tvOppositeName,
        android.widget.TextView tvOtherCount,
        android.widget.TextView tvOtherUserIdx,
        android.widget.TextView tvOtherUserName,
        android.widget.TextView tvOtherValue,
        android.widget.TextView tvOurCount,
        android.widget.TextView tvOurUserIdx,
        android.widget.TextView tvOurUserName,
        android.widget.TextView tvOurValue,
        android.widget.TextView tvTitle,
        android.widget.ProgressBar vsLeft,
        android.widget.ProgressBar vsRight) {
        // ViewDataBinding is set up with the root and observed-field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clIntroLight = clIntroLight;
        this.clPkTop = clPkTop;
        this.groupMvp = groupMvp;
        this.ivFollowOpposite = ivFollowOpposite;
        this.ivIntroLight = ivIntroLight;
        this.ivLight = ivLight;
        this.ivMvpHead = ivMvpHead;
        this.ivMvpLight = ivMvpLight;
        this.ivOppositeHead = ivOppositeHead;
        this.ivOtherHead = ivOtherHead;
        this.ivOtherHead1 = ivOtherHead1;
        this.ivOtherHead2 = ivOtherHead2;
        this.ivOtherHead3 = ivOtherHead3;
        this.ivOurHead = ivOurHead;
        this.ivOurHead1 = ivOurHead1;
        this.ivOurHead2 = ivOurHead2;
        this.ivOurHead3 = ivOurHead3;
        this.ivPkDraw = ivPkDraw;
        this.ivPkOtherResult = ivPkOtherResult;
        this.ivPkOurResult = ivPkOurResult;
        this.ivPkTopBg = ivPkTopBg;
        this.mvpFrame = mvpFrame;
        this.otherPkLevel = otherPkLevel;
        this.ourPkLevel = ourPkLevel;
        this.pkNum = pkNum;
        this.showResult = showResult;
        this.showResultDraw = showResultDraw;
        this.tvCountDown = tvCountDown;
        this.tvMvpUserName = tvMvpUserName;
        this.tvOppositeName = tvOppositeName;
        this.tvOtherCount = tvOtherCount;
        this.tvOtherUserIdx = tvOtherUserIdx;
        this.tvOtherUserName = tvOtherUserName;
        this.tvOtherValue = tvOtherValue;
        this.tvOurCount = tvOurCount;
        this.tvOurUserIdx = tvOurUserIdx;
        this.tvOurUserName = tvOurUserName;
        this.tvOurValue = tvOurValue;
        this.tvTitle = tvTitle;
        this.vsLeft = vsLeft;
        this.vsRight = vsRight;
    }

    /**
     * Implementations must store into mClickListener, since getClickListener reads only that
     * field.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
