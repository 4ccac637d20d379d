/*
 * Shows the end screen after a watched live ends: the anchor's avatar, nickname and id, a follow
 * button and, when any room user is online, a 15-second countdown that hands the first online user
 * to the listener. The anchor is looked up among the room users passed to newInstance, or fetched
 * by idx when it is not there. Clicks are throttled; back calls the listener's onEndRoom.
 */
package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evleto.live.binding.LiveEndBaseBinding;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.model.FollowCode;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.UserBase;
import com.evleto.live.model.UserInfo;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.util.ClickThrottle;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class WatchEndFragment extends EndFragment implements View.OnClickListener {
    private ArrayList<RoomUser> roomUsers;
    private long anchorIdx;
    private LiveEndBaseBinding binding;
    private RoomUser anchorUser;
    private boolean following;

    /**
     * The list and the anchor idx go into the arguments. onCreate and onCreateView iterate the
     * list without a null check, so it must not be null.
     */
    public static WatchEndFragment newInstance(ArrayList<RoomUser> roomUsers, long anchorIdx) {
        WatchEndFragment fragment = new WatchEndFragment();
        Bundle args = new Bundle();
        args.putSerializable("anchor_list", roomUsers);
        args.putLong("anchor_idx", anchorIdx);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        roomUsers = (ArrayList<RoomUser>) args.getSerializable("anchor_list");
        anchorIdx = args.getLong("anchor_idx");
        // The initial follow state comes from FollowManager and is applied to the button once the
        // view exists.
        following = FollowManager.getInstance().isFollowing(anchorIdx);
        for (RoomUser user : roomUsers) {
            if (user.getIdx() == anchorIdx) {
                anchorUser = user;
                break;
            }
        }
        // If the anchor is not among the room users, its info is loaded over HTTP and bound when
        // it arrives.
        if (anchorUser == null) {
            loadAnchorInfo(anchorIdx);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.watch_end_fragment, container, false);
        binding.setClickListener(this);
        setFollowButton(following);
        if (anchorUser != null) {
            bindAnchor(anchorUser.getPhoto(), anchorUser.getNickname(), anchorUser.getIdx());
        }
        // The countdown starts only if at least one user has a non-zero online value; the loop
        // stops at the first.
        for (RoomUser roomUser : roomUsers) {
            if (roomUser.getOnline() != 0) {
                binding.countdownLayout.setVisibility(View.VISIBLE);
                startCountdown();
                break;
            }
        }
        return binding.getRoot();
    }

    private void startCountdown() {
        // Emits 0 to 15 on the main thread, the first value at once and then one per second. Each
        // tick shows 15 - l, counting 15 down to 0. The filter passes only 15, so
        // onCountdownFinished runs once, about 15 seconds in. RxLife disposes the stream with the
        // fragment.
        Observable.intervalRange(0L, 16L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .filter((io.reactivex.rxjava3.functions.Predicate<Long>) l -> updateCountdown(l))
                .to(RxLife.to(this))
                .subscribe(l -> onCountdownFinished(l));
    }

    private boolean updateCountdown(Long l) {
        binding.tvCountdown.setText(String.valueOf(15 - l));
        return l == 15;
    }

    /**
     * Passes the first online user in list order to the listener, if one is set.
     */
    private void onCountdownFinished(Long l) {
        for (RoomUser roomUser : roomUsers) {
            if (roomUser.getOnline() == 0) {
                continue;
            }
            if (listener != null) {
                listener.onAnchorSelected(roomUser);
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too soon after the previous one are dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
                if (listener != null) {
                    listener.onEndRoom();
                }
                break;
            case R.id.tv_follow:
                followAnchor();
                break;
        }
    }

    /**
     * When following, the button shows the followed text and is disabled. Skipped while detached
     * from an activity.
     */
    private void setFollowButton(boolean following) {
        if (getActivity() == null) {
            return;
        }
        TextView followButton = binding.tvFollow;
        if (following) {
            followButton.setText(R.string.followed);
            followButton.setEnabled(false);
        } else {
            followButton.setText(R.string.follow);
            followButton.setEnabled(true);
        }
    }

    private void followAnchor() {
        // Sends a follow request with 1 as the second argument for this anchor; failures go to
        // WatchEndErrorHandler.
        HttpWrapper.updateFollow(anchorIdx, 1)
                .to(RxLife.to(this))
                .subscribe(followCode -> onFollowResult(followCode),
                        WatchEndErrorHandler.INSTANCE);
    }

    /**
     * The button is set to the opposite of the state read in onCreate; the returned code is not
     * read.
     */
    private void onFollowResult(FollowCode followCode) {
        setFollowButton(!following);
    }

    /**
     * Shows the error with the follow-failure text given here.
     */
    static void showFollowError(ErrorInfo error) {
        error.show("关注失败");
    }

    private void loadAnchorInfo(long anchorIdx) {
        HttpWrapper.getUserInfo(anchorIdx)
                .to(RxLife.to(this))
                .subscribe(info -> onUserInfoLoaded(info), throwable -> {
                    // On failure the anchor fields stay unbound.
                });
    }

    private void onUserInfoLoaded(UserInfo info) {
        UserBase base = info.getUserBase();
        bindAnchor(base.getSmallPic(), base.getAnchorName(), base.getUserIdx());
    }

    /**
     * The same three fields are filled whether the data came from the room list or from the
     * user-info response.
     */
    private void bindAnchor(String avatar, String nickName, long idx) {
        binding.tvNickname.setText(nickName);
        binding.tvId.setText(getString(R.string.id, idx));
        binding.ivAvatar.setImageURI(avatar);
    }
}
