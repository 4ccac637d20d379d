package com.evleto.live.callback;

/**
 * An activity that shows the shared wait dialog for its fragments.
 */
public interface WaitDialogHost {

    void showWaitDialog();

    void hideWaitDialog();
}
