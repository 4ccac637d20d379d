package com.evleto.live.controller;

/**
 * Carries out the seal, or the lifting of it, once the user confirms SealDialogFragment.
 */
public interface SealController {
    void confirm();
}
