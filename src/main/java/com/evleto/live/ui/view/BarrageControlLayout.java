/*
 * Coordinates four BarrageLayout lanes and a shared queue of pending barrages. addBarrage queues
 * an item and tries to place it. Each lane that finishes its animation calls onBarrageEnd, which
 * pulls the next item. A lane takes the oldest queued barrage whose type it accepts, but only
 * while it is empty and visible. The view's height decides how many lanes are visible, and a lane
 * is filled as soon as it becomes visible.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evleto.live.model.Barrage;
import com.evleto.live.model.IBarrage;
import com.evleto.live.model.User;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.LinkedList;
import java.util.List;

public class BarrageControlLayout extends LinearLayout implements BarrageLayout.OnBarrageEndListener {

    /**
     * There are four lanes, and their order matters: dispatchBarrages scans from index 0 and stops
     * at the first lane that starts a barrage.
     */
    private final BarrageLayout[] layouts = new BarrageLayout[4];
    private final List<IBarrage> pendingBarrages = new LinkedList<>();

    public BarrageControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarrageControlLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageControlLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        layouts[0] = findViewById(R.id.barrage0);
        layouts[1] = findViewById(R.id.barrage1);
        layouts[2] = findViewById(R.id.barrage2);
        layouts[3] = findViewById(R.id.barrage3);
        // Lanes 1 and 3 accept the same types (0, 1, 3), so ordinary chat can use either one. Lane
        // 0 and lane 2 each take a separate set of special types.
        layouts[0].setReceiveType(7, 8, 9, 100);
        layouts[1].setReceiveType(0, 1, 3);
        layouts[2].setReceiveType(5, 6, 10);
        layouts[3].setReceiveType(0, 1, 3);
        for (BarrageLayout layout : layouts) {
            layout.setOnBarrageEndListener(this);
        }
    }

    public void addBarrage(IBarrage barrage) {
        // Items stay queued until some empty, visible lane accepts their type. An item whose type
        // no lane accepts is never removed.
        pendingBarrages.add(barrage);
        dispatchBarrages();
    }

    @Override
    public void onBarrageEnd() {
        // When the user is not logged in, finished lanes do not pull more items; the queue only
        // moves on the next addBarrage.
        if (!User.get().isLogin()) return;
        dispatchBarrages();
    }

    private void dispatchBarrages() {
        // At most one barrage is started per call, because of the break. Each later lane end or
        // addBarrage call triggers another pass.
        for (BarrageLayout layout : layouts) {
            if (layout.getVisibility() == View.VISIBLE) {
                if (tryShowBarrage(layout)) {
                    break;
                }
            }
        }
    }

    private boolean tryShowBarrage(BarrageLayout layout) {
        if (layout.getChildCount() == 0) {
            // The flag becomes true when a second queued item of an accepted type exists behind
            // the chosen one. BarrageLayout then shortens the mid-screen pause from 5000 to 3000
            // ms.
            boolean type = false;
            IBarrage first = null;
            for (IBarrage barrage : pendingBarrages) {
                if (barrage == null) continue;
                if (layout.acceptsType(barrage.getType())) {
                    if (first == null) {
                        first = barrage;
                    } else {
                        type = true;
                        break;
                    }
                }
            }
            if (first != null) {
                // This removes the first element equal to the chosen item, which keeps the queue
                // in FIFO order.
                pendingBarrages.remove(first);
                layout.showBarrage(first, type);
                return true;
            }
        }
        return false;
    }

    private IBarrage getNextBarrage() {
        List<IBarrage> list = pendingBarrages;
        if (CommonUtils.isEmpty(list)) return null;
        return list.remove(0);
    }

    public void cancelAnimations() {
        for (BarrageLayout layout : layouts) {
            IBarrage barrage = layout.getBarrage();
            // Lanes showing full-server barrages keep animating. Only their shared linear animator
            // is cancelled, and cancelling it still fires the end callback that clears the lane.
            if (barrage instanceof Barrage && !((Barrage) barrage).isFullServer()) {
                layout.cancelAnimation();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Queued items are dropped when the view leaves the window, so a re-attached view starts
        // with an empty queue.
        pendingBarrages.clear();
        super.onDetachedFromWindow();
    }

    public void setOnBarrageListener(BarrageLayout.BarrageClickListener listener) {
        for (BarrageLayout layout : layouts) {
            layout.setBarrageListener(listener);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each lane needs 65 dp of height. For example, at density 3 a height of 600 px gives 600
        // / 195 = 3 lanes, so lanes 0–2 are visible and lane 3 is INVISIBLE. INVISIBLE keeps the
        // lane's space in the layout.
        int availableLines = h / DensityUtil.dpToPx(65.0F);
        for (int i = 0; i < layouts.length; i++) {
            BarrageLayout layout = layouts[i];
            int visible = i < availableLines ? VISIBLE : INVISIBLE;
            if (layout.getVisibility() != visible) {
                layout.setVisibility(visible);
                if (visible == VISIBLE) {
                    // A lane that has just become visible is filled right away instead of waiting
                    // for another lane to finish.
                    tryShowBarrage(layout);
                }
            }
        }
    }
}
