/*
 * Read-only contract for a barrage entry: its text plus an integer type code.
 */
package com.evleto.live.model;

public interface IBarrage {
    String getContent();

    int getType();
}
