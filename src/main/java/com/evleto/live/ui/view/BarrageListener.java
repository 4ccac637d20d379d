/*
 * Callback that binds one barrage item; implementers pick the concrete IBarrage subtype T.
 */
package com.evleto.live.ui.view;

import com.evleto.live.model.IBarrage;

public interface BarrageListener<T extends IBarrage> {
    void bindBarrage(T t);
}
