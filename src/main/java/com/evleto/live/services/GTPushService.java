package com.evleto.live.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push provider delivers its messages through, started after login. The provider
 * itself is not part of the app, so messages only arrive where it is present; the service keeps
 * running until logout stops it.
 */
public class GTPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
