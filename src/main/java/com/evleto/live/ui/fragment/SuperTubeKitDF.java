/*
 * Registers with EventBus from onCreate to onDestroy, so replies are received for the fragment's
 * whole life and not only while its view exists. Its views are filled from main-thread events that
 * answer the socket requests sent by refresh. The push-state reply is split into nine fields. The
 * last field, the push node list, is kept for the line picker, which opens as a child dialog and
 * fetches the figures again when it closes.
 */
package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.evleto.live.binding.BaseLiveInfoBinding;
import com.evleto.live.model.IP;
import com.evleto.live.model.SuperGetAnchorPushInfo;
import com.evleto.live.model.SuperTubeKitInfo;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.df.BaseBindingDF;
import com.evleto.live.util.TextUtil;
import com.ixvera.mengguo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Super-manager tool kit for one streamer ("dialog_idx"): asks the streamer's client for its push
 * state (RoomActivity answers with "codeRate,delay,frameLoss,resolution,traffic,frames,app,version,
 * nodes"), shows the live durations and the room-server addresses, and can move the streamer to
 * the push line typed in the edit box or picked from its push nodes; the stream name opens the
 * fixed playback lines.
 */
public class SuperTubeKitDF extends BaseBindingDF<BaseLiveInfoBinding> implements View.OnClickListener {

    /**
     * Id of the streamer the tool acts on; every socket request here except the server address
     * lookup is sent for it, and the line picker gets it too.
     */
    private long userIdx;
    /**
     * Ninth field of the last push-state reply, handed to the line picker; null until a reply with
     * all nine fields arrives, and set back to null by a shorter one.
     */
    private String pushNodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.super_tube_kit_df);
        userIdx = requireArguments().getLong("dialog_idx");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBindingCreated(BaseLiveInfoBinding binding, Bundle savedInstanceState) {
        binding.setClickListener(this);
        binding.currenPushNodeRl.setOnClickListener(this);
        binding.streamNameTv.setOnClickListener(this);
        binding.streamNameTv.setText(requireArguments().getString("liveFlv"));
        // The first request goes out only once the binding exists, because the replies write
        // straight into its views.
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is sized each time it starts: full width, the height of its content,
        // centered.
        setDialogSize(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void refresh() {
        // Two separate requests; their replies come back as SuperGetAnchorPushInfo and
        // SuperTubeKitInfo events, each handled by its own onEvent below.
        BaseSocket.getInstance().lookupRTMPInfo(userIdx);
        BaseSocket.getInstance().getStarLiveInfo(userIdx);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismissDialog();
                break;
            case R.id.tv_refresh:
                refresh();
                break;
            case R.id.tv_alter_line:
                // Blank or whitespace-only input sends nothing; the trimmed text is sent as bytes
                // in the platform's default charset.
                String line = binding.actionEdit.getText().toString().trim();
                if (!line.isEmpty()) {
                    BaseSocket.getInstance().requestAlterRTMPLine(userIdx, line.getBytes());
                }
                break;
            case R.id.tv_server_ip:
                BaseSocket.getInstance().lookupServerIP(0);
                break;
            case R.id.currenPushNodeRl:
            case R.id.streamNameTv:
                Bundle args = new Bundle();
                // The same picker serves both views: isFlag is true only when it is opened from
                // the push node row. The user id is narrowed to int for it.
                args.putBoolean("isFlag", v.getId() == R.id.currenPushNodeRl);
                args.putString("pushNodeResult", pushNodes);
                args.putInt("userIdx", (int) userIdx);
                ChangeCdnFragment lines = new ChangeCdnFragment();
                lines.setArguments(args);
                // When the picker closes, the push state is fetched again, so a line change made
                // there shows here.
                lines.setDismissListener(this::refresh);
                lines.show(getChildFragmentManager());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SuperGetAnchorPushInfo info) {
        // The limit of 9 keeps any further commas in the last field: "a,b,c,d,e,f,g,h,n1,n2" gives
        // nine parts with parts[8] = "n1,n2". A reply with fewer fields fills only the first views
        // and leaves the rest unchanged.
        String[] parts = TextUtil.toStringValue(info.getReslut()).split(",", 9);
        android.widget.TextView[] views = {binding.currentCodeRateTv, binding.delayTv, binding.frameLossRateTv,
                binding.resolvingPowerTv, binding.uploadedTrafficTv, binding.framesNumberTv,
                binding.currentAppTv, binding.currentVersionTv, binding.currenPushNodeTv};
        for (int i = 0; i < views.length && i < parts.length; i++) {
            views[i].setText(parts[i]);
        }
        // Only a full reply carries the node field; for example, five parts leave pushNodes null.
        pushNodes = parts.length == views.length ? parts[8] : null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SuperTubeKitInfo info) {
        binding.liveDurationTv.setText(String.valueOf(info.getTotalDuration()));
        binding.availableTimeTv.setText(String.valueOf(info.getValidDuration()));
    }

    /** Room-server addresses (socket message 20081); lists of other types are not for this dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<?> list) {
        // Addresses are joined one per line as ip:port, and an empty list clears the text. The
        // first item that is not an IP returns before the view is touched.
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            if (!(item instanceof IP)) {
                return;
            }
            IP ip = (IP) item;
            sb.append(sb.length() == 0 ? "" : "\n").append(ip.getIp()).append(':').append(ip.getPort());
        }
        binding.roomIpTv.setText(sb);
    }
}
