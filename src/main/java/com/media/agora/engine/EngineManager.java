/*
 * Lazily creates one shared EngineThread from the application context and calls waitForReady
 * before init returns. Both methods lock on the class, and getEngine returns null until init has
 * run.
 */
package com.media.agora.engine;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Engine管理
 */
public class EngineManager {

    private static EngineThread engineThread;

    public synchronized static void init(Context context) {
        if (engineThread == null) {
            engineThread = new EngineThread(new WeakReference<>(context.getApplicationContext()));
            engineThread.start();
            engineThread.waitForReady();
        }
    }

    public synchronized static EngineThread getEngine() {
        return engineThread;
    }

}
