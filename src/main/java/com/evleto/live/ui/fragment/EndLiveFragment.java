/*
 * Shows the end-of-broadcast summary and lets the viewer leave or follow another anchor.
 * newInstance packs the room's anchor list and the LeaveInfo into arguments. onCreate unpacks them
 * and picks the ended anchor's photo, and onViewCreated fills the counters and the time, then
 * loads that photo as a blurred background. Button taps go to the EndListener inherited from
 * EndFragment.
 */
package com.evleto.live.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.evleto.live.binding.EndLiveFragmentBinding;
import com.evleto.live.model.LeaveInfo;
import com.evleto.live.model.Room;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.User;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.ImageLoader;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.ixvera.mengguo.R;

import java.util.ArrayList;

/**
 * view showed when livecast end
 *
 */
public class EndLiveFragment extends EndFragment implements View.OnClickListener {
    private EndLiveFragmentBinding binding;

    private ArrayList<RoomUser> anchorList;
    private LeaveInfo leaveInfo;
    private String anchorPhoto;

    public static EndLiveFragment newInstance(Room room, LeaveInfo info) {
        EndLiveFragment fragment = new EndLiveFragment();
        Bundle args = new Bundle();
        // The key is "room", but the value stored is the anchor list, which onCreate reads back as
        // an ArrayList.
        args.putSerializable("room", room.getAnchorList());
        args.putSerializable("leaveinfo", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            anchorList = (ArrayList<RoomUser>) getArguments().getSerializable("room");
            leaveInfo = (LeaveInfo) getArguments().getSerializable("leaveinfo");

            // Every entry is checked, so if several anchors share the id, the last one's photo
            // wins; null entries are skipped.
            for (RoomUser ru : anchorList) {
                if (ru != null && ru.getIdx() == leaveInfo.getAnchorId()) {
                    anchorPhoto = ru.getPhoto();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.end_live_fragment, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.userCountView.setText(TextUtil.formatNumberTwoDecimals(leaveInfo.getUserCount()));
        binding.hotCountView.setText(TextUtil.formatNumberTwoDecimals(leaveInfo.getHotCount()));
        binding.receiveView.setText(TextUtil.formatNumberTwoDecimals(leaveInfo.getReceiveLs()));
        int leaveTime = leaveInfo.getLiveTime();
        // Users for whom haveRoomPassword is true always see zero.
        if (User.get().haveRoomPassword())
            leaveTime = 0;
        // Splits the value by 60 into quotient and remainder, e.g. 125 gives 2 and 5, which
        // getTime shows as "02" and "05".
        int hour = leaveTime / 60;
        int second = leaveTime % 60;
        binding.liveTimeView.setText(getString(R.string.live_total_time, getTime(hour), getTime(second)));

        if (TextUtils.isEmpty(anchorPhoto)) {
            return;
        }

        ImageLoader.load(anchorPhoto, new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                // Fresco guarantees the result bitmap only during this callback. A copy is
                // therefore blurred in place and posted to the UI thread afterwards.
                Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
                net.qiujuer.genius.blur.StackBlur.blur(copy, 50, true);
                final FragmentActivity activity = getActivity();
                // A detached fragment has no activity, and the blurred image is then dropped.
                if (activity == null) {
                    return;
                }

                activity.runOnUiThread(() -> showBitmap(copy));
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }

            private void showBitmap(Bitmap bitmap) {
                binding.backgroundView.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.bt_end_room:
                if (listener != null) {
                    listener.onEndRoom();
                }
                break;

            case R.id.bt_stay_room:
                if (listener == null) {
                    return;
                }

                RoomUser anchor = null;
                // Picks the first anchor whose online flag is not 0. If none is online, the room
                // is ended and a toast explains why.
                for (RoomUser ru : anchorList) {
                    if (ru.getOnline() == 0) continue;
                    anchor = ru;
                    break;
                }
                if (anchor == null) {
                    listener.onEndRoom();
                    ToastUtil.showToast(R.string.all_anchor_off);
                    return;
                }

                listener.onAnchorSelected(anchor);
                break;
        }
    }

    private String getTime(int time) {
        // Pads to two digits: 5 becomes "05", 12 stays "12".
        return time < 10 ? "0" + time : String.valueOf(time);
    }
}
