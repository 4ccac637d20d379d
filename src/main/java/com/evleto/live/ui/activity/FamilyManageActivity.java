/*
 * Shows a family's summary and per-day data for a room, and keeps the management entry only when
 * that room is the current user's own. onCreate picks the room, asks BaseSocket for the family
 * data and registers with EventBus. The reply arrives as a FamilyLiveInfo event, and onEvent then
 * refills the day list and the summary fields. onEvent also starts two lifecycle-bound requests,
 * one for the profile and level badge and one for the nice-count. The EventBus registration is
 * undone in onDestroy.
 */
package com.evleto.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ui.activity.MobileActivity;
import com.evleto.live.binding.BaseFamilyLiveBinding;
import com.evleto.live.model.FamilyDayInfo;
import com.evleto.live.model.FamilyInfo;
import com.evleto.live.model.FamilyLiveInfo;
import com.evleto.live.model.User;
import com.evleto.live.model.UserInfo;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.ui.adapter.FamilyDayListAdapter;
import com.evleto.live.ui.df.HonorableAnchorListDF;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ViewLayoutUtils;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家族管理，家族牌照，主播日数据
 */
public class FamilyManageActivity extends MobileActivity implements View.OnClickListener {
    private BaseFamilyLiveBinding binding;
    private FamilyDayListAdapter adapter;
    /**
     * Passed to the adapter in onCreate and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    private List<FamilyDayInfo> dayList = new ArrayList<>();
    /**
     * Set once in onCreate and reused by the nice-count request and the honorable-anchor dialog.
     */
    private long roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.family_manage_activity);
        ViewLayoutUtils.addStatusBarHeight(binding.titleBar, this);
        binding.setClickListener(this);
        binding.rvDayList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FamilyDayListAdapter(dayList);
        adapter.setItemClickListener((parent, itemView, data, position) -> {
            onDayItemClick(parent, itemView, data, position);
        });
        binding.rvDayList.setAdapter(adapter);

        long myRoomId = User.get().getRoomId();
        // With no roomId extra the user's own room is used; any other room id hides the management
        // view below.
        roomId = getIntent().getLongExtra("roomId", myRoomId);
        if (roomId != myRoomId) {
            binding.manageView.setVisibility(View.GONE);
        }

        // The reply is handled in onEvent(FamilyLiveInfo), which depends on the EventBus
        // registration that follows.
        BaseSocket.getInstance().getFamilyInfo(roomId, "", "", 0);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_manage_back:
                finish();
                break;
            case R.id.tv_manage: {
                Intent intent = new Intent(this, AnchorManagerActivity.class);
                startActivity(intent);
                break;
            }
            // The count and its title both open the same honorable-anchor list for roomId.
            case R.id.tv_valid_count:
            case R.id.tv_valid_count_title:
                HonorableAnchorListDF.newInstance(roomId).show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Runs on the main thread for each posted FamilyLiveInfo, so every event redraws the whole
     * screen and starts both requests again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FamilyLiveInfo familyLiveInfo) {
        // Cleared first so days from an earlier event never remain; the adapter is notified only
        // when the new list is non-empty.
        dayList.clear();
        List<FamilyDayInfo> list = familyLiveInfo.getDayList();
        if (CommonUtils.isNotEmpty(list)) {
            dayList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Errors are ignored, so a failed lookup leaves the avatar, name and level badge as they
        // were.
        HttpWrapper.getUserInfo(familyLiveInfo.getUserIdx()).to(RxLife.to(this)).subscribe(this::showUserInfo, throwable -> {});
        // A failed request or a malformed body falls back to 0 through onErrorReturnItem, so the
        // nice-count field always gets a number.
        RxHttp.postEncryptJson("/room/GetAuchorRank_NiceCount").add("roomid", roomId).asResponse(String.class).map(FamilyManageActivity::parseNiceCount).onErrorReturnItem(0).to(RxLife.toMain(this))
                .subscribe(this::showNiceCount);
        binding.tvFamilyName.setText(familyLiveInfo.getFamilyName());
        // Index 0 is taken as the range end and the last element as the start, e.g. [d3, d2, d1]
        // shows "d1至d3"; with no days the date-range row is hidden.
        if (familyLiveInfo.getDayList() != null && familyLiveInfo.getDayList().size() > 0) {
            FamilyDayInfo endDay = familyLiveInfo.getDayList().get(0);
            FamilyDayInfo startDay = familyLiveInfo.getDayList().get(familyLiveInfo.getDayList().size() - 1);
            binding.tvDateRange.setText(startDay.getDate() + "至" + endDay.getDate());
        } else {
            binding.layoutDateRange.setVisibility(View.GONE);
        }
        binding.tvAnchorNum.setText(String.valueOf(familyLiveInfo.getAnchorNum()));
        binding.tvLiushui.setText(TextUtil.formatNumberOneDecimal(familyLiveInfo.getLiushui()));
        // The cast to long drops any fractional part before the one-decimal format is applied.
        binding.tvHistoryHot.setText(TextUtil.formatNumberOneDecimal((long) familyLiveInfo.getHistoryHot()));
        binding.tvHistoryTicheng.setText(TextUtil.formatNumberOneDecimal((long) familyLiveInfo.getHistoryTicheng()));
    }

    private void showUserInfo(UserInfo userInfo) {
        binding.ivAvatar.setImageURI(userInfo.getUserBase().getSmallPic());
        binding.tvAnchorName.setText(userInfo.getUserBase().getAnchorName());
        showFamilyInfo(userInfo.getFamilyInfo());
    }

    /**
     * A missing NiceCount key gives 0 via optInt, while a malformed body throws here and the
     * caller turns that into 0.
     */
    private static Integer parseNiceCount(String s) throws JSONException {
        JSONObject object = new JSONObject(s);
        return object.optInt("NiceCount");
    }

    private void showNiceCount(Integer niceCount) {
        binding.tvNiceCount.setText(String.valueOf(niceCount));
    }

    /**
     * Returns early on an empty family name. Otherwise levels pair up on one drawable (2 and 12
     * both use family_level12), 10 has its own, and any other level clears the background and
     * shows "-".
     */
    private void showFamilyInfo(FamilyInfo familyInfo) {
        if (TextUtils.isEmpty(familyInfo.getFamilyName())) {
            return;
        }
        TextView textView = binding.tvFamilyLevel;
        textView.setVisibility(View.VISIBLE);
        switch (familyInfo.getFamilyLevel()) {
            case 10:
                textView.setBackgroundResource(R.drawable.family_level10);
                break;
            case 1:
            case 11:
                textView.setBackgroundResource(R.drawable.family_level11);
                break;
            case 2:
            case 12:
                textView.setBackgroundResource(R.drawable.family_level12);
                break;
            case 3:
            case 13:
                textView.setBackgroundResource(R.drawable.family_level13);
                break;
            case 4:
            case 14:
                textView.setBackgroundResource(R.drawable.family_level14);
                break;
            default:
                textView.setBackground(null);
                textView.setText("-");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册EventBus
        EventBus.getDefault().unregister(this);
    }

    private static void onDayItemClick(ViewGroup parent, View itemView, FamilyDayInfo data, int position) {
    }
}
