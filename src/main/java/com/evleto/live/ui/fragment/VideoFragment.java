/*
 * Shows a live room's video. A main RtmpPlayer draws into videoView and plays the anchor's stream,
 * with a cover image and a loading panel over it until the player reports it is playing. A second
 * RtmpPlayer in toVideoView plays a PK opponent's stream. Entering PK shrinks the main view with
 * an animation and reveals the opponent view; setFullScreen and changeAnchor restore it. Each
 * stream is set up with startPlayer before playStream. The players, anchor and liveState are
 * shared by the lifecycle callbacks, the public controls and the EventBus handlers, which are
 * registered between onCreateView and onDestroyView.
 */
package com.evleto.live.ui.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evleto.live.binding.BaseVideoBinding;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.model.Action;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.ChangeStreamUrl;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.User;
import com.evleto.live.ui.activity.RoomActivity;
import com.evleto.live.util.ChannelUtils;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.ImageLoader;
import com.evleto.live.util.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;
import com.tiange.rtmpplay.player.RtmpPlayer;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends Fragment {
    private BaseVideoBinding binding;
    /**
     * Cover URL shown while the stream is not playing. loadCover replaces it with the URL it
     * loads, and updateLiveState and restartPlayer reload it.
     */
    private String bigPicUrl = "";
    private RtmpPlayer mainPlayer;
    private RtmpPlayer pkPlayer;
    private Anchor anchor;
    /**
     * Last player state handled by updateLiveState. Because it starts at -1, an initial report of
     * -1 is skipped as a repeat, while 1 or 2 are handled.
     */
    private int liveState = -1;
    private String loadingText = "";
    /**
     * sizeAnimator holds the shrink and marginAnimator the expand. Both are cancelled before
     * either starts, so only one of them writes videoView's params at a time.
     */
    private ValueAnimator sizeAnimator;
    private ValueAnimator marginAnimator;
    private ValueAnimator fireAnimator;
    /**
     * Last target percent for the guideline, with a requested level of 0 stored as 0.5.
     */
    private float fireLevel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingText = getString(R.string.loading);
        // The arguments must carry an Anchor under "anchor", because onCreateView and playStream
        // read the anchor field without a null check.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        Anchor a = (Anchor) args.get("anchor");
        if (a == null) {
            return;
        }
        bigPicUrl = a.getBigPic();
        this.anchor = a;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the event handlers run only while
        // the view and players exist.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.video_fragment, container, false);
        mainPlayer = new RtmpPlayer(getActivity(), binding.videoView);
        pkPlayer = new RtmpPlayer(getActivity(), binding.toVideoView);
        // The PK view keeps its layout margin plus the status bar height. Its height is three
        // quarters of the screen width, computed in integer steps: 1080/4 = 270, times 3 = 810 px,
        // and 1082 px also gives 810.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toVideoView.getLayoutParams();
        params.topMargin += DensityUtil.getStatusBarHeight(requireActivity());
        params.height = DensityUtil.getScreenWidth(requireActivity()) / 4 * 3;
        binding.toVideoView.setLayoutParams(params);
        // The player is initialised for this anchor and room before the first play, and the state
        // listener is set before playStream so the first reported state reaches updateLiveState.
        startPlayer(anchor.getUserIdx(), anchor.getRoomId());
        mainPlayer.setOnStateChangeListener(state -> {
            updateLiveState(state);
        });
        playStream(bigPicUrl, anchor.getFlv());
        return binding.getRoot();
    }

    /**
     * Starts the PK display. The main view shrinks over 600 ms, and a timer of the same length,
     * bound to this fragment through RxLife, turns the opponent view black once the shrink ends.
     * The opponent stream address is built from anchorId and is played only if pkPlayer exists and
     * is ready.
     */
    public void showVideoDelayed(long anchorId) {
        shrinkVideo();
        Observable.timer(600L, TimeUnit.MILLISECONDS)
                .to(RxLife.toMain(this))
                .subscribe(o -> setBlackBackground(o));
        // the PK opponent's stream
        if (pkPlayer != null && pkPlayer.isReady()) {
            pkPlayer.play("http://pili-live-hdl.stream.example/live/" + anchorId + "time" + anchorId + ".flv");
        }
        binding.toVideoView.setVisibility(View.VISIBLE);
    }

    private void setBlackBackground(Long o) {
        binding.toVideoView.setBackgroundColor(Color.BLACK);
    }

    /**
     * Ends the PK display. true animates the main view up to screen size; false snaps it to
     * MATCH_PARENT (-1) width and height with no top margin. In both cases the opponent player is
     * released, the fire and opponent view are hidden, and the opponent background is reset to
     * transparent.
     */
    public void setFullScreen(boolean fullScreen) {
        CommonUtils.cancelRunning(sizeAnimator, marginAnimator);
        if (fullScreen) {
            expandVideo();
        } else {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) binding.videoView.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.topMargin = 0;
            binding.videoView.setLayoutParams(layoutParams);
        }
        if (pkPlayer != null) {
            pkPlayer.release();
        }
        binding.ivFire.setVisibility(View.GONE);
        binding.toVideoView.setVisibility(View.GONE);
        binding.toVideoView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void shrinkVideo() {
        CommonUtils.cancelRunning(sizeAnimator, marginAnimator);
        // Target top margin is the status bar height plus 80 dp; target height is three quarters
        // of the screen width (1080 → 810).
        float textTop = DensityUtil.getStatusBarHeight(getContext()) + DensityUtil.dp2px(80f);
        int screenWidth = DensityUtil.getScreenWidth(requireActivity());
        int targetHeight = (int) (screenWidth / 4.0f * 3.0f);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) binding.videoView.getLayoutParams();
        // Start values are the current measured size and margin, so a shrink that interrupts an
        // expand continues from where the expand stopped.
        int sourceWidth = binding.videoView.getWidth();
        int sourceHeight = binding.videoView.getHeight();
        int sourceTopMargin = layoutParams.topMargin;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator());
        float finalTextTop = textTop;
        // The lambda captures this one LayoutParams object and mutates it on every frame.
        animator.addUpdateListener(animation -> updateShrinkFrame(sourceWidth, screenWidth, layoutParams,
                sourceHeight, targetHeight, sourceTopMargin, finalTextTop, animation));
        animator.start();
        sizeAnimator = animator;
    }

    private void updateShrinkFrame(int sourceWidth, int screenWidth, ViewGroup.MarginLayoutParams layoutParams,
                                   int sourceHeight, int targetHeight, int sourceTopMargin, float textTop,
                                   ValueAnimator animation) {
        float curValue = (float) animation.getAnimatedValue();
        // Each value moves linearly with the animated fraction. Example: a 1080×1920 view on a
        // 1080 px screen at fraction 0.5 gets width 1080-(1080-540)*0.5 = 810 and height
        // 1920-(1920-810)*0.5 = 1365. On the frame where the fraction is exactly 1, width is set
        // to 0 instead of 540.
        layoutParams.width = (int) (curValue == 1 ? 0 : sourceWidth - (sourceWidth - screenWidth / 2.0f) * curValue);
        layoutParams.height = (int) (sourceHeight - (sourceHeight - targetHeight) * curValue);
        layoutParams.topMargin = (int) (sourceTopMargin + (textTop - sourceTopMargin) * curValue);
        binding.videoView.setLayoutParams(layoutParams);
    }

    /**
     * Mirrors shrinkVideo: over 600 ms the view goes from its current size and margin to full
     * screen width and height with a zero top margin.
     */
    private void expandVideo() {
        CommonUtils.cancelRunning(sizeAnimator, marginAnimator);
        int screenWidth = DensityUtil.getScreenWidth(requireActivity());
        int screenHeight = DensityUtil.getScreenHeight(requireActivity());
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) binding.videoView.getLayoutParams();
        int sourceWidth = binding.videoView.getWidth();
        int sourceHeight = binding.videoView.getHeight();
        int sourceTopMargin = layoutParams.topMargin;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> updateExpandFrame(layoutParams, sourceWidth,
                screenWidth, sourceHeight, screenHeight, sourceTopMargin, animation));
        animator.start();
        marginAnimator = animator;
    }

    private void updateExpandFrame(ViewGroup.MarginLayoutParams layoutParams, int sourceWidth,
                                   int screenWidth, int sourceHeight, int screenHeight,
                                   int sourceTopMargin, ValueAnimator animation) {
        float curValue = (float) animation.getAnimatedValue();
        layoutParams.width = (int) (sourceWidth + (screenWidth - sourceWidth) * curValue);
        layoutParams.height = (int) (sourceHeight + (screenHeight - sourceHeight) * curValue);
        // The margin falls linearly to 0, so a 200 px margin is 100 px at fraction 0.5.
        layoutParams.topMargin = (int) (sourceTopMargin - sourceTopMargin * curValue);
        binding.videoView.setLayoutParams(layoutParams);
    }

    /**
     * Animates the guideline's percent to the level over 2 s and shows the fire image for any
     * non-zero level. A level of 0 maps to 0.5. If the mapped target equals the stored one, only
     * the visibility changes; for example, a second call with 0.7 does not animate again.
     */
    public void setFireLevel(float fireLevel) {
        float requestedLevel = fireLevel;
        binding.ivFire.setVisibility(fireLevel == 0 ? View.GONE : View.VISIBLE);
        // a level of 0 hides the fire and moves the guideline back to the middle
        fireLevel = fireLevel == 0 ? 0.5f : fireLevel;
        if (this.fireLevel == fireLevel) {
            return;
        }
        this.fireLevel = fireLevel;
        // A running animation is cancelled and the new one continues from where the guideline
        // stopped, without reloading the image. Otherwise, a positive level first loads and shows
        // the fire asset.
        if (fireAnimator != null && fireAnimator.isRunning()) {
            fireAnimator.cancel();
        } else if (requestedLevel > 0) {
            ImageLoader.loadAsset(binding.ivFire, "fire.webp");
            binding.ivFire.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams marginLayoutParams =
                (ConstraintLayout.LayoutParams) binding.guideline.getLayoutParams();
        // The animation starts from the guideline's current percent rather than the stored level,
        // so an interrupted animation does not jump.
        fireAnimator = ValueAnimator.ofFloat(marginLayoutParams.guidePercent, fireLevel);
        fireAnimator.setDuration(2000);
        fireAnimator.addUpdateListener(animation -> updateFireFrame(marginLayoutParams, animation));
        fireAnimator.start();
    }

    private void updateFireFrame(ConstraintLayout.LayoutParams marginLayoutParams, ValueAnimator animation) {
        marginLayoutParams.guidePercent = (Float) animation.getAnimatedValue();
        binding.guideline.setLayoutParams(marginLayoutParams);
    }

    /**
     * If the new anchor is flagged as in PK, the flag is cleared and only the opponent player and
     * views are removed, leaving the main view's size as it is. Otherwise setFullScreen(false)
     * restores the main view at once. An anchor with no stream pauses the main player and shows
     * its cover.
     */
    public void changeAnchor(Anchor anchor) {
        String flv = anchor.getFlv();
        if (anchor.isPking()) {
            anchor.setPking(false);
            if (pkPlayer != null) {
                pkPlayer.release();
            }
            binding.ivFire.setVisibility(View.GONE);
            binding.toVideoView.setVisibility(View.GONE);
        } else {
            setFullScreen(false);
        }
        this.anchor = anchor;
        if (TextUtils.isEmpty(flv)) {
            pauseMainPlayer();
            loadCover(anchor.getBigPic());
        } else {
            playStream(anchor.getBigPic(), flv);
        }
    }

    /**
     * Fed by the player's state listener, showAnchorLeaving and resetState. It skips while binding
     * is null and when the state repeats the recorded one.
     */
    private synchronized void updateLiveState(int state) {
        if (binding == null || liveState == state) {
            return;
        }
        switch (state) {
            // States -1 and 1 show the cover and loading text, except for a live-manager anchor,
            // whose cover and loading are hidden instead.
            case -1:
            case 1:
                if (anchor.isLiveManager()) {
                    binding.sdCover.setVisibility(View.GONE);
                    hideLoading();
                } else {
                    binding.tvLoading.setText(loadingText);
                    showLoading();
                    loadCover(bigPicUrl);
                }
                break;
            // State 2 asks a RoomActivity host to reset its slide. If the previous state was 4 it
            // returns there, keeping the views and leaving liveState at 4. Any other state number
            // is only recorded.
            case 2:
                FragmentActivity activity = getActivity();
                if (activity instanceof RoomActivity) {
                    ((RoomActivity) activity).resetSlide();
                }
                if (liveState == 4) {
                    return;
                }
                binding.sdCover.setVisibility(View.GONE);
                hideLoading();
                break;
        }
        liveState = state;
    }

    public void pauseMainPlayer() {
        if (mainPlayer != null) {
            mainPlayer.pause();
        }
    }

    /**
     * The fields are nulled after release, so the later calls that check for null do nothing.
     */
    public void releasePlayers() {
        if (mainPlayer != null) {
            mainPlayer.release();
            mainPlayer = null;
        }
        if (pkPlayer != null) {
            pkPlayer.release();
            pkPlayer = null;
        }
    }

    /**
     * Re-initialises the main player for the user's idx in the current anchor's room, then plays
     * that user's stream with their photo as cover. Ignored until an anchor is set.
     */
    public void onUserUpdate(RoomUser user) {
        if (anchor == null) {
            return;
        }
        startPlayer(user.getIdx(), anchor.getRoomId());
        playStream(user.getPhoto(), user.getLiveFlv());
    }

    /**
     * A live-manager anchor hides the cover and loading at once; any other anchor gets its cover
     * loaded and the loading text reset.
     */
    public void playStream(String cover, String flv) {
        if (anchor.isLiveManager()) {
            binding.sdCover.setVisibility(View.GONE);
            binding.llLoading.setVisibility(View.GONE);
        } else {
            loadingText = getString(R.string.loading);
            loadCover(cover);
        }
        // Without a stream address nothing plays and the live-manager flag is kept.
        if (TextUtils.isEmpty(flv)) {
            hideLoading();
            return;
        }
        // Clearing the flag means later state reports show the cover and loading again. User
        // parameters are appended to the address, and it plays only if the player exists and is
        // ready.
        anchor.setLiveManager(false);
        flv = TextUtil.appendUserParams(flv);
        RtmpPlayer player = mainPlayer;
        if (player != null && player.isReady()) {
            player.play(flv);
        }
    }

    public void hideLoading() {
        binding.llLoading.setVisibility(View.GONE);
    }

    public void showLoading() {
        ImageLoader.loadAsset(binding.ivWaiting, "loading.webp");
        binding.llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The leaving text is set before updateLiveState(1), which copies loadingText into tvLoading
     * when it shows the panel. That update is skipped if state 1 is already recorded.
     */
    public void showAnchorLeaving() {
        RtmpPlayer player = mainPlayer;
        loadingText = getString(R.string.anchor_leaving);
        updateLiveState(1);
        if (player != null) {
            player.pause();
        }
    }

    public void resumePlayer() {
        RtmpPlayer player = mainPlayer;
        if (player == null) {
            return;
        }
        loadingText = getString(R.string.loading);
        binding.tvLoading.setText(loadingText);
        player.resume();
    }

    /**
     * liveState is reset to -1 first so updateLiveState(1) is not skipped as a repeat, and the
     * flag is cleared so the cover-and-loading branch runs.
     */
    public void resetState() {
        anchor.setLiveManager(false);
        liveState = -1;
        updateLiveState(1);
    }

    /**
     * Shows the last cover with the loading panel hidden, then pauses the main player.
     */
    public void restartPlayer() {
        RtmpPlayer player = mainPlayer;
        if (player == null) {
            return;
        }
        loadCover(bigPicUrl);
        hideLoading();
        player.pause();
    }

    /**
     * The cover is always made visible. An empty URL shows a bundled resource. When
     * RoomStatsManager reports isRichClub2, a fixed resource is shown and the URL is not recorded.
     */
    public void loadCover(String coverUrl) {
        SimpleDraweeView sdCover = binding.sdCover;
        sdCover.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(coverUrl)) {
            sdCover.setImageURI(Uri.parse("res:///2131623944"));
        } else {
            if (RoomStatsManager.getInstance().isRichClub2()) {
                sdCover.setImageURI(Uri.parse("res:///2131231583"));
                return;
            }
            // "a_250.png" becomes "a_640.png", and the result is stored as bigPicUrl.
            if (coverUrl.endsWith("_250.png")) {
                coverUrl = coverUrl.replace("_250.png", "_640.png");
            }
            bigPicUrl = coverUrl;
            // The content description holds the URL last loaded into the view, so a repeat of the
            // same URL returns early.
            if (coverUrl.equals(sdCover.getContentDescription())) {
                return;
            }
            sdCover.setContentDescription(coverUrl);
            ImageLoader.load(bigPicUrl, sdCover, 360, 640);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Action action) {
        RtmpPlayer player = mainPlayer;
        if (player == null) {
            return;
        }
        switch (action.getAction()) {
            case 1:
                player.pause();
                break;
            case 2:
                if (anchor != null && CommonUtils.isNotEmpty(anchor.getFlv())) {
                    player.resume();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeStreamUrl changeStreamUrl) {
        if (anchor.getUserIdx() == changeStreamUrl.getAnchorId()) {
            playStream(anchor.getBigPic(), changeStreamUrl.getStreamUrl());
        }
    }

    /**
     * Passes the viewer's own idx, the anchor and room ids, the channel name and true. Does
     * nothing once the player is released.
     */
    private void startPlayer(long anchorId, long roomId) {
        RtmpPlayer player = mainPlayer;
        if (player == null) {
            return;
        }
        player.init(User.get().getIdx(), anchorId, roomId, ChannelUtils.getChannelName(), true);
    }


    @Override
    public void onDestroyView() {
        releasePlayers();
        CommonUtils.cancelRunning(fireAnimator, sizeAnimator, marginAnimator);
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
