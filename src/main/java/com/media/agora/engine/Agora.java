package com.media.agora.engine;

import android.content.Context;

/**
 * Entry to the Agora engine: init starts its thread once, getWorkerThread gives it (null before
 * init).
 */
public class Agora {

    public static void init(Context context) {
        EngineManager.init(context);
    }

    public static EngineThread getWorkerThread() {
        return EngineManager.getEngine();
    }
}
