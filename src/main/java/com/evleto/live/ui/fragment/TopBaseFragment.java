package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evleto.live.binding.LiveRoomBinding2;
import com.evleto.live.model.Room;
import com.evleto.live.model.RoomUser;
import com.evleto.live.ui.adapter.ChatMessageAdapter;
import com.evleto.live.ui.view.GiftChannelLayout;
import com.evleto.live.ui.view.InputLayout;
import com.evleto.live.ui.view.ShareDF;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.ViewLayoutUtils;
import com.ixvera.mengguo.R;

/**
 * Base of the room's top layer (TopPopupFragment and its subclasses): inflates the layer, holds
 * the room state they share and closes the layer's floating parts.
 */
public abstract class TopBaseFragment extends BaseFragment {

    protected LiveRoomBinding2 binding;
    protected Room room;
    /** The chat input bar, inflated on first use. */
    protected InputLayout inputLayout;
    protected EditText inputEdit;
    /** The user a gift goes to. */
    protected long userIdx;
    /** The user the chat message is addressed to (@), or null. */
    protected RoomUser roomUser;
    protected ChatMessageAdapter giftAdapter;
    protected ChatMessageAdapter chatAdapter;
    protected GiftChannelLayout giftChannel;
    protected ShareDF shareDialog;
    protected boolean giftPanelShown;
    /** The screen Y of the gift channel. */
    protected int pageIndex;
    /** The text typed into the chat input. */
    protected String roomName = "";
    /** The keyboard height while the gift panel's keyboard is open. */
    protected int selectedIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.top_layer_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this instanceof GiftChannelLayout.GiftChannelListener) {
            binding.giftControl.setGiftChannelListener((GiftChannelLayout.GiftChannelListener) this);
        }
    }

    /**
     * The room's main fragment, which holds this layer.
     */
    protected MainFragment getMainFragment() {
        Fragment parent = getParentFragment();
        return parent instanceof MainFragment ? (MainFragment) parent : null;
    }

    /**
     * Hides the chat input and the keyboard.
     */
    protected void hideFloatingPanels() {
        if (inputLayout != null && inputLayout.getVisibility() == View.VISIBLE) {
            KeyboardUtil.hideKeyboard(inputEdit);
            inputLayout.setVisibility(View.GONE);
            binding.clBottomButton.setVisibility(View.VISIBLE);
            setPanelBottomMargin(0);
        }
    }

    /**
     * Lifts the public chat: -1 puts it above the chat input, any other value is a margin in px.
     */
    protected void setPanelBottomMargin(int margin) {
        int px = margin < 0 && inputLayout != null ? inputLayout.getHeight() + selectedIndex : Math.max(margin, 0);
        ViewLayoutUtils.setBottomMarginPx(binding.publicMessageLayout, px);
    }

    /**
     * Closes the share dialog if it is open.
     *
     * @return true when something was closed
     */
    protected boolean closeOpenPanels() {
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismissAllowingStateLoss();
            shareDialog = null;
            return true;
        }
        return false;
    }

    protected void dismissDialogs() {
        closeOpenPanels();
    }

    /**
     * Back to the layer's plain state after a room switch.
     */
    protected void resetPanels() {
        hideFloatingPanels();
        giftPanelShown = false;
        selectedIndex = 0;
        roomUser = null;
    }
}
