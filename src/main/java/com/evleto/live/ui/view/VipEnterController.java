/*
 * Queue and host for VIP room-entry animations, showing at most one entry view as its child at a
 * time. addUser plays at once when the host is empty and otherwise appends to users.
 * playNextPending takes queued users in order until one produces a view. refreshForAnchor drops
 * queued users that belong to another anchor and cancels whatever is playing. The EnterEndListener
 * set here is handed to every entry view created.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.evleto.live.AppHolder;
import com.evleto.live.model.RoomUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 贵族进场
 */
public class VipEnterController extends RelativeLayout {
    private EnterEndListener enterEndListener;

    public interface  EnterEndListener {
        View getEnterView();

        void onEnterEnd(RoomUser user);
    }

    /**
     * Users waiting in arrival order for the current entry view to go away.
     */
    private List<RoomUser> users = new ArrayList<>();

    public VipEnterController(Context context) {
        super(context);
    }

    public VipEnterController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipEnterController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addUser(RoomUser user){

        // Any child means an entry is showing, so the user waits at the tail. A user taken by
        // playNextPending while a child is still present goes straight back to the end of the
        // list.
        if (getChildCount() > 0){
            users.add(user);
        }else {
            int level = user.getLevel();
            // Levels 34, 35 and 39 get VipEnterView. Any other user gets BeautifulEnterView only
            // with a positive short background id or guard flag 1; otherwise nothing is added and
            // the user is dropped.
            if (level == 34 || level == 35 || level == 39){
                VipEnterView beautifulEnterView = new VipEnterView(getContext());
                beautifulEnterView.setOnVipEnterEnd(enterEndListener);
                addView(beautifulEnterView);
                beautifulEnterView.setAnimResource(user);
            }else {
                if (user.getShortBgId() > 0 || user.getGuard() == 1){
                    BeautifulEnterView beautifulEnterView = new BeautifulEnterView(getContext());
                    beautifulEnterView.setOnVipEnterEnd(enterEndListener);
                    addView(beautifulEnterView);
                    beautifulEnterView.bindUser(user);
                }
            }
        }
    }

    public void setOnVipEnterEnd(EnterEndListener enterEndListener) {
        this.enterEndListener = enterEndListener;
    }

    /**
     * Takes users in arrival order. A user that qualifies for no view is discarded and the next
     * queued user is tried.
     */
    public void playNextPending(){
        if (users.isEmpty()) {
            return;
        }
        RoomUser user = users.remove(0);
        addUser(user);
        // The loop stops as soon as a view is added, leaving the remaining users queued.
        while (getChildCount() == 0 && !users.isEmpty()) {
            addUser(users.remove(0));
        }
    }

    public void refreshForAnchor(){
        Iterator<RoomUser> iterator = users.iterator();
        while (iterator.hasNext()){
            RoomUser user = iterator.next();
            // Queued users whose star index differs from the current anchor index are removed
            // through the iterator, avoiding ConcurrentModificationException.
            if (user.getStarUserIdx() != AppHolder.getInstance().getCurrentAchorIdx()){
                iterator.remove();
            }
        }

        if (getChildCount() == 0){
            return;
        }

        // Only the first child is cancelled, because addUser adds a view only when there is none.
        View view = getChildAt(0);
        if (view instanceof VipEnterView) {
            ((VipEnterView)view).cancelAnimations();
        } else if (view instanceof BeautifulEnterView) {
            ((BeautifulEnterView)view).cancelAnimation();
        }
    }
}
