package com.evleto.live.listener;

/**
 * LoginManager's answer once a login attempt has ended.
 */
public interface LoginListener {

    void onLoginResult(boolean success);
}
