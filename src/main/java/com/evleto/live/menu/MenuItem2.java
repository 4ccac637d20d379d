/*
 * Holds one popup menu entry: a title and an icon resource id, where -1 means no icon.
 */
package com.evleto.live.menu;

public class MenuItem2 {

    private String title;
    private int iconRes = -1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
