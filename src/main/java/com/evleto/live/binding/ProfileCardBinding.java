/*
 * Binds a user profile card from five variables: level, click listener, user type, other stats and
 * base info. Each setter, or setVariable by id, stores its value, sets one bit in mDirtyFlags and
 * queues a rebind. On the next pass executeBindings snapshots and clears those bits, then
 * refreshes only the views that depend on the changed variables; level 31 switches colors,
 * backgrounds and icons. Ten click dispatchers, attached on full rebinds, route clicks on card
 * views through _internalCallbackOnClick to the one shared listener. invalidateAll runs from the
 * constructor so the first pass binds everything.
 */
package com.evleto.live.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.model.UserBase;
import com.evleto.live.model.UserOther;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;
import com.evleto.live.ui.view.TextNumView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ViewStateUtils;
import com.ixvera.mengguo.R;

public class ProfileCardBinding extends UserProfileBinding2 implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their fixed slots, 32 to
     * 41, in the array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private final LinearLayout dividerLayout;
    private final View lineView;
    /**
     * Click dispatchers, each built with the number that _internalCallbackOnClick later switches
     * on; they are created once and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback9;
    private final android.view.View.OnClickListener mClickCallback10;
    private final android.view.View.OnClickListener mClickCallback3;
    private final android.view.View.OnClickListener mClickCallback7;
    private final android.view.View.OnClickListener mClickCallback8;
    private final android.view.View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback5;
    private final android.view.View.OnClickListener mClickCallback2;
    private final android.view.View.OnClickListener mClickCallback6;
    // state field
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.age_sex_layout, 32);
        sViewsWithIds.put(R.id.cl_user_level, 33);
        sViewsWithIds.put(R.id.star_layout, 34);
        sViewsWithIds.put(R.id.beauty_view, 35);
        sViewsWithIds.put(R.id.tv_private_chat, 36);
        sViewsWithIds.put(R.id.tv_medal_count, 37);
        sViewsWithIds.put(R.id.recycler_view_medal, 38);
        sViewsWithIds.put(R.id.guideline, 39);
        sViewsWithIds.put(R.id.iv_head_bg, 40);
        sViewsWithIds.put(R.id.iv_week_rank_head, 41);
    }

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 42 slots: 32 to 41 come from sViewsWithIds, the rest come from the
        // layout's own binding tags, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; each cast checks that a
        // slot holds the expected view type, so a layout change that puts another kind of view in
        // a slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (AgeSexLayout) bindings[32]
                , (BeautyView) bindings[35]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[12]
                , (UserLevelLayout) bindings[33]
                , (Guideline) bindings[39]
                , (PictureView) bindings[29]
                , (PictureView) bindings[40]
                , (VipImageView) bindings[7]
                , (VipImageView) bindings[28]
                , (VipImageView) bindings[3]
                , (ImageView) bindings[4]
                , (VipImageView) bindings[30]
                , (ImageView) bindings[31]
                , (PictureView) bindings[41]
                , (View) bindings[22]
                , (RecyclerView) bindings[38]
                , (StarLayout) bindings[34]
                , (TextView) bindings[26]
                , (TextView) bindings[6]
                , (TextNumView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[24]
                , (TextNumView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[5]
                , (TextView) bindings[27]
                , (TextNumView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (TextNumView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
                , (View) bindings[13]
                , (VipImageView) bindings[2]
        );
        // Clears the binding tags that mapBindings read, so these views are left with no tag.
        this.contentLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.avatarView.setTag(null);
        this.vipBadge.setTag(null);
        this.vipIcon.setTag(null);
        this.vipFrame.setTag(null);
        this.genderIcon.setTag(null);
        this.vipNameBadge.setTag(null);
        this.onlineIcon.setTag(null);
        this.divider.setTag(null);
        // These three views are used only inside this class, so they are held here rather than
        // passed to the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerLayout = (LinearLayout) bindings[23];
        this.dividerLayout.setTag(null);
        this.lineView = (View) bindings[9];
        this.lineView.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.followCountView.setTag(null);
        this.fansLabel.setTag(null);
        this.followLabel.setTag(null);
        this.visitorCountView.setTag(null);
        this.signatureText.setTag(null);
        this.cityText.setTag(null);
        this.idText.setTag(null);
        this.jobText.setTag(null);
        this.incomeText.setTag(null);
        this.giftCountView.setTag(null);
        this.giftLabel.setTag(null);
        this.likeLabel.setTag(null);
        this.likeCountView.setTag(null);
        this.visitorLabel.setTag(null);
        this.moodText.setTag(null);
        this.bottomDivider.setTag(null);
        this.badgeVipView.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mClickCallback4 = new ClickDispatcher(this, 4);
        // The numbers given to the dispatchers, 1 to 10, are the cases handled in
        // _internalCallbackOnClick.
        mClickCallback9 = new ClickDispatcher(this, 9);
        mClickCallback10 = new ClickDispatcher(this, 10);
        mClickCallback3 = new ClickDispatcher(this, 3);
        mClickCallback7 = new ClickDispatcher(this, 7);
        mClickCallback8 = new ClickDispatcher(this, 8);
        mClickCallback1 = new ClickDispatcher(this, 1);
        mClickCallback5 = new ClickDispatcher(this, 5);
        mClickCallback2 = new ClickDispatcher(this, 2);
        mClickCallback6 = new ClickDispatcher(this, 6);
        // Sets the full-rebind bit, so the first pass also attaches the click dispatchers and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 stands for every variable at once: each block in executeBindings tests a
            // mask that includes it, and the click dispatchers are attached only under it.
            // Assigning instead of OR-ing also replaces the initial -1.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any setter or invalidateAll and the next executeBindings; the lock
            // keeps this read consistent with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserLevel(int UserLevel) {
        // Bit layout: 0x1 level, 0x2 listener, 0x4 type, 0x8 other stats, 0x10 base info, 0x20
        // full rebind. The value is stored before the bit is set under the lock, so a pass that
        // sees the bit also sees the new value.
        this.mUserLevel = UserLevel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable maps to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // No block in executeBindings tests 0x2 alone; the dispatchers read mClickListener when a
        // click happens, so a new listener takes effect on the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUserType(int UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUserOther(com.evleto.live.model.UserOther UserOther) {
        // Only the four count texts depend on this, so setting it runs just the 0x28 block on the
        // next pass.
        this.mUserOther = UserOther;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUserBase(com.evleto.live.model.UserBase UserBase) {
        // Drives the ID, anchor name and sign texts through the 0x30 block.
        this.mUserBase = UserBase;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a value by id to its setter. A value of the wrong type throws ClassCastException,
        // and a null for the level or type variable throws NullPointerException when unboxed to
        // int. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setUserLevel((int) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setUserType((int) variable);
        }
        else if (17 == variableId) {
            setUserOther((com.evleto.live.model.UserOther) variable);
        }
        else if (3 == variableId) {
            setUserBase((com.evleto.live.model.UserBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setter running during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of values.
        int userLevel = mUserLevel;
        android.view.View.OnClickListener clickListener = mClickListener;
        int userType = mUserType;
        com.evleto.live.model.UserOther userOther = mUserOther;
        com.evleto.live.model.UserBase userBase = mUserBase;
        int lineViewColor = 0;
        Drawable dividerLayoutDrawable = null;
        int visitorCountColor = 0;
        int tagTextColor = 0;
        int giftLabelColor = 0;
        int moodTextColor = 0;
        Drawable idTextDrawable = null;
        int dividerColor = 0;
        int followCountColor = 0;
        int fansLabelColor = 0;
        int likeCountColor = 0;
        int giftCountColor = 0;
        int cityTextColor = 0;
        Drawable contentLayoutDrawable = null;
        int jobTextColor = 0;
        int signatureTextColor = 0;
        int idTextColor = 0;
        boolean userTypeGreaterThanZero = false;
        java.lang.String friendNumText = null;
        java.lang.String fansNumText = null;
        java.lang.String catFoodText = null;
        java.lang.String consumeText = null;
        java.lang.String userIdText = null;
        java.lang.String userBaseAnchorName = null;
        java.lang.String userBaseSign = null;
        int vipNameBadgeLevel = 0;

        // Runs when the level changed or on a full rebind. Example: level 31 gives idText the
        // us_id_31 color and puts level_vip31_bg behind contentLayout; any other level, including
        // 0, gives us_id and white_df_bg.
        if ((dirtyFlags & 0x21L) != 0) {
            // level 31 switches to its own colors and backgrounds
            boolean userLevelInt31 = userLevel == 31;
            if (userLevelInt31) {
                dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L
                        | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x800000000L
                        | 0x2000000000L | 0x8000000000L | 0x20000000000L;
            } else {
                dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L
                        | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x400000000L
                        | 0x1000000000L | 0x4000000000L | 0x10000000000L;
            }
            idTextColor = userLevelInt31 ? getColorFromResource(this.idText, R.color.us_id_31)
                    : getColorFromResource(this.idText, R.color.us_id);
            fansLabelColor = userLevelInt31 ? getColorFromResource(this.fansLabel, R.color.us_id_31)
                    : getColorFromResource(this.fansLabel, R.color.us_id);
            giftCountColor = userLevelInt31 ? getColorFromResource(this.giftCountView, R.color.us_name_31)
                    : getColorFromResource(this.giftCountView, R.color.us_name);
            cityTextColor = userLevelInt31 ? getColorFromResource(this.cityText, R.color.us_id_31)
                    : getColorFromResource(this.cityText, R.color.us_id);
            visitorCountColor = userLevelInt31 ? getColorFromResource(this.visitorCountView, R.color.us_name_31)
                    : getColorFromResource(this.visitorCountView, R.color.us_name);
            tagTextColor = getColorFromResource(this.visitorLabel, userLevelInt31 ? R.color.us_id_31 : R.color.us_id);
            dividerLayoutDrawable = getDrawableFromResource(this.dividerLayout,
                    userLevelInt31 ? R.drawable.shape_divider_31 : R.drawable.shape_divider);
            moodTextColor = userLevelInt31 ? getColorFromResource(this.moodText, R.color.us_name_31)
                    : getColorFromResource(this.moodText, R.color.us_id);
            jobTextColor = userLevelInt31 ? getColorFromResource(this.jobText, R.color.us_name_31)
                    : getColorFromResource(this.jobText, R.color.us_name);
            likeCountColor = getColorFromResource(this.likeCountView,
                    userLevelInt31 ? R.color.us_name_31 : R.color.us_name);
            lineViewColor = userLevelInt31 ? getColorFromResource(this.lineView, R.color.vip_31_line_color)
                    : getColorFromResource(this.lineView, R.color.black_10);
            idTextDrawable = userLevelInt31 ? getDrawableFromResource(this.idText, R.drawable.icon_location_31)
                    : getDrawableFromResource(this.idText, R.drawable.icon_location);
            giftLabelColor = userLevelInt31 ? getColorFromResource(this.giftLabel, R.color.us_id_31)
                    : getColorFromResource(this.giftLabel, R.color.us_id);
            signatureTextColor = userLevelInt31 ? getColorFromResource(this.signatureText, R.color.us_id_31)
                    : getColorFromResource(this.signatureText, R.color.us_id);
            contentLayoutDrawable = userLevelInt31 ? getDrawableFromResource(this.contentLayout, R.drawable.level_vip31_bg)
                    : getDrawableFromResource(this.contentLayout, R.drawable.white_df_bg);
            dividerColor = userLevelInt31 ? getColorFromResource(this.divider, R.color.vip_31_line_color)
                    : getColorFromResource(this.divider, R.color.black_10);
            followCountColor = getColorFromResource(this.followCountView,
                    userLevelInt31 ? R.color.us_name_31 : R.color.us_name);
        }
        // userTypeGreaterThanZero must be computed here because the vipNameBadgeLevel block
        // further down reads it under the same mask, so the two blocks always run together.
        if ((dirtyFlags & 0x25L) != 0) {
            userTypeGreaterThanZero = userType > 0;
            if (userTypeGreaterThanZero) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null userOther all four counts stay 0 and are still formatted, so the texts
            // are overwritten rather than left showing the previous user.
            long userOtherCatFood = 0L;
            int userOtherFriendNum = 0;
            long userOtherConsume = 0L;
            int userOtherFansNum = 0;
            if (userOther != null) {
                userOtherCatFood = userOther.getCatFood();
                userOtherFriendNum = userOther.getFriendNum();
                userOtherConsume = userOther.getConsume();
                userOtherFansNum = userOther.getFansNum();
            }
            // Fans go to followCountView, friends to visitorCountView, cat food to giftCountView
            // and consume to likeCountView.
            catFoodText = TextUtil.formatCount(userOtherCatFood);
            friendNumText = TextUtil.formatCount(userOtherFriendNum);
            consumeText = TextUtil.formatCount(userOtherConsume);
            fansNumText = TextUtil.formatCount(userOtherFansNum);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            long userBaseUserIdx = 0L;
            // With a null userBase the sign and name stay null, which blanks their texts, and the
            // ID falls back to 0, giving ID:0.
            if (userBase != null) {
                userBaseSign = userBase.getSign();
                userBaseAnchorName = userBase.getAnchorName();
                userBaseUserIdx = userBase.getUserIdx();
            }
            // Example: a userIdx of 10086 gives ID:10086, with digits formatted for the default
            // locale.
            userIdText = String.format("ID:%d", userBaseUserIdx);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A positive user type passes 0 to this badge instead of the level. Example: type 2
            // and level 5 give 0; type 0 and level 5 give 5.
            vipNameBadgeLevel = userTypeGreaterThanZero ? 0 : userLevel;
        }

        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Every level-dependent value was computed in the first block, so this block writes
            // them all in one go; the four VIP views take the raw level.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutDrawable);
            ViewStateUtils.setVipLevel(this.vipBadge, userLevel);
            ViewStateUtils.setVipLevel(this.vipIcon, userLevel);
            ViewStateUtils.setVipLevel(this.vipFrame, userLevel);
            // The resolved colors are wrapped as drawables so they can be set as backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineView, androidx.databinding.adapters.Converters.convertColorToDrawable(lineViewColor));
            this.followCountView.setTextColor(followCountColor);
            this.fansLabel.setTextColor(fansLabelColor);
            this.visitorCountView.setTextColor(visitorCountColor);
            this.signatureText.setTextColor(signatureTextColor);
            this.cityText.setTextColor(cityTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.idText, idTextDrawable);
            this.idText.setTextColor(idTextColor);
            this.jobText.setTextColor(jobTextColor);
            this.giftCountView.setTextColor(giftCountColor);
            this.giftLabel.setTextColor(giftLabelColor);
            this.likeCountView.setTextColor(likeCountColor);
            this.visitorLabel.setTextColor(tagTextColor);
            this.moodText.setTextColor(moodTextColor);
            ViewStateUtils.setVipLevel(this.badgeVipView, userLevel);
            // LinearLayout divider drawables need API 11 or later, so older builds skip this call.
            if (getBuildSdkInt() >= 11) {
                this.dividerLayout.setDividerDrawable(dividerLayoutDrawable);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The dispatchers are final and never change, so attaching them once per full rebind
            // is enough.
            this.infoLayout.setOnClickListener(mClickCallback3);
            this.avatarView.setOnClickListener(mClickCallback9);
            this.genderIcon.setOnClickListener(mClickCallback1);
            this.onlineIcon.setOnClickListener(mClickCallback10);
            this.nameText.setOnClickListener(mClickCallback7);
            this.ageText.setOnClickListener(mClickCallback2);
            this.followLabel.setOnClickListener(mClickCallback5);
            this.incomeText.setOnClickListener(mClickCallback8);
            this.likeLabel.setOnClickListener(mClickCallback6);
            this.bottomDivider.setOnClickListener(mClickCallback4);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Uses the badge level from the type check, so a change of type alone also refreshes
            // this badge.
            ViewStateUtils.setVipLevel(this.vipNameBadge, vipNameBadgeLevel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountView, fansNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorCountView, friendNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCountView, catFoodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, consumeText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // cityText shows the formatted ID, jobText the anchor name and moodText the sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, userBaseAnchorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moodText, userBaseSign);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case from 1 to 10 matches a dispatcher from the constructor and passes the clicked
        // view to the current mClickListener, so one listener tells the views apart by the view it
        // receives. A null listener drops the click, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // Reading the field into a local means a concurrent setClickListener cannot make
                // it null between the check and the call.
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
