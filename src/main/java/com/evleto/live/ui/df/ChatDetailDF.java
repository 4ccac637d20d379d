/*
 * Dialog for a chat with one other user. The peer id, title and avatar come from the arguments
 * built by newInstance. Messages are observed from the local chat database for the current user
 * and that peer, and the list is redrawn in full on every change. Sending goes through BaseSocket
 * and following uses a network call. Pausing writes an unread count of 0 for this conversation.
 */
package com.evleto.live.ui.df;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.AppHolder;
import com.evleto.live.binding.TitleFollowBaseBinding;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.model.ChatDetailInfo;
import com.evleto.live.model.FollowCode;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.ui.adapter.ChatDetailAdapter;
import com.evleto.live.ui.fragment.BaseDialogFragment;
import com.evleto.live.ui.fragment.UserCardDF;
import com.evleto.live.ui.view.TouchRecyclerView;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.NetworkUtil;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

public class ChatDetailDF extends BaseDialogFragment implements View.OnClickListener, ViewCallback {

    private TitleFollowBaseBinding binding;
    private ChatDetailAdapter adapter;

    /**
     * Starts at 0, and onCreate compares against it to decide whether to read the title and
     * avatar.
     */
    private long otherIdx;
    private String title = "";
    private String headImage = "";

    /**
     * The adapter renders this same list object, so it is refilled in place and never replaced.
     */
    private final List<ChatDetailInfo> messages = new ArrayList<>();

    public static ChatDetailDF newInstance(long otherIdx, String title, String headImage) {
        Bundle bundle = new Bundle();
        bundle.putLong("otherIdx", otherIdx);
        bundle.putString("title", title);
        bundle.putString("headImage", headImage);
        ChatDetailDF df = new ChatDetailDF();
        df.setArguments(bundle);
        return df;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long lastOtherIdx = otherIdx;
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments, every field keeps its current value.
            return;
        }
        long newOtherIdx = arguments.getLong("otherIdx");
        // The title and avatar are read only when the peer id changes. If the arguments carry
        // otherIdx 0 on the first create, it equals the field's start value, so title and
        // headImage stay empty.
        if (lastOtherIdx != newOtherIdx) {
            otherIdx = newOtherIdx;
            title = arguments.getString("title");
            headImage = arguments.getString("headImage");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_detail_df, container, false);
        binding.setClickHandler(this);
        binding.titleLabel.setText(title);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The follow prompt appears only for a peer that is not followed yet and whose id is not
        // 10000.
        if (!FollowManager.getInstance().isFollowing(otherIdx) && otherIdx != 10000L) {
            binding.followGroup.setVisibility(View.VISIBLE);
        }
        adapter = new ChatDetailAdapter(messages, headImage);
        adapter.setViewCallback(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // With reverse layout, adapter position 0 sits at the bottom edge, which is why
        // showMessages scrolls to position 0.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        TouchRecyclerView recyclerView = binding.recyclerView;
        // Touching the list hides the soft keyboard.
        recyclerView.setOnTouchRecyclerViewListener(this::hideKeyboard);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The write runs on the IO scheduler, and its result is not observed.
        ChatDbHelper.getChatListDao()
                .updateUnreadCount(User.get().getIdx(), otherIdx, 0)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe();
    }

    public void hideKeyboard() {
        KeyboardUtil.hideSoftInput(binding.contentEdit);
    }

    private void loadMessages() {
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        ChatDbHelper.getChatDao()
                .findChatDetails(User.get().getIdx(), otherIdx)
                .observe(getViewLifecycleOwner(), this::showMessages);
    }

    private void showMessages(List<ChatDetailInfo> info) {
        messages.clear();
        messages.addAll(info);
        adapter.notifyDataSetChanged();
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        // This check runs before the switch, so with no network every button here except iv_back
        // only shows the toast.
        if (v.getId() != R.id.iv_back && !NetworkUtil.isNetworkAvailable(requireContext())) {
            ToastUtil.showToast(R.string.network_error);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_send:
                sendMessage();
                break;
            case R.id.iv_add_follow:
                // Sends updateFollow with 1 for this peer. On success the follow group is hidden
                // and a toast is shown.
                HttpWrapper.updateFollow(otherIdx, 1)
                        .to(RxLife.to(this))
                        .subscribe(ChatDetailDF.this::onFollowSuccess, _$$Lambda$ChatDetailDF$lUGfT9iEA6GqbswFzMYA38AKfuc.INSTANCE);
                break;
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    private void onFollowSuccess(FollowCode followCode) {
        binding.followGroup.setVisibility(View.GONE);
        ToastUtil.showToast("关注成功");
    }

    /**
     * Shows a fixed failure message through ErrorInfo.show.
     */
    static void showFollowError(ErrorInfo info) {
        info.show("关注失败");
    }

    private void sendMessage() {
        String content = binding.contentEdit.getText().toString();
        // Input that is only whitespace is dropped, and the field is not cleared.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            // A second emptiness check runs on the text returned by
            // CommonUtils.trimTrailingNewlines.
            content = CommonUtils.trimTrailingNewlines(content);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            long toUserId = otherIdx;
            // Ids that AppHolder reports as service ids are sent to 10000 instead of the peer's
            // own id. The title and avatar still come from this dialog.
            if (AppHolder.getInstance().isServiceIdx(otherIdx)) {
                toUserId = 10000;
            }
            BaseSocket.getInstance().sendMessage(toUserId, title, headImage, content);
            // The input field is cleared only after a send call has been made.
            binding.contentEdit.setText("");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogSize(80, -1, DensityUtil.dp(270.0F));
    }

    @Override
    public void onItemViewReady(View view, int position) {
        int id = view.getId();
        if (id == R.id.sd_left_head) {
            // A tap on the left avatar opens the user card for that message's sender.
            UserCardDF.newInstance(messages.get(position).getFromIdx()).show(getChildFragmentManager());
        }
    }
}
