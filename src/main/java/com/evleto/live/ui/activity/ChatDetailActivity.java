package com.evleto.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.AppHolder;
import com.evleto.live.binding.FollowBaseBinding;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.model.ChatDetailInfo;
import com.evleto.live.model.FollowCode;
import com.evleto.live.model.User;
import com.evleto.live.model.UserInfo;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.ui.adapter.ChatDetailAdapter;
import com.evleto.live.ui.view.TouchRecyclerView;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.NetworkUtil;
import com.evleto.live.util.SoftKeyboardWatcher;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信聊天 详情页面
 */
public class ChatDetailActivity extends BaseActivity implements View.OnClickListener, ViewCallback {


    /**
     * This starts at 0. An intent whose otherIdx is missing also reads as 0, so it matches and
     * handleIntent sets nothing up.
     */
    private long otherIdx;
    private String title = "";
    private String headImage = "";
    private FollowBaseBinding binding;
    private ChatDetailAdapter chatAdapter;
    private final List<ChatDetailInfo> messages = new ArrayList<>();
    private LiveData<List<ChatDetailInfo>> chatDetails;

    public static void start(Activity activity, long idx, String title, String headImage) {
        Intent intent = new Intent(activity, ChatDetailActivity.class);
        intent.putExtra("otherIdx", idx);
        intent.putExtra("title", title);
        intent.putExtra("headImage", headImage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FollowBaseBinding) bindContentView(R.layout.chat_detail_activity);
        binding.setClickHandler(this);

        handleIntent(getIntent());

        // The follow bar stays hidden for peers already followed and for id 10000, the same id
        // that service messages are sent to.
        if (!FollowManager.getInstance().isFollowing(otherIdx) && otherIdx != 10000) {
            binding.followGroup.setVisibility(View.VISIBLE);
        }

        new SoftKeyboardWatcher(binding.getRoot(), false).setListener((force, dy) -> scrollIfNeeded(force, dy));

        chatAdapter = new ChatDetailAdapter(messages, headImage);
        chatAdapter.setViewCallback(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverseLayout, position 0 sits at the bottom, which is why position 0 is used to
        // jump to the bottom.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);

        TouchRecyclerView recyclerView = binding.recyclerView;
        recyclerView.setOnTouchRecyclerViewListener(this::hideKeyboard);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(chatAdapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    /**
     * The page is rebuilt only when the peer changes. Re-opening the same conversation keeps the
     * list and the draft text.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        long oldOtherIdx = otherIdx;
        long newOtherIdx = intent.getLongExtra("otherIdx", 0);

        if (oldOtherIdx != newOtherIdx) {
            messages.clear();
            // On the first call from onCreate the adapter does not exist yet.
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }

            otherIdx = newOtherIdx;
            title = intent.getStringExtra("title");
            headImage = intent.getStringExtra("headImage");
            binding.followGroup.setVisibility(!FollowManager.getInstance().isFollowing(otherIdx) && otherIdx != 10000 ? View.VISIBLE : View.GONE);
            refreshAdapter();

            // If the launcher left the name or avatar empty, the profile is fetched and the title
            // is replaced when it arrives.
            if (CommonUtils.isEmpty((CharSequence) title) || CommonUtils.isEmpty((CharSequence) headImage)) {
                HttpWrapper.getUserInfo(otherIdx).to(RxLife.toMain(this)).subscribe(this::updateUserInfo, new ChatDetailActivityErrorListener(this));
            }

            // Service accounts always show a fixed system title instead of the peer's name.
            setTitle(AppHolder.getInstance().isServiceIdx(otherIdx) ? "系统消息" : title);

            binding.contentEdit.setText("");

            loadMessages();
        }
    }

    private void updateUserInfo(UserInfo userInfo) {
        title = userInfo.getUserBase().getAnchorName();
        headImage = userInfo.getUserBase().getHeadBg();
        refreshAdapter();
        setTitle(AppHolder.getInstance().isServiceIdx(otherIdx) ? "系统消息" : title);
    }

    void showUserInfoError(ErrorInfo errorInfo) {
        errorInfo.show(otherIdx + "用户信息获取失败，请稍后再试");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unread count is reset to 0 every time the page leaves the foreground, not only when it
        // closes.
        ChatDbHelper.getConversationDao().updateUnreadCount(User.get().getIdx(), otherIdx, 0).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
    }

    /**
     * Upward movement is ignored. Otherwise the list jumps to the bottom only when forced.
     */
    private void scrollIfNeeded(boolean force, int dy) {
        if (dy < 0) {
            return;
        }

        if (force) {
            binding.recyclerView.scrollToPosition(0);
        }
    }


    public void hideKeyboard() {
        KeyboardUtil.hideSoftInput(binding.contentEdit);
    }

    private void loadMessages() {
        if (chatDetails != null) {
            chatDetails.removeObservers(this);
        }
        chatDetails = ChatDbHelper.getChatDao().findChatDetails(User.get().getIdx(), otherIdx);
        chatDetails.observe(this, this::showMessages);
    }

    private void refreshAdapter() {
        if (chatAdapter == null) {
            return;
        }
        chatAdapter = new ChatDetailAdapter(messages, headImage);
        chatAdapter.setViewCallback(this);
        binding.recyclerView.setAdapter(chatAdapter);
    }

    /**
     * Replaces the whole list with the query result and shows the bottom.
     */
    private void showMessages(List<ChatDetailInfo> list) {
        messages.clear();
        messages.addAll(list);
        chatAdapter.notifyDataSetChanged();
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onClick(View v) {

        // With no network, neither sending nor following is attempted.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(R.string.network_error);
            return;
        }

        switch (v.getId()) {
            case R.id.iv_send:
                sendMessage2();
                break;

            case R.id.iv_add_follow:
                HttpWrapper.updateFollow(otherIdx, 1).to(RxLife.to(this)).subscribe(this::onFollowSuccess, ChatDetailInfoErrorListener.INSTANCE);
                break;
        }
    }

    private void onFollowSuccess(FollowCode followCode) {
        binding.followGroup.setVisibility(View.GONE);
        ToastUtil.showToast("关注成功");
    }

    static void showFollowError(ErrorInfo errorInfo) {
        errorInfo.show("关注失败");
    }

    private void sendMessage2() {
        String content = binding.contentEdit.getText().toString();
        // Whitespace-only input is ignored and the draft is kept.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            // Trailing newlines are stripped before sending. If nothing is left, the draft is
            // kept.
            String str = CommonUtils.trimTrailingNewlines(content);
            if (TextUtils.isEmpty(str)) {
                return;
            }

            long adminId = 10000L;

            // Service conversations are sent to the fixed id 10000 rather than to otherIdx.
            if (AppHolder.getInstance().isServiceIdx(otherIdx)) {
                BaseSocket.getInstance().sendMessage(adminId, title, headImage, str);
            } else {
                BaseSocket.getInstance().sendMessage(otherIdx, title, headImage, str);
            }
            // The draft is cleared only after the message has been handed to the socket.
            binding.contentEdit.setText("");
        }
    }

    @Override
    public void onItemViewReady(View view, int position) {
        switch (view.getId()) {
            case R.id.sd_left_head: {
                // The position indexes the same list the adapter draws from, so both must stay the
                // same list.
                ChatDetailInfo info = messages.get(position);
                UserProfileLauncher.launch(this, info.getFromIdx());
                break;
            }
        }
    }
}
