package com.evleto.live.listener;

/**
 * Actions of a login input row: the password eye and the send-code button.
 */
public interface LoginEditListener {

    void onPasswordToggle(boolean passwordVisible);

    void onSendCode();
}
