/*
 * Runs CHANNEL_COUNT TextView rows plus a first-in, first-out queue. A row's tag holds the Gift it
 * shows, and a null tag marks the row free. showNext moves queued gifts into free rows. refresh
 * rewrites a row's text and restarts its timer, and each row's rowEnds runnable frees that row and
 * pulls in the next gift. Lucky wins and gift rains only add to a gift that is already shown or
 * queued.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleto.live.model.Gift;
import com.evleto.live.model.GiftRain;
import com.evleto.live.model.LuckyWin;

import java.util.LinkedList;

/**
 * The strip of the room where gift combos run, one row per sender; the layer above it places its
 * views by the strip's position and height.
 */
public class GiftChannelLayout extends LinearLayout {

    public interface GiftChannelListener {
        void onChannelCreated(GiftChannelLayout giftChannel);

        void onGiftClick(Gift gift);
    }

    private static final int CHANNEL_COUNT = 2;
    private static final long SHOW_MILLIS = 3000;
    // Gifts waiting for a free row, in arrival order
    private final LinkedList<Gift> queue = new LinkedList<>();
    // The pending end of each row's display
    private final Runnable[] rowEnds = new Runnable[CHANNEL_COUNT];
    /**
     * Package-private so GiftControlLayout can set it; it receives the Gift held by a tapped row.
     */
    GiftChannelListener listener;

    public GiftChannelLayout(Context context) {
        this(context, null);
    }

    public GiftChannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < CHANNEL_COUNT; i++) {
            final int index = i;
            // One runnable per row, kept so refresh and hideRow can cancel exactly that row's
            // pending end.
            rowEnds[i] = () -> {
                hideRow(index);
                showNext();
            };
            TextView row = new TextView(context);
            row.setVisibility(GONE);
            row.setOnClickListener(v -> {
                if (listener != null && v.getTag() instanceof Gift) {
                    listener.onGiftClick((Gift) v.getTag());
                }
            });
            addView(row);
        }
    }

    /**
     * A gift equal to one shown or queued (same sender, receiver and gift) is merged into it;
     * otherwise it takes a free row or waits in the queue.
     */
    public void addGift(Gift gift) {
        // Rows are searched before the queue. A queued gift that is merged only changes its data;
        // its text is written once it gets a row.
        Gift same = findGift(gift.getFromUserIdx(), gift.getToUserIdx(), gift.getGiftId());
        if (same != null) {
            same.mergeGift(gift);
            refresh(same);
            return;
        }
        queue.add(gift);
        showNext();
    }

    public void addLuckyWin(LuckyWin win) {
        // A win for a gift that is neither shown nor queued is dropped.
        Gift gift = findGift(win.getFromUserIdx(), win.getToUserIdx(), win.getGiftId());
        if (gift != null) {
            gift.getLuckyWinList().add(win);
            refresh(gift);
        }
    }

    public void addGiftRain(GiftRain rain) {
        Gift gift = findGift(rain.getFromIdx(), rain.getToIdx(), rain.getGiftId());
        if (gift != null) {
            gift.setGiftRain(rain);
            refresh(gift);
        }
    }

    public void clear() {
        queue.clear();
        // hideRow also cancels each row's pending end, so an old timer cannot end a gift shown
        // after the clear.
        for (int i = 0; i < getChildCount(); i++) {
            hideRow(i);
        }
    }

    private Gift findGift(long fromIdx, long toIdx, int giftId) {
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof Gift && isSame((Gift) tag, fromIdx, toIdx, giftId)) {
                return (Gift) tag;
            }
        }
        for (Gift gift : queue) {
            if (isSame(gift, fromIdx, toIdx, giftId)) {
                return gift;
            }
        }
        return null;
    }

    private static boolean isSame(Gift gift, long fromIdx, long toIdx, int giftId) {
        return gift.getFromUserIdx() == fromIdx && gift.getToUserIdx() == toIdx && gift.getGiftId() == giftId;
    }

    private void showNext() {
        // Fills free rows in index order while gifts are waiting; with both rows busy, a third
        // gift stays queued until one row's end runs.
        for (int i = 0; i < getChildCount() && !queue.isEmpty(); i++) {
            View row = getChildAt(i);
            if (row.getTag() == null) {
                row.setTag(queue.poll());
                row.setVisibility(VISIBLE);
                refresh((Gift) row.getTag());
            }
        }
    }

    /**
     * Rewrites the row showing this gift and keeps it up for SHOW_MILLIS after its last change.
     */
    private void refresh(Gift gift) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView row = (TextView) getChildAt(i);
            // Matched by identity, so only the row holding this very object is rewritten; a gift
            // still in the queue changes no row.
            if (row.getTag() != gift) {
                continue;
            }
            // Sums all lucky wins, for example wins of 2 and 3 show as x5; a total of zero leaves
            // that part out.
            int wins = 0;
            for (LuckyWin win : gift.getLuckyWinList()) {
                wins += win.getWinCount();
            }
            row.setText(gift.getFromName() + " 送 " + gift.getName() + " x" + gift.getCount()
                    + (wins > 0 ? " 中奖x" + wins : "")
                    + (gift.getGiftRain() != null ? " 礼物雨x" + gift.getGiftRain().getCount() : ""));
            // Cancelling first makes the timer restart: a gift merged 2 s into its 3000 ms stays
            // up until 3000 ms after that merge.
            row.removeCallbacks(rowEnds[i]);
            row.postDelayed(rowEnds[i], SHOW_MILLIS);
        }
    }

    private void hideRow(int index) {
        View row = getChildAt(index);
        row.removeCallbacks(rowEnds[index]);
        row.setTag(null);
        row.setVisibility(GONE);
    }

    /**
     * The strip's laid-out height, which is 0 before the first layout.
     */
    public int getChannelHeight() {
        return getHeight();
    }
}
