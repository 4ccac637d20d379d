/*
 * Base for the views shown when a live broadcast ends; subclasses report end-room and
 * anchor-switch choices through the EndListener set here.
 */
package com.evleto.live.ui.fragment;

import androidx.fragment.app.Fragment;

import com.evleto.live.model.RoomUser;

/**
 * base of ending view
 *
 */
public class EndFragment extends Fragment {

    protected EndListener listener;

    public void setListener(EndListener listener) {
        this.listener = listener;
    }

    public interface EndListener {
        void onEndRoom();

        void onAnchorSelected(RoomUser anchor);
    }
}
