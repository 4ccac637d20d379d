/*
 * Hosts four bottom tabs and the start-live button. onCreate starts follow and gift loading,
 * restores the selected tab and any existing tab fragments after recreation, and shows that tab.
 * It also observes LiveData for the sign-in dialog, the live icon and the unread badge. Tabs are
 * numbered 1 to 4; each fragment is created on its first selection, added under its simple class
 * name, and afterwards only shown or hidden. currentTab is written in onSaveInstanceState and read
 * back in onCreate, where the fragments are looked up again by those same names.
 */
package com.evleto.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.ui.activity.MobileActivity;
import com.evleto.live.AppHolder;
import com.evleto.live.binding.HomeBinding;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.manager.GiftManager;
import com.evleto.live.manager.TaskManager;
import com.evleto.live.model.ChatListInfo;
import com.evleto.live.model.User;
import com.evleto.live.helper.permission.PermissionHelper;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.ui.df.AddDynamicFragment;
import com.evleto.live.ui.df.ChristmasDF;
import com.evleto.live.ui.df.SignedDF;
import com.evleto.live.ui.df.YoungModeDF;
import com.evleto.live.ui.fragment.DynamicFragment;
import com.evleto.live.ui.fragment.FollowAnchorFragment;
import com.evleto.live.ui.fragment.HomeFragment;
import com.evleto.live.ui.fragment.MeFragment;
import com.evleto.live.ui.fragment.RealNameDF;
import com.evleto.live.ui.viewmodel.HotViewModel;
import com.evleto.live.ui.viewmodel.LiveStatusViewModel;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.LivePermissionUtil;
import com.evleto.live.util.NetworkUtil;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.WindowUtils;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import rxhttp.wrapper.param.RxHttp;

import java.util.List;

/**
 * 首页
 */
public class HomeActivity extends MobileActivity implements View.OnClickListener {
    private HomeBinding binding;
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private FollowAnchorFragment followFragment;
    private DynamicFragment dynamicFragment;
    private MeFragment meFragment;
    /**
     * 1 home, 2 follow, 3 dynamic, 4 me, as mapped in selectTab; starts at 1.
     */
    private int currentTab = 1;
    private HotViewModel viewModel;

    /**
     * The data Uri is attached only when non-null; the auto-login flag is always put.
     */
    public static void start(Context context, boolean isAutoLogin, Uri data) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("isAutoLogin", isAutoLogin);
        if (data != null) {
            intent.setData(data);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupWindow(getWindow());
        WindowUtils.setDarkStatusBarIcons(getWindow());
        super.onCreate(savedInstanceState);
        // 实名认证信息非空校验
        if (User.get().getRealNameAuth() == null) {
            // Only reports a non-fatal exception carrying the user's idx; startup continues either
            // way.
            CrashReport.postCatchedException(new Throwable("实名认证信息为空,用于id=" + User.get().getIdx()));
        }
        viewModel = new ViewModelProvider(this).get(HotViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity);
        // 应用中主页累计活跃次数
        MobclickAgent.onEvent(this, "main_home_times");

        // 加载关注列表
        FollowManager.getInstance().loadFollows();

        // 加载礼物列表
        GiftManager.getInstance().loadGifts();

        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager still holds the earlier fragments, so they are
        // looked up by simple class name. This keeps selectTab from adding a second copy of each.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt("currentTab");
            homeFragment = (HomeFragment) findFragment(HomeFragment.class.getSimpleName());
            followFragment = (FollowAnchorFragment) findFragment(FollowAnchorFragment.class.getSimpleName());
            dynamicFragment = (DynamicFragment) findFragment(DynamicFragment.class.getSimpleName());
            meFragment = (MeFragment) findFragment(MeFragment.class.getSimpleName());
        }
        selectTab(currentTab);
        // Only a true red-dot state opens the sign-in dialog; null or false does nothing.
        TaskManager.getInstance().getTaskRedDotState().observe(this, this::showSignedDialog);
        YoungModeDF.showIfNeeded(this);
        // Called before the static liveStatus is observed; the returned instance is not kept.
        LiveStatusViewModel.getInstance();
        LiveStatusViewModel.liveStatus.observe(this, this::updateLiveIcon);
        // Each change to the user's local chat list re-sums the unread counts for the badge.
        ChatDbHelper.getChatListDao().loadChatList(User.get().getIdx(), 0).observe(this, this::updateUnreadCount);

        // 圣诞新用户活动弹窗
        RxHttp.postEncryptJson("/Active/ChristmasNewUser").add("useridx", User.get().getIdx()).asResponse(Integer.class)
                .filter(HomeActivity::isPositive)
                .to(RxLife.toMain(this))
                .subscribe(this::showChristmasDialog, throwable -> {});
    }

    private void showSignedDialog(Boolean isSign) {
        if (isSign != null && isSign) {
            // 立即签到
            SignedDF.showSignedDialog(this);
        }
    }

    private void updateLiveIcon(Integer isLive) {
        // Only 1 shows the live icon; any other value hides it.
        binding.liveIcon.setVisibility(isLive == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sums over all conversations, e.g. 2 + 0 + 3 gives 5; at 0 the badge is hidden but its text
     * is still set.
     */
    private void updateUnreadCount(List<ChatListInfo> chatList) {
        int unreadCount = 0;
        for (ChatListInfo info : chatList) {
            unreadCount += info.getUnreadCount();
        }
        binding.tvUnreadCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnreadCount.setText(String.valueOf(unreadCount));
    }

    /**
     * Filter for the Christmas request, so only a positive result reaches showChristmasDialog; 0
     * or below emits nothing.
     */
    private static boolean isPositive(Integer count) {
        return count > 0;
    }
    private void showChristmasDialog(Integer integer) {
        ChristmasDF.newInstance(integer).show(getSupportFragmentManager());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentTab", currentTab);
    }

    @Override
    public void onClick(View v) {
        // Every bottom action, starting a live room included, stops here with a toast while the
        // network is unavailable.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(getString(R.string.network_error));
            return;
        }
        switch (v.getId()) {
            case R.id.ll_bottom_home:
                // Tapping the already selected home tab refreshes it instead; otherwise the
                // loading flag is posted before switching to tab 1.
                if (currentTab == 1) {
                    if (homeFragment != null) {
                        homeFragment.onRefresh2();
                    }
                    return;
                }
                viewModel.getLoading().postValue(true);
                selectTab(1);
                break;
            case R.id.cl_bottom_follow:
                // Same reselect-to-refresh rule as home; a switch here also hides the follow red
                // dot.
                if (currentTab == 2) {
                    if (followFragment != null) {
                        followFragment.onRefresh2();
                    }
                    return;
                }
                binding.followRedDot.setVisibility(View.GONE);
                MobclickAgent.onEvent(this, "main_follow_click"); // 所有用户单击关注个数
                selectTab(2);
                break;
            case R.id.iv_live:
                startLiveRoom();
                break;
            case R.id.cl_bottom_find:
                // Reselecting tab 3 or 4 does nothing. Switching to 3 also hides the live icon
                // that updateLiveIcon may have shown.
                if (currentTab == 3) {
                    return;
                }
                binding.liveIcon.setVisibility(View.GONE);
                // 应用中排行榜入口 单击事件
                MobclickAgent.onEvent(this, "main_ranking_click");
                selectTab(3);
                break;
            case R.id.cl_bottom_me:
                if (currentTab == 4) {
                    return;
                }
                // 主页Tab下，"我的"点击次数统计
                MobclickAgent.onEvent(this, "main_me_click");

                selectTab(4);
                break;
        }
    }

    /**
     * Checks run in order and the first failure stops the flow: young mode, then real-name
     * authentication (which opens RealNameDF), then the SDK error. The listed brands and Android
     * below M also need camera and audio permission. Only when all of these pass is RoomActivity
     * started.
     */
    public void startLiveRoom() {
        if (AppHolder.getInstance().isYoungMode()) {
            ToastUtil.showToast("当前为青少年模式,不能进行直播～");
            return;
        }
        if (!User.get().isRealNameAuth()) {   // 实名认证弹框
           new RealNameDF().show(getSupportFragmentManager());
        } else {
            if (DensityUtil.hasSdkError()) {
                ToastUtil.showToast(R.string.sdk_error);
                return;
            }
            // 部分机型及低版本系统需检查直播权限
            if (Build.BRAND.equals("vivo") || Build.BRAND.equals("OPPO") || Build.BRAND.equals("Meizu") || Build.BRAND.equals("Meitu") || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Devices outside that brand list on M or later skip this permission check here.
                if (!LivePermissionUtil.hasCameraPermission() || !LivePermissionUtil.hasAudioPermission()) {
                    PermissionHelper.showSettingsDialog(this, getString(R.string.live_permission_explanation), R.string.setting, R.string.cancel, null, null);
                    return;
                }
            }
            startActivity(new Intent(this, RoomActivity.class));
        }
    }

    public void selectTab(int tab) {
        // Must be set before hideFragments runs, because that method reads currentTab to decide
        // which fragment to leave visible.
        this.currentTab = tab;
        binding.setCurrentTab(tab);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The argument order must match tab numbers 1 to 4, since hideFragments skips index
        // currentTab - 1.
        hideFragments(transaction, homeFragment, followFragment, dynamicFragment, meFragment);

        switch (tab) {
            case 1:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                showFragment(transaction, homeFragment);
                break;
            case 2:
                if (followFragment == null) {
                    followFragment = new FollowAnchorFragment();
                }
                showFragment(transaction, followFragment);
                break;
            case 3:
                if (dynamicFragment == null) {
                    dynamicFragment = new DynamicFragment();
                }
                showFragment(transaction, dynamicFragment);
                break;
            case 4:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                showFragment(transaction, meFragment);
                break;
        }
        // Runs the transaction synchronously and does not throw when state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * The first time, the fragment is added to home_content tagged with its simple class name.
     * Afterwards it is only shown. A fragment that is already added, or a tag the manager already
     * holds, counts as present.
     */
    private void showFragment(FragmentTransaction transaction, Fragment fragment) {
        if (transaction == null || fragment == null) {
            return;
        }
        String className = fragment.getClass().getSimpleName();
        Fragment localFragment = fragmentManager.findFragmentByTag(className);
        if (fragment.isAdded() || localFragment != null) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.home_content, fragment, className);
        }
    }

    /**
     * Hides every passed fragment except the one at index currentTab - 1, e.g. with currentTab 2
     * home, dynamic and me are hidden. Null entries for tabs never opened are skipped.
     */
    private void hideFragments(FragmentTransaction transaction, Fragment... excludes) {
        if (transaction == null || excludes == null) {
            return;
        }
        for (int i = 0; i < excludes.length; i++) {
            if (i + 1 == currentTab) {
                continue;
            }
            Fragment fragment = excludes[i];
            if (fragment == null) {
                continue;
            }

            transaction.hide(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves normally while the moment editor is open (DynamicFragment adds it under
        // AddDynamicFragment's simple name). Otherwise, a press judged rapid by ClickThrottle sends
        // the user to the launcher without finishing this activity. Any other press only shows a toast.
        if (findFragment(AddDynamicFragment.class.getSimpleName()) != null) {
            super.onBackPressed();
        } else if (ClickThrottle.isRapidTap()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.putExtra("intercept", false);
            startActivity(intent);
        } else {
            ToastUtil.showToast(R.string.again_down_leave_miaolive);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking is paired between onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Returns the tab last set by selectTab, or the one restored from saved state.
     */
    public int getCurrentTab() {
        return currentTab;
    }
}
