/*
 * Passes the star level of an Anchor or a RoomUser to StarLayout.setLevel; showStar and bind do
 * the same as the Anchor form of showStarLevel.
 */
package com.evleto.live.util;

import com.evleto.live.model.Anchor;
import com.evleto.live.model.RoomUser;
import com.evleto.live.ui.view.StarLayout;

/**
 * Shows an anchor's star level on a StarLayout.
 */
public class AnchorStarUtils {

    public static void showStarLevel(StarLayout view, Anchor anchor) {
        view.setLevel(anchor.getStarLevel());
    }

    public static void showStarLevel(StarLayout view, RoomUser user) {
        view.setLevel(user.getStarLevel());
    }

    public static void showStar(StarLayout view, Anchor anchor) {
        showStarLevel(view, anchor);
    }

    public static void bind(StarLayout view, Anchor anchor) {
        showStarLevel(view, anchor);
    }
}
