/*
 * Shows a user's profile card as a bottom-anchored dialog for one user idx, optionally enriched
 * with that user's entry from a live room user list or an anchor list passed in the arguments.
 * onCreate resolves the room user from the arguments, onViewCreated fills in local data and fires
 * two requests (profile and weekly rank) whose results bind into the shared data-binding object,
 * and a follow-set observer keeps the follow button current. Clicks go either to a room listener
 * set through setListener or open other screens. The binding is assigned in onCreateView, and the
 * callbacks that write to views rely on it.
 */
package com.evleto.live.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evleto.live.AppHolder;
import com.evleto.live.binding.UserProfileBinding2;
import com.evleto.live.listener.RoomUserOperateListener;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.model.FamilyInfo;
import com.evleto.live.model.FollowCode;
import com.evleto.live.model.RankFans;
import com.evleto.live.model.RichRank;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.User;
import com.evleto.live.model.UserBase;
import com.evleto.live.model.UserInfo;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.ui.activity.ChatDetailActivity;
import com.evleto.live.ui.activity.FamilyCenterActivityKt;
import com.evleto.live.ui.activity.MedalActivityKt;
import com.evleto.live.ui.activity.UserProfileLauncher;
import com.evleto.live.ui.adapter.MedalAdapter3;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UserCardDF extends BaseDialogFragment implements View.OnClickListener {
    private long dialogIdx; // 弹窗展示的用户idx
    private UserProfileBinding2 binding;
    /**
     * True when onCreate found the user in the room list or, for the current anchor, in the anchor
     * list; when false the @ and like labels are disabled.
     */
    private boolean hasRoomUser;
    private RoomUser roomUser; // 当前直播间用户
    private ArrayList<RoomUser> roomUserList; // 当前直播间所有用户
    private RoomUserOperateListener listener; // 直播间用户操作回调
    private UserInfo userInfo; // 通过接口获取的个人信息
    /**
     * First entry of the weekly rank response; stays null until that request returns a non-empty
     * list, so tapping the rank icon does nothing before then.
     */
    private RichRank weekRank;

    public static UserCardDF newInstance(long idx) {
        // The cast to ArrayList selects the two-argument overload; with both lists null, roomUser
        // ends up null and hasRoomUser false.
        return newInstance(idx, (ArrayList) null);
    }

    public static UserCardDF newInstance(long idx, ArrayList<RoomUser> roomUserList) {
        return newInstance(idx, roomUserList, null);
    }

    /**
     * Both lists are stored as Serializable and may be null; onCreate reads them back under the
     * same keys.
     */
    public static UserCardDF newInstance(long idx, ArrayList<RoomUser> roomUserList, ArrayList<RoomUser> anchorList) {
        UserCardDF df = new UserCardDF();
        Bundle bundle = new Bundle();
        bundle.putLong("dialog_idx", idx);
        bundle.putSerializable("anchor_list", anchorList);
        bundle.putSerializable("dialog_room_user_list", roomUserList);
        df.setArguments(bundle);
        return df;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dialogIdx = bundle.getLong("dialog_idx");
            roomUserList = (ArrayList) bundle.getSerializable("dialog_room_user_list");
            // The room list is searched first; the anchor list is only a fallback, and only when
            // the idx equals the current anchor idx.
            roomUser = findRoomUser(dialogIdx);
            if (roomUser == null) {
                if (dialogIdx == AppHolder.getInstance().getCurrentAchorIdx()) {
                    ArrayList<RoomUser> anchorList = (ArrayList<RoomUser>) bundle.getSerializable("anchor_list");
                    if (anchorList != null) {
                        for (RoomUser user : anchorList) {
                            if (user.getIdx() == dialogIdx) {
                                roomUser = user;
                                break;
                            }
                        }
                    }
                }
            }
            // Example: idx 500 absent from the room list and not the current anchor leaves
            // roomUser null and hasRoomUser false.
            hasRoomUser = roomUser != null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (UserProfileBinding2) DataBindingUtil.inflate(inflater, R.layout.user_card_df, container, false);
        binding.setClickListener(this);
        // 关注列表改变时，更新关注按钮状态
        FollowManager.getInstance().getFollowsLiveData().observe(this, followIdxSet -> onFollowChanged(followIdxSet));
        return binding.getRoot();
    }

    // 关注列表改变
    private void onFollowChanged(Set followIdxSet) {
        // The set itself is ignored; the follow state is read back from FollowManager.isFollowing.
        refreshFollowButton(dialogIdx);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Robot users get a card built from local room data with the star level hidden; the
        // profile request below still runs, and if it succeeds showUserInfo rebinds these views.
        if (roomUser != null && roomUser.isRobot()) {
            UserBase userBase = new UserBase();
            userBase.setUserIdx(roomUser.getIdx());
            userBase.setAnchorName(roomUser.getNickname());
            userBase.setGender(roomUser.getSex());
            // 个性签名
            String sign = roomUser.getSign();
            if (TextUtils.isEmpty(sign)) {
                sign = getString(R.string.default_sign);
            }
            userBase.setSign(sign);
            binding.setUserBase(userBase);
            binding.userLevelLayout.setLevel(roomUser.getLevel());
            binding.avatarView.loadImage(roomUser.getPhoto(), 68);
            binding.starLayout.setVisibility(View.GONE);
        }
        loadUserInfo(dialogIdx); // 获取玩家信息
        // 如果房间用户中没有此人，禁用@和相关按钮
        if (!hasRoomUser) {
            binding.nameText.setEnabled(false);
            binding.likeLabel.setEnabled(false);
        }
        // 如果是自己，不能关注自己，不能@
        if (dialogIdx == User.get().getIdx()) {
            binding.followLabel.setEnabled(false);
            binding.nameText.setEnabled(false);
            binding.incomeText.setEnabled(false);
        }
        // 获取周榜信息
        RxHttp.get("/Rank/UserRankData")
                .add("ranktype", 1)
                .add("page", 1)
                .add("useridx", dialogIdx)
                .add("curuseridx", User.get().getIdx())
                .asResponse(RankFans.class)
                .to(RxLife.toMain(this))
                .subscribe(rankFans -> showWeekRank(rankFans), throwable -> { });
    }

    private void showWeekRank(RankFans rankFans) {
        List<RichRank> fansList = rankFans.getRankList();
        // Only the top entry is used, for the small avatar next to the rank icon; an empty or null
        // list shows the empty icon instead.
        if (fansList != null && fansList.size() != 0) {
            RichRank rich = fansList.get(0);
            weekRank = rich;
            binding.onlineIcon.setImageResource(R.drawable.week_rank_icon_small);
            binding.backgroundView.loadImage(rich.getSmallpic(), 38);
        } else {
            binding.onlineIcon.setImageResource(R.drawable.week_rank_empty_icon_small);
        }
    }

    // 获取玩家信息
    private void loadUserInfo(long idx) {
        // On success the result is stored by showUserInfo, which the private chat and family name
        // clicks later depend on.
        HttpWrapper.getUserInfo(idx)
                .to(RxLife.to(this))
                .subscribe(userInfo -> showUserInfo(userInfo), UserCardErrorHandler1.INSTANCE);
    }

    // 绑定玩家信息
    private void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        UserBase userBase = userInfo.getUserBase();
        int level = userBase.getLevel();
        // Level 31 selects a separate colour selector for the four action labels; every other
        // level uses the default selector.
        if (level == 31) {
            binding.followLabel.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color_31));
            binding.likeLabel.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color_31));
            binding.nameText.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color_31));
            binding.incomeText.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color_31));
        } else {
            binding.followLabel.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color));
            binding.likeLabel.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color));
            binding.nameText.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color));
            binding.incomeText.setTextColor(getResources().getColorStateList(R.color.selector_pop_text_color));
        }
        // 绑定年龄
        binding.ageSexLayout.setAgeSex(userBase.getBirthday(), userBase.getGender());
        // 绑定等级
        if (level > 1) {
            binding.setUserLevel(level);
        }
        // 绑定人物类型
        binding.setUserType(userBase.getHeadId());
        // A positive headId shows the cover view loaded with the head background; otherwise the
        // cover keeps its layout visibility.
        if (userBase.getHeadId() > 0) {
            binding.coverView.setVisibility(View.VISIBLE);
            binding.coverView.loadImage(userBase.getHeadBg(), 92);
        }
        // 家族信息
        FamilyInfo familyInfo = userInfo.getFamilyInfo();
        showFamilyName(familyInfo);
        // 明星等级
        int starLevel = userInfo.getUserOther().getStarLevel();
        // 点亮明星等级
        binding.starLayout.setLevel(starLevel);
        // 财富等级
        binding.userLevelLayout.setLevel(userBase.getGradeLevel());
        // 绑定大头像
        binding.avatarView.loadImage(userBase.getBigPic(), 68);
        // 个性签名
        if (TextUtils.isEmpty(userBase.getSign())) {
            userBase.setSign(getString(R.string.default_sign));
        }
        // 绑定其他信息
        binding.setUserBase(userInfo.getUserBase());
        binding.setUserOther(userInfo.getUserOther());
        // 绑定个人资料信息
        if (userBase.getShortIdx() > 0) {
            binding.beautyView.setVisibility(View.VISIBLE);
            binding.beautyView.setBeautyInfo(userBase.getShortBg(), userBase.getShortIdx(), userBase.getShortColor());
        } else {
            binding.beautyView.setVisibility(View.GONE);
            binding.cityText.setVisibility(View.VISIBLE);
        }
        binding.idText.setText(userBase.getCity());
        // 勋章
        List medalList = userInfo.getMedalList();
        // 获取数量
        binding.weightText.setText(medalList.size() + "枚");
        binding.recyclerView.setAdapter(new MedalAdapter3(medalList));
    }

    static void showUserInfoError(ErrorInfo error) {
        error.show("获取用户信息失败，请稍后再试～");
    }

    // 显示所在家族的资料
    private void showFamilyName(FamilyInfo familyInfo) {
        // A null or empty family name returns early, leaving the family view as the layout defines
        // it.
        String roomName = familyInfo.getFamilyName();
        if (TextUtils.isEmpty(roomName)) {
            return;
        }
        TextView familyNameText = binding.ageText;
        familyNameText.setVisibility(View.VISIBLE);
        familyNameText.setText(roomName);
        familyNameText.setSelected(true);
        familyNameText.setTextColor(Color.parseColor("#FFFFFF"));
        familyNameText.setBackgroundResource(R.drawable.family_name_bg);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied on every start so the dialog stays anchored at the bottom after returning to
        // the foreground.
        showAtBottom();
    }

    /**
     * Must be set by the host before clicks; without it the @, gift and room chat actions do
     * nothing or fall back.
     */
    public void setListener(RoomUserOperateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head: // 头像点击
                UserProfileLauncher.launch(this, dialogIdx);
                break;
            case R.id.tv_at: // @
                // Both the listener and a resolved room user are required; the dialog closes only
                // after the callback has run.
                if (listener != null && roomUser != null) {
                    listener.onUserAtInput(roomUser);
                    dismissDialog();
                }
                break;
            case R.id.iv_more: // 更多菜单
                // The menu gets the room user, which may be null, and the idx; it reports clicks
                // back into this same onClick.
                MoreMenuDF moreDialog = new MoreMenuDF();
                Bundle args = new Bundle();
                args.putSerializable(RoomUser.class.getSimpleName(), roomUser);
                args.putLong("userIdx", dialogIdx);
                moreDialog.setArguments(args);
                moreDialog.setClickListener(this);
                moreDialog.show(getChildFragmentManager());
                break;
            case R.id.iv_week_rank: // 点击周榜头像
                if (weekRank != null) {
                    UserProfileLauncher.launch(this, weekRank.getUseridx());
                }
                break;
            case R.id.cl_medal: // 进入勋章页
            case R.id.view_medal:
                MedalActivityKt.startMedalActivity(this, dialogIdx);
                break;
            case R.id.tv_private_chat:
                if (listener != null && roomUser != null) {
                    // followed is 1 or 0 and XOR 1 flips it, so a followed user passes 0 and an
                    // unfollowed user passes 1.
                    int followed = FollowManager.getInstance().isFollowing(dialogIdx) ? 1 : 0;
                    listener.onUserMenuAction(roomUser, followed ^ 1);
                    dismissDialog();
                } else if (userInfo != null) {
                    UserBase userInfo = this.userInfo.getUserBase();
                    ChatDetailActivity.start(getActivity(), userInfo.getUserIdx(), userInfo.getAnchorName(), userInfo.getSmallPic());
                } else if (roomUser != null) {
                    ChatDetailActivity.start(getActivity(), roomUser.getIdx(), roomUser.getNickname(), roomUser.getPhoto());
                }
                break;
            case R.id.tv_send_gift: // 送礼
                if (listener != null && roomUser != null) {
                    listener.onUserClick(roomUser);
                    dismissDialog();
                }
                break;
            case R.id.tv_follow: // 关注
                // A room user at level 0 only gets the label switched locally with no request; the
                // own card shows a toast; everyone else triggers the follow request.
                if (roomUser != null && roomUser.getLevel() == 0) {
                    binding.followLabel.setText(R.string.followed);
                    binding.followLabel.setEnabled(false);
                } else if (dialogIdx == User.get().getIdx()) {
                    ToastUtil.showToast(R.string.no_follow_oneself);
                } else {
                    follow(dialogIdx);
                }
                break;
            case R.id.tv_family_name:
                if (userInfo != null) {
                    // Requires the profile to have loaded, since the room id comes from its family
                    // info.
                    FamilyCenterActivityKt.startFamilyCenterActivity(this, userInfo.getFamilyInfo().getRoomId());
                }
                break;
        }
    }

    private static void onFollowResult(FollowCode code) {
    }

    private void follow(long toUserIdx) {
        // The result handler does nothing with the returned code; the button is only redrawn
        // through refreshFollowButton.
        HttpWrapper.updateFollow(toUserIdx, 1)
                .to(RxLife.to(this))
                .subscribe(code -> onFollowResult(code), UserCardErrorHandler2.INSTANCE);
    }

    static void showFollowError(ErrorInfo error) {
        error.show("关注失败");
    }

    // 刷新关注按钮状态
    public void refreshFollowButton(long followIdx) {
        TextView followLabel = binding.followLabel;
        // Any idx other than the shown user's is ignored, so callers may pass whichever idx
        // changed.
        if (dialogIdx == followIdx) {
            if (FollowManager.getInstance().isFollowing(followIdx)) {
                followLabel.setText(R.string.followed);
                followLabel.setEnabled(false);
            } else if (followIdx == User.get().getIdx()) {
                // 自己的不能关注
                followLabel.setEnabled(false);
                followLabel.setText(R.string.addfollow);
            } else {
                followLabel.setText(R.string.addfollow);
                followLabel.setEnabled(true);
            }
        }
    }

    /**
     * Linear scan where the first match wins; a null list or no match returns null.
     */
    private RoomUser findRoomUser(long userIdx) {
        if (roomUserList != null) {
            for (RoomUser user : roomUserList) {
                if (user.getIdx() == userIdx) {
                    return user;
                }
            }
        }
        return null;
    }
}
