/*
 * Bottom sheet that lists the current user's conversations from the local chat database. The list
 * is observed with the view lifecycle and redrawn in full on each change. A tap opens either
 * DynamicMessageActivity or a ChatDetailDF, depending on the row. A long press on a type 0 row
 * highlights it and opens a one-entry popup whose choice calls ChatDbHelper.deleteChatsOfUser for
 * that peer. The root layout reports each touch-down point, so the popup opens where the press
 * happened.
 */
package com.evleto.live.ui.df;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.ui.listener.OnItemClickListener;
import com.app.ui.listener.OnItemLongClickListener;
import com.evleto.live.binding.ContentPanelBinding;
import com.evleto.live.menu.MenuPopup;
import com.evleto.live.model.ChatListInfo;
import com.evleto.live.model.User;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.ui.activity.DynamicMessageActivity;
import com.evleto.live.ui.adapter.ChatListAdapter;
import com.evleto.live.ui.fragment.BaseBottomSheetDF;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

public class MessageDF extends BaseBottomSheetDF implements View.OnClickListener, OnItemClickListener, OnItemLongClickListener {

    private ContentPanelBinding binding;
    private List<ChatListInfo> chats = new ArrayList<>();
    private ChatListAdapter adapter;
    /**
     * Last touch-down position in the root layout. It is overwritten on every press and read when
     * a popup is shown.
     */
    private Point touchPoint = new Point();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_df, container, false);
        binding.setListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.popwin_anim_style;
        }
        // The sheet first opens at a peek height of 270dp.
        setPeekHeight(DensityUtil.dp(270.0F));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ChatListAdapter(chats);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        // This records each press location into touchPoint, which onItemLongClick uses to place
        // the popup.
        binding.rootLayout.setOnDownPointListener(this::recordTouchPoint);
        //Observe list
        ChatDbHelper.getChatListDao()
                .getChatListLiveData(User.get().getIdx(), 0)
                .observe(getViewLifecycleOwner(), this::showChats);
    }

    private void recordTouchPoint(float x, float y) {
        touchPoint.x = (int) x;
        touchPoint.y = (int) y;
    }

    private void showChats(List<ChatListInfo> info) {
        chats.clear();
        chats.addAll(info);
        adapter.notifyDataSetChanged();
        // hidden is true whenever at least one chat exists and false when the list is empty.
        binding.setHidden(chats.size() > 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_contact) {
            new ContactDF().show(getChildFragmentManager());
        }
    }

    @Override
    public void onItemClick(ViewGroup group, View parent, Object item, int position) {
        ChatListInfo info = (ChatListInfo) item;
        // Peer id 10101 opens an activity instead of a chat. Other rows open a chat only when
        // their type is 0; any other type does nothing.
        if (info.getOtherIdx() == 10101L) {
            startActivity(new Intent(requireContext(), DynamicMessageActivity.class));
        } else if (info.getType() == 0) {
            ChatDetailDF.newInstance(info.getOtherIdx(), info.getOtherNickname(), info.getOtherPhoto())
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup group, View parent, Object item, int position) {
        ChatListInfo info = (ChatListInfo) item;
        if (info.getType() == 0) {
            // The highlight stays until the popup is dismissed, when resetItemBackground restores
            // the ripple drawable.
            parent.setBackgroundColor(Color.parseColor("#DDDDDD"));
            MenuPopup popup = new MenuPopup(getContext(), binding.getRoot());
            popup.setOnDismissListener(() -> resetItemBackground(parent));
            popup.setItems(new String[]{"删除"});
            popup.showAtPoint(touchPoint);
            popup.setOnItemClickListener((view, position1) -> deleteChat(info, view, position1));
        }
        // Returns true for every row, including rows that open no menu.
        return true;
    }

    private static void resetItemBackground(View view) {
        view.setBackgroundResource(R.drawable.ripple_bg);
    }

    private static void deleteChat(ChatListInfo info, View view, int position) {
        // Only the peer id is used. The list on screen changes only when showChats receives new
        // data from the observed query.
        ChatDbHelper.deleteChatsOfUser(info.getOtherIdx());
    }
}
