package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evleto.live.util.TextUtil;
import com.tiange.rtmpplay.media.IjkVideoView;
import com.tiange.rtmpplay.player.RtmpPlayer;

/**
 * A muted live preview of a top anchor on the home page: the anchor's picture covers the video
 * until the stream plays.
 */
public class HomeAnchorView extends FrameLayout {

    private final RtmpPlayer player;
    private final PictureView coverView;

    public HomeAnchorView(Context context) {
        this(context, null);
    }

    public HomeAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        IjkVideoView videoView = new IjkVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverView = new PictureView(context);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new RtmpPlayer(context, videoView);
        player.setOnPlayStateListener(state ->
                coverView.setVisibility(state == RtmpPlayer.STATE_PLAYING ? GONE : VISIBLE));
    }

    /**
     * Plays the stream, showing the picture until it runs; the stream already playing is kept.
     */
    public void play(String url, String picture) {
        String netUrl = TextUtil.appendUserParams(url);
        if (player.isPlaying() && netUrl.equals(player.getUrl())) {
            return;
        }
        coverView.setImage(picture);
        coverView.setVisibility(VISIBLE);
        player.stop();
        player.play(netUrl);
    }

    public void stop() {
        player.stop();
        coverView.setVisibility(VISIBLE);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        player.stop();
        super.onDetachedFromWindow();
    }
}
