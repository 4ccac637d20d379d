package com.evleto.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.FamilyDayDetailBinding;
import com.evleto.live.binding.FamilyDayItemBinding;
import com.evleto.live.model.DayLiveInfo;
import com.evleto.live.model.Rank;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.rxhttp.PageList;
import com.evleto.live.util.TextUtil;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Day rows arrive through onEvent and ranks through HTTP, in either order. Whichever arrives
 * second fills in the ranks.
 */
public class FamilyDayDetailActivity extends BaseActivity {

    private FamilyDayDetailBinding binding;
    private DayLiveAdapter adapter;
    private List<Rank> rankList;
    private List<DayLiveInfo> dayLiveList = new ArrayList<>();

    public static Intent newIntent(Context context, String date, long roomId, int liveType) {
        Intent intent = new Intent(context, FamilyDayDetailActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("roomId", roomId);
        intent.putExtra("type", liveType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FamilyDayDetailBinding) bindContentView(R.layout.family_day_detail_activity);

        String date = getIntent().getStringExtra("date");

        setTitle(date);

        adapter = new DayLiveAdapter(dayLiveList);

        binding.recyclerView.setAdapter(adapter);

        long defaultRoomId = User.get().getRoomId();

        // Without a roomId extra, the signed-in user's own room is used.
        long roomId = getIntent().getLongExtra("roomId", defaultRoomId);

        int liveType = getIntent().getIntExtra("type", 0);

        BaseSocket.getInstance().getFamilyDayInfo(roomId, date, liveType);

        EventBus.getDefault().register(this);

        RxHttp.postEncryptJson("room/GetAuchorRank_ByRoomid")
                .add("roomid", roomId)
                .add("date", date)
                .asResponsePageList(Rank.class)
                .map((io.reactivex.rxjava3.functions.Function<PageList, List>) PageList::getList)
                .onErrorReturnItem(new ArrayList<Rank>())
                .to(RxLife.toMain(this))
                .subscribe(this::setRanks);
    }

    private void setRanks(List<Rank> rankList) {
        this.rankList = rankList;
        mergeRanks(dayLiveList, rankList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<DayLiveInfo> dayLiveInfoList) {
        // Rows are sorted by DayLiveInfo's own ordering before being shown.
        Collections.sort(dayLiveInfoList);
        dayLiveList.clear();
        dayLiveList.addAll(dayLiveInfoList);
        // Ranks are written onto the event's objects, which are the same objects now held in
        // dayLiveList, so the adapter sees them.
        mergeRanks(dayLiveInfoList, rankList);
    }

    private void mergeRanks(List<DayLiveInfo> dayLiveInfoList, List<Rank> rankList) {
        // Until both lists exist this does nothing. rankList stays null until the HTTP result
        // arrives.
        if (dayLiveInfoList != null && rankList != null) {
            for (Rank rank : rankList) {
                for (DayLiveInfo info : dayLiveInfoList) {
                    // The first row with a matching user gets the rank. Users missing from the
                    // rank list keep their existing rank.
                    if (rank.getUserIdx() == info.getUserIdx()) {
                        info.setRank(rank.getRow());
                        break;
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private class DayLiveAdapter extends RecyclerAdapter<DayLiveInfo, FamilyDayItemBinding> {

        public DayLiveAdapter(List<DayLiveInfo> datas) {
            super(datas, R.layout.family_day_detail_adapter);
        }

        @Override
        protected void onBindItem(FamilyDayItemBinding binding, DayLiveInfo item, int position) {
            // Reads dayLiveList by position, which is the list handed to the adapter, rather than
            // using item.
            DayLiveInfo dayLiveInfo = dayLiveList.get(position);

            binding.anchorNameView.setText(dayLiveInfo.getAnchorName());

            binding.liveTimeView.setText(TextUtil.formatMinutes(dayLiveInfo.getLiveTime()));
            binding.zhipiaoView.setText(TextUtil.formatNumberOneDecimal((long) dayLiveInfo.getZhipiao()));

            long liushui = dayLiveInfo.getLiushui();

            binding.liushuiView.setText(TextUtil.formatNumberOneDecimal(liushui));

            // Ranked rows (rank > 0) get gray text, a white background and their number. Others
            // get "-", the accent color and a light gray background.
            int rank = dayLiveInfo.getRank();
            binding.liushuiView.setTextColor(getResources().getColor(rank > 0 ? R.color.default_gray : R.color.color_accent));
            binding.rankView.setText(rank > 0 ? String.valueOf(rank) : "-");
            binding.getRoot().setBackgroundColor(Color.parseColor(rank > 0 ? "#ffffff" : "#FAFAFA"));
        }
    }

}
