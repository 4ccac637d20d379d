/*
 * Binds a live-room layout: mapBindings collects its views into 68 slots, and the private
 * constructor casts them into the base-class fields, wraps the view stubs in proxies and creates
 * one click dispatcher per clickable view. The only variable is a shared click listener;
 * setClickListener, or setVariable with id 6, stores it and marks the dirty flags. executeBindings
 * runs after a requested rebind: on a full rebind it attaches the dispatchers, and on every pass
 * it runs the bindings of stubs already inflated. Clicks come back through
 * _internalCallbackOnClick, which hands the clicked view to the shared listener. Reads and writes
 * of dirtyFlags are synchronized on this binding.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.FavorLayout;
import com.evleto.live.ui.view.FireworkRedPacketView;
import com.evleto.live.ui.view.GiftControlLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.RewardRecyclerView;
import com.evleto.live.ui.view.RocketImageView;
import com.evleto.live.ui.view.StarLayout;
import com.evleto.live.ui.view.VipEnterController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

/**
 * Passes itself as the handler of every ClickDispatcher it creates, so all clicks on the bound
 * views end up in _internalCallbackOnClick.
 */
public class LiveRoomBindingImpl extends LiveRoomBinding2 implements ClickDispatcher.ClickHandler {

    /**
     * Given to mapBindings as null, so no included layout is bound as a child binding here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; it is written once in the
     * static block and only read afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression take slots 25 to 67. Slots 0 to 24 are
        // found by their layout tags instead. That gives 25 tagged views plus 43 entries here,
        // which makes the 68 slots passed to mapBindings. Adding a view means adding an entry and
        // raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_sticker_layout, 25);
        sViewsWithIds.put(R.id.level_vip5_effects, 26);
        sViewsWithIds.put(R.id.vs_barrage_control_layout, 27);
        sViewsWithIds.put(R.id.ll_top_layout, 28);
        sViewsWithIds.put(R.id.iv_star, 29);
        sViewsWithIds.put(R.id.tv_nickname, 30);
        sViewsWithIds.put(R.id.tv_user_idx, 31);
        // iv_guard at slot 32 becomes ivGuardAvatar, a PictureView, and iv_guard_head at slot 33
        // becomes ivGuardFrame.
        sViewsWithIds.put(R.id.iv_guard, 32);
        sViewsWithIds.put(R.id.iv_guard_head, 33);
        sViewsWithIds.put(R.id.recycler_room_user, 34);
        sViewsWithIds.put(R.id.ll_food_baby, 35);
        sViewsWithIds.put(R.id.tv_live_time, 36);
        sViewsWithIds.put(R.id.iv_psw, 37);
        sViewsWithIds.put(R.id.tv_catFoodFloat1, 38);
        sViewsWithIds.put(R.id.tv_catFoodFloat2, 39);
        sViewsWithIds.put(R.id.iv_rocket, 40);
        sViewsWithIds.put(R.id.vs_sb_layout, 41);
        // room_act_new at slot 42 is a ViewStub, and the constructor wraps it in a ViewStubProxy,
        // as it does the stubs at slots 25, 27, 41, 55, 56, 57, 58, 61 and 62.
        sViewsWithIds.put(R.id.room_act_new, 42);
        sViewsWithIds.put(R.id.favorLayout, 43);
        sViewsWithIds.put(R.id.bottom_guide_line, 44);
        sViewsWithIds.put(R.id.ll_public_message, 45);
        sViewsWithIds.put(R.id.reward_recycler_view, 46);
        sViewsWithIds.put(R.id.recycler_message, 47);
        sViewsWithIds.put(R.id.rl_gift_container, 48);
        sViewsWithIds.put(R.id.vip_enter_view, 49);
        sViewsWithIds.put(R.id.layout_bottom, 50);
        sViewsWithIds.put(R.id.cl_bottom_button, 51);
        sViewsWithIds.put(R.id.iv_pk_matching, 52);
        // Example: R.id.barrier maps to slot 53, and the private constructor casts bindings[53] to
        // Barrier for the barrier field.
        sViewsWithIds.put(R.id.barrier, 53);
        sViewsWithIds.put(R.id.tv_unread_count, 54);
        sViewsWithIds.put(R.id.vs_input, 55);
        sViewsWithIds.put(R.id.vs_quick_send_gift, 56);
        sViewsWithIds.put(R.id.vs_gift_panel, 57);
        sViewsWithIds.put(R.id.vs_firework_transfer_layout, 58);
        sViewsWithIds.put(R.id.tv_firework_desc, 59);
        sViewsWithIds.put(R.id.sd_firework_anim, 60);
        sViewsWithIds.put(R.id.vs_firework_countdown_layout, 61);
        sViewsWithIds.put(R.id.vs_follow_guide, 62);
        sViewsWithIds.put(R.id.layout_left, 63);
        sViewsWithIds.put(R.id.layout_normal_room, 64);
        sViewsWithIds.put(R.id.layout_special_room, 65);
        sViewsWithIds.put(R.id.layout_viewer_actions, 66);
        sViewsWithIds.put(R.id.iv_gift_badge, 67);
    }

    // Bit 0x1: click listener changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1;

    // listeners
    private final View.OnClickListener ivPrivateChatClickListener;
    /**
     * One final dispatcher per clickable view, created once in the constructor, so every full
     * rebind reattaches the same instances instead of new ones.
     */
    private final View.OnClickListener tvAnchorRankClickListener;
    private final View.OnClickListener ivPkClickListener;
    private final View.OnClickListener layoutGuardClickListener;
    private final View.OnClickListener ivGoldenEggClickListener;
    private final View.OnClickListener tvFireworkNumberClickListener;
    private final View.OnClickListener layoutAnchorInfoClickListener;
    private final View.OnClickListener ivMoreClickListener;
    private final View.OnClickListener ivStrategyClickListener;
    private final View.OnClickListener tvFollowClickListener;
    private final View.OnClickListener ivFarmClickListener;
    private final View.OnClickListener tvNewMessageClickListener;
    private final View.OnClickListener ivPublicChatClickListener;
    private final View.OnClickListener ivAnchorAvatarClickListener;
    private final View.OnClickListener ivGiftClickListener;
    private final View.OnClickListener tvCoinClickListener;
    private final View.OnClickListener ivRecordClickListener;
    private final View.OnClickListener tvRoomPeopleClickListener;
    private final View.OnClickListener ivChristmasEnterClickListener;
    private final View.OnClickListener ivQuickReportClickListener;
    private final View.OnClickListener tvCashClickListener;
    private final View.OnClickListener ivRichClubClickListener;
    private final View.OnClickListener tvEndPkClickListener;
    private final View.OnClickListener ivZhuanpanClickListener;

    /**
     * mapBindings fills a 68-slot array, indices 0 to 67, from tags and from sViewsWithIds. Slot 0
     * is the root ConstraintLayout.
     */
    public LiveRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array has to be built inside the this(...) call, because Java allows no
        // statement before it and the superclass constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type of the matching base-class parameter, in the base constructor's
     * order. A view whose class differs from its cast throws ClassCastException here. The 0 passed
     * as local field count means no observable fields are tracked, which is why onFieldChange
     * returns false.
     */
    private LiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[53]
                , (Guideline) bindings[44]
                , (ConstraintLayout) bindings[51]
                , (ConstraintLayout) bindings[0]
                , (FavorLayout) bindings[43]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[23]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[16]
                , (PictureView) bindings[32]
                , (ImageView) bindings[33]
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (ImageView) bindings[52]
                , (PictureView) bindings[2]
                , (ImageView) bindings[12]
                , (ImageView) bindings[37]
                , (ImageView) bindings[11]
                , (ImageView) bindings[22]
                , (ImageView) bindings[14]
                , (RocketImageView) bindings[40]
                , (StarLayout) bindings[29]
                , (ImageView) bindings[21]
                , (ImageView) bindings[19]
                , (ImageView) bindings[15]
                , (FrameLayout) bindings[50]
                , (View) bindings[26]
                , (ConstraintLayout) bindings[35]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[28]
                , (RecyclerView) bindings[47]
                , (RecyclerView) bindings[34]
                , (RewardRecyclerView) bindings[46]
                , (RelativeLayout) bindings[1]
                , (GiftControlLayout) bindings[48]
                , new ViewStubProxy((ViewStub) bindings[42])
                , (SimpleDraweeView) bindings[60]
                , (TextView) bindings[8]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[9]
                , (TextView) bindings[59]
                , (FireworkRedPacketView) bindings[24]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[36]
                , (TextView) bindings[30]
                , (TextView) bindings[54]
                , (TextView) bindings[31]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (VipEnterController) bindings[49]
                , new ViewStubProxy((ViewStub) bindings[27])
                , new ViewStubProxy((ViewStub) bindings[61])
                , new ViewStubProxy((ViewStub) bindings[58])
                , new ViewStubProxy((ViewStub) bindings[62])
                , new ViewStubProxy((ViewStub) bindings[57])
                , new ViewStubProxy((ViewStub) bindings[55])
                , new ViewStubProxy((ViewStub) bindings[56])
                , new ViewStubProxy((ViewStub) bindings[41])
                , new ViewStubProxy((ViewStub) bindings[25])
                , (FrameLayout) bindings[63]
                , (FrameLayout) bindings[64]
                , (FrameLayout) bindings[65]
                , (FrameLayout) bindings[66]
                , (ImageView) bindings[67]
        );
        // The tags served only to locate the 25 tagged views (slots 0 to 24), so they are cleared
        // once the references are held.
        layoutContent.setTag(null);
        layoutGuard.setTag(null);
        ivChristmasEnter.setTag(null);
        ivFarm.setTag(null);
        ivGift.setTag(null);
        ivGoldenEgg.setTag(null);
        ivPk.setTag(null);
        ivMore.setTag(null);
        ivAnchorAvatar.setTag(null);
        ivPrivateChat.setTag(null);
        ivQuickReport.setTag(null);
        ivPublicChat.setTag(null);
        ivRecord.setTag(null);
        ivStrategy.setTag(null);
        ivRichClub.setTag(null);
        ivZhuanpan.setTag(null);
        layoutAnchorInfo.setTag(null);
        // Each stub proxy learns its parent here, so a binding inflated from the stub later is
        // tied to this one and is run by executeBindings during this binding's pass.
        roomActNew.setContainingBinding(this);
        tvAnchorRank.setTag(null);
        tvFollow.setTag(null);
        tvFireworkNumber.setTag(null);
        tvCash.setTag(null);
        tvNewMessage.setTag(null);
        tvRoomPeople.setTag(null);
        tvEndPk.setTag(null);
        tvCoin.setTag(null);
        barrageStub.setContainingBinding(this);
        fireworkCountdownStub.setContainingBinding(this);
        fireworkTransferStub.setContainingBinding(this);
        followGuideStub.setContainingBinding(this);
        giftPanelStub.setContainingBinding(this);
        inputStub.setContainingBinding(this);
        quickSendStub.setContainingBinding(this);
        sbStub.setContainingBinding(this);
        stickerStub.setContainingBinding(this);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        ivPrivateChatClickListener = new ClickDispatcher(this, 12);
        // Each dispatcher key equals its view's slot index, for example layoutAnchorInfo (slot 1)
        // uses key 1 and tvFireworkNumber (slot 24) uses key 24. Keys 1 to 24 are each used once.
        // A key with no matching case in handleClick is silently ignored.
        tvAnchorRankClickListener = new ClickDispatcher(this, 8);
        ivPkClickListener = new ClickDispatcher(this, 20);
        layoutGuardClickListener = new ClickDispatcher(this, 4);
        ivGoldenEggClickListener = new ClickDispatcher(this, 16);
        tvFireworkNumberClickListener = new ClickDispatcher(this, 24);
        layoutAnchorInfoClickListener = new ClickDispatcher(this, 1);
        ivMoreClickListener = new ClickDispatcher(this, 13);
        ivStrategyClickListener = new ClickDispatcher(this, 21);
        tvFollowClickListener = new ClickDispatcher(this, 9);
        ivFarmClickListener = new ClickDispatcher(this, 17);
        tvNewMessageClickListener = new ClickDispatcher(this, 5);
        ivPublicChatClickListener = new ClickDispatcher(this, 22);
        ivAnchorAvatarClickListener = new ClickDispatcher(this, 2);
        ivGiftClickListener = new ClickDispatcher(this, 18);
        tvCoinClickListener = new ClickDispatcher(this, 10);
        ivRecordClickListener = new ClickDispatcher(this, 14);
        tvRoomPeopleClickListener = new ClickDispatcher(this, 6);
        ivChristmasEnterClickListener = new ClickDispatcher(this, 23);
        ivQuickReportClickListener = new ClickDispatcher(this, 11);
        tvCashClickListener = new ClickDispatcher(this, 3);
        ivRichClubClickListener = new ClickDispatcher(this, 19);
        tvEndPkClickListener = new ClickDispatcher(this, 7);
        ivZhuanpanClickListener = new ClickDispatcher(this, 15);

        // Must stay after the dispatcher assignments: it sets the full-rebind bit and requests a
        // pass, and that pass attaches the dispatcher fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the click listener variable
        notifyPropertyChanged(6);
        // notifyPropertyChanged informs observers of property 6, and requestRebind schedules
        // executeBindings, which sees only bit 0x1 and leaves the view listeners as they are.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: right after construction the copy is 0x2 and all 24 dispatchers are attached;
        // after only setClickListener the copy is 0x1, this block is skipped, and only the stub
        // bindings below run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutGuard.setOnClickListener(this.layoutGuardClickListener);
            this.ivChristmasEnter.setOnClickListener(this.ivChristmasEnterClickListener);
            this.ivFarm.setOnClickListener(this.ivFarmClickListener);
            this.ivGift.setOnClickListener(this.ivGiftClickListener);
            this.ivGoldenEgg.setOnClickListener(this.ivGoldenEggClickListener);
            this.ivPk.setOnClickListener(this.ivPkClickListener);
            this.ivMore.setOnClickListener(this.ivMoreClickListener);
            this.ivAnchorAvatar.setOnClickListener(this.ivAnchorAvatarClickListener);
            this.ivPrivateChat.setOnClickListener(this.ivPrivateChatClickListener);
            this.ivQuickReport.setOnClickListener(this.ivQuickReportClickListener);
            this.ivPublicChat.setOnClickListener(this.ivPublicChatClickListener);
            this.ivRecord.setOnClickListener(this.ivRecordClickListener);
            this.ivStrategy.setOnClickListener(this.ivStrategyClickListener);
            this.ivRichClub.setOnClickListener(this.ivRichClubClickListener);
            this.ivZhuanpan.setOnClickListener(this.ivZhuanpanClickListener);
            this.layoutAnchorInfo.setOnClickListener(this.layoutAnchorInfoClickListener);
            this.tvAnchorRank.setOnClickListener(this.tvAnchorRankClickListener);
            this.tvFollow.setOnClickListener(this.tvFollowClickListener);
            this.tvFireworkNumber.setOnClickListener(this.tvFireworkNumberClickListener);
            this.tvCash.setOnClickListener(this.tvCashClickListener);
            this.tvNewMessage.setOnClickListener(this.tvNewMessageClickListener);
            this.tvRoomPeople.setOnClickListener(this.tvRoomPeopleClickListener);
            this.tvEndPk.setOnClickListener(this.tvEndPkClickListener);
            this.tvCoin.setOnClickListener(this.tvCoinClickListener);
        }
        // Stub bindings run on every pass, whatever the flags. A stub not yet inflated has no
        // binding and is skipped, and the same check repeats for each of the ten proxies.
        if (roomActNew.getBinding() != null) {
            executeBindingsOn(roomActNew.getBinding());
        }
        if (barrageStub.getBinding() != null) {
            executeBindingsOn(barrageStub.getBinding());
        }
        if (fireworkCountdownStub.getBinding() != null) {
            executeBindingsOn(fireworkCountdownStub.getBinding());
        }
        if (fireworkTransferStub.getBinding() != null) {
            executeBindingsOn(fireworkTransferStub.getBinding());
        }
        if (followGuideStub.getBinding() != null) {
            executeBindingsOn(followGuideStub.getBinding());
        }
        if (giftPanelStub.getBinding() != null) {
            executeBindingsOn(giftPanelStub.getBinding());
        }
        if (inputStub.getBinding() != null) {
            executeBindingsOn(inputStub.getBinding());
        }
        if (quickSendStub.getBinding() != null) {
            executeBindingsOn(quickSendStub.getBinding());
        }
        if (sbStub.getBinding() != null) {
            executeBindingsOn(sbStub.getBinding());
        }
        if (stickerStub.getBinding() != null) {
            executeBindingsOn(stickerStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int key, View view) {
        switch (key) {
            // Key 1 comes from layoutAnchorInfo.
            case 1: {
                // Reads the field once into a local, so a setClickListener(null) on another thread
                // between the check and the call cannot cause a NullPointerException.
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                // Any exception the listener throws leaves this method and reaches whoever invoked
                // the dispatcher.
                localClickListener.onClick(view);
                break;
            }
            // Key 2 comes from ivAnchorAvatar.
            case 2: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 3 comes from tvCash.
            case 3: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 4 comes from layoutGuard.
            case 4: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 5 comes from tvNewMessage.
            case 5: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 6 comes from tvRoomPeople.
            case 6: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 7 comes from tvEndPk.
            case 7: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 8 comes from tvAnchorRank.
            case 8: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 9 comes from tvFollow.
            case 9: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 10 comes from tvCoin.
            case 10: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 11 comes from ivQuickReport.
            case 11: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 12 comes from ivPrivateChat.
            case 12: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 13 comes from ivMore.
            case 13: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 14 comes from ivRecord.
            case 14: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 15 comes from ivZhuanpan.
            case 15: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 16 comes from ivGoldenEgg.
            case 16: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 17 comes from ivFarm.
            case 17: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 18 comes from ivGift.
            case 18: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 19 comes from ivRichClub.
            case 19: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 20 comes from ivPk.
            case 20: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 21 comes from ivStrategy.
            case 21: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 22 comes from ivPublicChat.
            case 22: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 23 comes from ivChristmasEnter.
            case 23: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
            // Key 24, the highest key, comes from tvFireworkNumber. A new clickable view needs a
            // new key, a dispatcher and a case of its own.
            case 24: {
                View.OnClickListener localClickListener = clickListener;

                // localClickListener null check
                boolean localClickListenerJavaLangObjectNull = (localClickListener) == (null);

                if (localClickListenerJavaLangObjectNull) {
                    break;
                }

                localClickListener.onClick(view);
                break;
            }
        }
    }
}
