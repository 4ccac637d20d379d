/*
 * Dialog that shows the anchor rank for the user passed to setUser. Creating the view sends a GET
 * request with that user's index. showRank then fills the avatar, nickname, position, rank line
 * and cash figures on the main thread, and the refresh icon repeats the request. The two action
 * buttons call the RankActionListener and then dismiss the dialog. setUser must be called before
 * the view is created, and the listener must be set before a button is tapped, because both are
 * read without null checks.
 */
package com.evleto.live.ui.df;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evleto.live.binding.AnchorRankBinding;
import com.evleto.live.model.AnchorRank;
import com.evleto.live.model.RoomUser;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.ui.fragment.BaseDialogFragment;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class AnchorRankDF extends BaseDialogFragment implements View.OnClickListener {

    private AnchorRankBinding binding;
    private RoomUser user;
    private RankActionListener listener;

    public void setUser(RoomUser user) {
        this.user = user;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.anchor_rank_df, container, false);
        binding.setClickListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Sets the window animation style used when the dialog appears and disappears.
            window.getAttributes().windowAnimations = R.style.popwin_anim_style;
        }
        // The progress bar is filled to 100 no matter what data loads.
        binding.progressBar.setProgress(100);
        loadRank();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_view_rank:
                listener.onRankViewed();
                dismiss();
                break;
            case R.id.bt_help_ta:
                listener.onHelpRequested();
                dismiss();
                break;
            case R.id.iv_refresh:
                loadRank();
                break;
        }
    }

    private void loadRank() {
        // Results are delivered on the main thread and the subscription is bound to this
        // fragment's lifecycle. Failures go to the second subscribe argument.
        RxHttp.get("/Rank/GetAchorRank")
                .add("useridx", user.getIdx())
                .asResponse(AnchorRank.class)
                .to(RxLife.toMain(this))
                .subscribe(this::showRank, _$$Lambda$AnchorRankDF$BCl9WErID7MVB4oiNG0sAKMcLPc.INSTANCE);
    }

    private void showRank(AnchorRank rank) {
        binding.avatar.setImageSquareDp(user.getPhoto(), 48);
        binding.nickname.setText(user.getNickname());
        binding.position.setText(String.valueOf(rank.getPos()));
        binding.position.setVisibility(View.VISIBLE);
        binding.rankInfo.setText(getString(R.string.rank_info, rank.getRank()));
        // Rank 0 hides the position and replaces the rank line with a fixed text. Rank 1 and the
        // other ranks use their own detail strings.
        if (rank.getRank() == 0) {
            binding.position.setVisibility(View.GONE);
            binding.rankInfo.setText("未上榜");
            binding.rankDetail.setText(getString(R.string.rank_detail_none, rank.gettPosCash()));
        } else if (rank.getRank() == 1) {
            binding.rankDetail.setText(getString(R.string.rank_detail_first, rank.gettPosCash()));
        } else {
            // The detail for the other ranks also names the place just above, together with
            // gettRankCash: rank 5 passes 4.
            binding.rankDetail.setText(getString(R.string.rank_detail_info, rank.gettPosCash(), rank.getRank() - 1, rank.gettRankCash()));
        }
        binding.runningWater.setText(getString(R.string.running_water, rank.getLscash()));
    }

    static void showLoadError(ErrorInfo error) {
        // Shows a fixed failure message through ErrorInfo.show.
        error.show("数据获取失败，请稍后再试");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is positioned in onStart, when its window exists.
        showAtBottom();
    }

    public void setOnRankActionListener(RankActionListener listener) {
        this.listener = listener;
    }

    public interface RankActionListener {
        void onRankViewed();

        void onHelpRequested();
    }
}
