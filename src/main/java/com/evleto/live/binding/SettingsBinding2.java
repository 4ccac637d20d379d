/*
 * Binds a layout rooted in a ScrollView to the views declared by SettingBinding, and sends taps on
 * all thirteen rows into one View.OnClickListener variable. The constructor maps 21 slots, clears
 * the tags of the root and the thirteen row views, and builds thirteen ClickDispatcher objects
 * with source ids 1 to 13. invalidateAll sets bit 0x2, so the next executeBindings attaches each
 * dispatcher to its row. setClickListener stores the handler, sets bit 0x1, notifies id 6 and
 * requests a rebind. Each tap calls the current handler with the tapped view, so that handler must
 * tell the rows apart by the view it receives.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

/**
 * Binds the settings screen. Every tappable row goes through handleClick, which forwards to the
 * one clickListener whichever row fired.
 */
public class SettingsBinding2 extends SettingBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 20 come from this id map: four SwitchCompat views, two TextViews and one
     * ImageView. Slot 0 is the ScrollView cast below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_voice, 14);
        sViewsWithIds.put(R.id.sc_vibration, 15);
        sViewsWithIds.put(R.id.notify_live, 16);
        sViewsWithIds.put(R.id.sc_effect, 17);
        sViewsWithIds.put(R.id.tv_young_mode, 18);
        sViewsWithIds.put(R.id.tv_young_mode_status, 19);
        sViewsWithIds.put(R.id.edit_nickname_arrow, 20);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    // click listeners, each forwarding to handleClick with its own source id
    private final View.OnClickListener feedbackClickListener;
    private final View.OnClickListener aboutClickListener;
    private final View.OnClickListener logoutClickListener;
    private final View.OnClickListener accountClickListener;
    private final View.OnClickListener privacyClickListener;
    private final View.OnClickListener nicknameClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener youngModeClickListener;
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener blacklistClickListener;
    private final View.OnClickListener cacheClickListener;
    private final View.OnClickListener versionClickListener;
    private final View.OnClickListener shareClickListener;
    // dirty flag: bit 0 click handler changed, bit 1 click listeners not yet attached
    private  long dirtyFlags = -1L;

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // 21 slots, indexes 0 to 20. The highest, 20, is the ImageView mapped from
        // R.id.edit_nickname_arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 0 is passed up in the order SettingBinding's constructor takes them,
        // and a cast that does not match the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (SwitchCompat) bindings[16]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (SwitchCompat) bindings[17]
            , (SwitchCompat) bindings[15]
            , (SwitchCompat) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            );
        // Clears the tags of the views that are not listed in sViewsWithIds, once mapBindings has
        // placed them.
        this.avatarView.setTag(null);
        this.feedbackView.setTag(null);
        this.logoutView.setTag(null);
        this.accountView.setTag(null);
        this.blacklistView.setTag(null);
        this.cacheView.setTag(null);
        // Slot 0 is kept in this class only and is not passed to SettingBinding.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.versionView.setTag(null);
        this.phoneLoginView.setTag(null);
        this.oppoChannelView.setTag(null);
        this.privacyView.setTag(null);
        this.aboutView.setTag(null);
        this.backView.setTag(null);
        this.youngModeView.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        feedbackClickListener = new ClickDispatcher(this, 10);
        // Source ids run from 1 to 13 with no gaps or repeats, one per row, and each one is a case
        // in _internalCallbackOnClick.
        aboutClickListener = new ClickDispatcher(this, 12);
        logoutClickListener = new ClickDispatcher(this, 6);
        accountClickListener = new ClickDispatcher(this, 8);
        privacyClickListener = new ClickDispatcher(this, 2);
        nicknameClickListener = new ClickDispatcher(this, 4);
        backClickListener = new ClickDispatcher(this, 1);
        youngModeClickListener = new ClickDispatcher(this, 9);
        avatarClickListener = new ClickDispatcher(this, 11);
        blacklistClickListener = new ClickDispatcher(this, 7);
        cacheClickListener = new ClickDispatcher(this, 13);
        versionClickListener = new ClickDispatcher(this, 5);
        shareClickListener = new ClickDispatcher(this, 3);
        // Sets the listener bit, so the first pass attaches all thirteen dispatchers built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, dropping a pending 0x1. That loses nothing,
                // because executeBindings acts on 0x2 only.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 0 from setClickListener, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickHandler) {
        // Taps read this field when they happen, so a new handler, or null, applies to the next
        // tap without re-attaching any listener.
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the id that setVariable maps to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException, while null
            // passes and clears the handler.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any id other than 6 returns false and changes nothing.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Listeners are attached only after a full invalidation. A call to setClickListener alone
        // (bit 0) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each row gets its own dispatcher, but every dispatcher ends in the same handler
            // call.
            this.avatarView.setOnClickListener(avatarClickListener);
            this.feedbackView.setOnClickListener(feedbackClickListener);
            this.logoutView.setOnClickListener(logoutClickListener);
            this.accountView.setOnClickListener(accountClickListener);
            this.blacklistView.setOnClickListener(blacklistClickListener);
            this.cacheView.setOnClickListener(cacheClickListener);
            this.versionView.setOnClickListener(versionClickListener);
            this.phoneLoginView.setOnClickListener(nicknameClickListener);
            this.oppoChannelView.setOnClickListener(shareClickListener);
            this.privacyView.setOnClickListener(privacyClickListener);
            this.aboutView.setOnClickListener(aboutClickListener);
            this.backView.setOnClickListener(backClickListener);
            this.youngModeView.setOnClickListener(youngModeClickListener);
        }
    }

    /**
     * Called by every dispatcher with its source id. The handler is read once into a local, so a
     * concurrent setClickListener cannot null it between the check and the call. With a null
     * handler the click is ignored, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickHandlerJavaLangObjectNull = false;

        // Each id from 1 to 13 has its own case, and every case does the same thing. A tap on
        // cacheView, source id 13, calls clickListener.onClick(cacheView), just as a tap on
        // backView, id 1, calls clickListener.onClick(backView).
        switch(sourceId) {
            // Taps on feedbackView arrive with id 10.
            case 10: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on aboutView arrive with id 12.
            case 12: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on logoutView arrive with id 6.
            case 6: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on accountView arrive with id 8.
            case 8: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on privacyView arrive with id 2.
            case 2: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on phoneLoginView arrive with id 4.
            case 4: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on backView arrive with id 1.
            case 1: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on youngModeView arrive with id 9.
            case 9: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on avatarView arrive with id 11.
            case 11: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on blacklistView arrive with id 7.
            case 7: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on cacheView arrive with id 13.
            case 13: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on versionView arrive with id 5.
            case 5: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Taps on oppoChannelView arrive with id 3.
            case 3: {
                // clickListener != null
                clickHandlerJavaLangObjectNull = (clickListener) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
