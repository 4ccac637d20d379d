/*
 * Binds a user card layout to an expanded flag and to one click handler shared by fifteen
 * clickable views. The constructor maps thirty view slots, clears binding tags, builds fifteen
 * dispatchers with source ids 1 to 15 and calls invalidateAll. The first bind pass toggles
 * emptyLayout and actionLayout from expanded and attaches one dispatcher to each clickable view.
 * Later passes redo the toggle only when setExpanded marked it. Every click ends in
 * _internalCallbackOnClick, whose cases all forward the clicked view to clickHandler, so the
 * handler must tell the views apart itself.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class UserCardBinding extends UserCardBaseBinding implements ClickDispatcher.ClickHandler {

    /**
     * There are no included layouts, so mapBindings resolves only binding tags and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 18 to 29 are reached by id. Slots 0 to 17 come from binding tags, and each of
        // those has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.age_sex_layout, 20);
        sViewsWithIds.put(R.id.tv_content, 21);
        sViewsWithIds.put(R.id.cl_photo, 22);
        sViewsWithIds.put(R.id.guideline1, 23);
        sViewsWithIds.put(R.id.guideline2, 24);
        // barrier and barrier1 become barrierFirst and barrierSecond, through slots 25 and 28.
        sViewsWithIds.put(R.id.barrier, 25);
        // tv_time, slot 26, becomes timeText.
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.iv_like_anim, 27);
        sViewsWithIds.put(R.id.barrier1, 28);
        // tv_like_count1, slot 29, becomes likeCountText, and iv_like_anim, slot 27, becomes
        // likeAnimView.
        sViewsWithIds.put(R.id.tv_like_count1, 29);
    }

    /**
     * Slot 0, the root FrameLayout, is kept privately because the base class has no field for it.
     */
    private final android.widget.FrameLayout rootLayout;
    /**
     * Slot 2. Its visibility follows expanded: VISIBLE when true and GONE when false.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    /**
     * Fifteen dispatchers, one per clickable view. Each field's number equals the source id it is
     * built with, not the position of its view.
     */
    private final android.view.View.OnClickListener clickCallback6;
    private final android.view.View.OnClickListener clickCallback2;
    private final android.view.View.OnClickListener clickCallback14;
    private final android.view.View.OnClickListener clickCallback10;
    private final android.view.View.OnClickListener clickCallback7;
    private final android.view.View.OnClickListener clickCallback15;
    private final android.view.View.OnClickListener clickCallback3;
    private final android.view.View.OnClickListener clickCallback11;
    private final android.view.View.OnClickListener clickCallback4;
    private final android.view.View.OnClickListener clickCallback12;
    private final android.view.View.OnClickListener clickCallback8;
    private final android.view.View.OnClickListener clickCallback5;
    private final android.view.View.OnClickListener clickCallback13;
    private final android.view.View.OnClickListener clickCallback1;
    private final android.view.View.OnClickListener clickCallback9;
    // dirty bits: 0x1 expanded, 0x2 click handler, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a 30-slot array from binding tags and sViewsWithIds. The private
        // constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot trace: photoView1 to photoView5 come from slots 17 down to 13, and photoView6 to
        // photoView11 from slots 4 to 9. shareIcon comes from slot 3, likeIcon from 10, likeText
        // from 11, footerArea from 12 and emptyLayout from 1.
        super(bindingComponent, root, 0, (com.evleto.live.ui.view.AgeSexLayout) bindings[20], (androidx.constraintlayout.widget.Barrier) bindings[25], (androidx.constraintlayout.widget.Barrier) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (com.evleto.live.ui.view.EmptyLayout) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[23], (androidx.constraintlayout.widget.Guideline) bindings[24], (com.evleto.live.ui.view.PictureView) bindings[18], (com.evleto.live.ui.view.PictureView) bindings[17], (com.evleto.live.ui.view.PictureView) bindings[16], (com.evleto.live.ui.view.PictureView) bindings[15], (com.evleto.live.ui.view.PictureView) bindings[14], (com.evleto.live.ui.view.PictureView) bindings[13], (android.widget.ImageView) bindings[10], (com.evleto.live.ui.view.PictureView) bindings[27], (android.widget.ImageView) bindings[3], (com.evleto.live.ui.view.PictureView) bindings[4], (com.evleto.live.ui.view.PictureView) bindings[5], (com.evleto.live.ui.view.PictureView) bindings[6], (com.evleto.live.ui.view.PictureView) bindings[7], (com.evleto.live.ui.view.PictureView) bindings[8], (com.evleto.live.ui.view.PictureView) bindings[9], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[26], (android.view.View) bindings[12]);
        // Each tag-found view (slots 0 to 17) has its tag reset to null here. Views found by id
        // are not touched.
        this.emptyLayout.setTag(null);
        this.photoView1.setTag(null);
        this.photoView2.setTag(null);
        this.photoView3.setTag(null);
        this.photoView4.setTag(null);
        this.photoView5.setTag(null);
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.photoView6.setTag(null);
        this.photoView7.setTag(null);
        this.photoView8.setTag(null);
        this.photoView9.setTag(null);
        this.photoView10.setTag(null);
        this.photoView11.setTag(null);
        // rootLayout and actionLayout are assigned here, after super returns, because they are
        // fields of this class rather than of the base.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.likeText.setTag(null);
        this.footerArea.setTag(null);
        // Attaches this binding to root so that lookups from the view find it.
        setRootTag(root);
        // listeners
        this.clickCallback6 = new ClickDispatcher(this, 6);
        this.clickCallback2 = new ClickDispatcher(this, 2);
        this.clickCallback14 = new ClickDispatcher(this, 14);
        this.clickCallback10 = new ClickDispatcher(this, 10);
        this.clickCallback7 = new ClickDispatcher(this, 7);
        this.clickCallback15 = new ClickDispatcher(this, 15);
        this.clickCallback3 = new ClickDispatcher(this, 3);
        this.clickCallback11 = new ClickDispatcher(this, 11);
        this.clickCallback4 = new ClickDispatcher(this, 4);
        this.clickCallback12 = new ClickDispatcher(this, 12);
        this.clickCallback8 = new ClickDispatcher(this, 8);
        this.clickCallback5 = new ClickDispatcher(this, 5);
        this.clickCallback13 = new ClickDispatcher(this, 13);
        this.clickCallback1 = new ClickDispatcher(this, 1);
        this.clickCallback9 = new ClickDispatcher(this, 9);
        // Runs after every field is set. It replaces the initial -1 in mDirtyFlags with 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them. 0x4 alone already makes executeBindings
            // redo both the visibility toggle and all fifteen listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x2 from setClickHandler, even though
            // executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Storing before marking dirty ensures the pass triggered by requestRebind reads the new
        // value.
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 10 is the id setVariable routes to setExpanded.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings. The dispatchers read clickHandler on
            // each click, so a new handler applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        // Id 6 matches setVariable's route to setClickHandler.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(10, Boolean.TRUE) calls setExpanded(true) and returns true.
        // setVariable(10, null) throws NullPointerException during the unboxing cast.
        if (10 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (6 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 10 or 6 returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 as localFieldCount, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass starts a new pending set rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // expanded is copied once, so both visibilities below come from the same value even if
        // setExpanded runs meanwhile.
        boolean javaClassExpanded = this.expanded;
        android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
        int javaClassExpandedEmptyViewGONEEmptyViewVISIBLE = 0;
        int javaClassExpandedActionViewVISIBLEActionViewGONE = 0;
        // 0x5 means expanded (0x1) or full rebind (0x4). After setClickHandler alone the flags are
        // 0x2, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // record which visibility branch was taken
                if ((dirtyFlags & 0x5L) != 0) {
                    if (javaClassExpanded) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (javaClassExpanded) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: expanded true gives emptyLayout GONE and actionLayout VISIBLE; false
                // gives emptyLayout VISIBLE and actionLayout GONE.
                javaClassExpandedEmptyViewGONEEmptyViewVISIBLE = ((javaClassExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                javaClassExpandedActionViewVISIBLEActionViewGONE = ((javaClassExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setVisibility(javaClassExpandedEmptyViewGONEEmptyViewVISIBLE);
            this.actionLayout.setVisibility(javaClassExpandedActionViewVISIBLEActionViewGONE);
        }
        // Listeners are set only on a full rebind, since the dispatchers never change and read the
        // handler themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            // The photo grid takes dispatchers in reverse: photoView1 gets 15, counting down to
            // photoView5 with 11. photoView6 to photoView11 get 2 to 7.
            this.photoView1.setOnClickListener(this.clickCallback15);
            this.photoView2.setOnClickListener(this.clickCallback14);
            this.photoView3.setOnClickListener(this.clickCallback13);
            this.photoView4.setOnClickListener(this.clickCallback12);
            this.photoView5.setOnClickListener(this.clickCallback11);
            // likeIcon, shareIcon, likeText and footerArea get dispatchers 8, 1, 9 and 10.
            this.likeIcon.setOnClickListener(this.clickCallback8);
            this.shareIcon.setOnClickListener(this.clickCallback1);
            this.photoView6.setOnClickListener(this.clickCallback2);
            this.photoView7.setOnClickListener(this.clickCallback3);
            this.photoView8.setOnClickListener(this.clickCallback4);
            this.photoView9.setOnClickListener(this.clickCallback5);
            this.photoView10.setOnClickListener(this.clickCallback6);
            this.photoView11.setOnClickListener(this.clickCallback7);
            this.likeText.setOnClickListener(this.clickCallback9);
            this.footerArea.setOnClickListener(this.clickCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Every case below does the same thing: it reads clickHandler once, skips when it is null,
        // and otherwise calls onClick with the clicked view. The source id therefore does not
        // change behaviour. A handler that must react per view has to check the view it receives,
        // for example its id. An id outside 1 to 15 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // Reached through shareIcon's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // Reached through photoView6's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 14: {
                // Reached through photoView2's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 10: {
                // Reached through footerArea's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 7: {
                // Reached through photoView11's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 15: {
                // Reached through photoView1's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // Reached through photoView7's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 11: {
                // Reached through photoView5's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // Reached through photoView8's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 12: {
                // Reached through photoView4's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 8: {
                // Reached through likeIcon's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // Reached through photoView9's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 13: {
                // Reached through photoView3's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 9: {
                // Reached through likeText's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                // Reached through photoView10's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
