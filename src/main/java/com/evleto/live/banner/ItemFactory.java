/*
 * Creates an item view, then binds data for a given index into it.
 */
package com.evleto.live.banner;

import android.content.Context;
import android.view.View;

public interface ItemFactory<T> {

    View createView(Context context);

    void bindView(Context context, int index, T data);

}
