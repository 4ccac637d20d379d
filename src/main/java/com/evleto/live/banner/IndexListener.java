/*
 * Declares a callback that receives the index of a selected item.
 */
package com.evleto.live.banner;

public interface IndexListener {

    void onIndexSelected(int index);

}
