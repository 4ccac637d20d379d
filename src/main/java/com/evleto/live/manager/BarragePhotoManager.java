package com.evleto.live.manager;

import com.evleto.live.model.BarragePhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo barrages waiting to be shown in the room; clear() drops them when the view leaves.
 */
public class BarragePhotoManager {
    private static final BarragePhotoManager INSTANCE = new BarragePhotoManager();

    private final List<BarragePhotoInfo> photos = new ArrayList<>();

    public static BarragePhotoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void clear() {
        photos.clear();
    }
}
