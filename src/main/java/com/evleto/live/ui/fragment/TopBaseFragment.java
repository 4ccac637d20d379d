package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;

import com.evleto.live.binding.LiveRoomBinding2;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.Room;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.SwitchId;
import com.evleto.live.ui.adapter.ChatMessageAdapter;
import com.evleto.live.ui.df.FullWebViewDF;
import com.evleto.live.ui.view.GiftChannelLayout;
import com.evleto.live.ui.view.InputLayout;
import com.evleto.live.ui.view.ShareDF;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.ParamSigner;
import com.evleto.live.util.UrlConfig;
import com.evleto.live.util.ViewLayoutUtils;
import com.ixvera.mengguo.R;

import rxhttp.wrapper.param.Param;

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
    /** The room's activity entry (the room_act_new stub), once shown. */
    protected View activityLayout;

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
        if (this instanceof View.OnClickListener) {
            binding.setClickListener((View.OnClickListener) this);
        }
        setupHeader();
    }

    /**
     * Fills the anchor header from the room's anchor; subclasses add to it.
     */
    protected void setupHeader() {
        Anchor anchor = room.getAnchor();
        binding.ivAnchorAvatar.loadImage(anchor.getSmallPic(), 34);
        binding.tvAnchorName.setText(anchor.getAnchorName());
    }

    /**
     * Shows or hides the room's activity entry.
     */
    public void setActivityVisible(boolean visible) {
        if (visible && activityLayout == null) {
            activityLayout = inflateStub(binding.roomActNew);
        }
        ViewLayoutUtils.setVisibility(activityLayout, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the new-year activity entry while the server switch for it is on.
     */
    protected void showNewYearEnter() {
        boolean enabled = AppConfigManager.getInstance().isEnabled(SwitchId.NEW_YEAR_ENTER);
        binding.ivChristmasEnter.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the current activity's page (the new-year activity).
     */
    protected void openFirstActivity() {
        String url = Param.get(UrlConfig.newYearUrl)
                .add("token", ParamSigner.buildSignature())
                .getUrl();
        FullWebViewDF df = new FullWebViewDF();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        df.setArguments(bundle);
        df.show(getChildFragmentManager());
    }

    /**
     * Closes the chat input before the room controller popup opens over the bottom bar.
     */
    protected void openGiftDialogIfNeeded() {
        hideFloatingPanels();
    }

    /**
     * Inflates the stub on first use and returns its view.
     */
    protected View inflateStub(ViewStubProxy stub) {
        if (!stub.isInflated()) {
            stub.getViewStub().inflate();
        }
        return stub.getRoot();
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
