/*
 * Declares one accessor for the image URL an implementing banner supplies.
 */
package com.evleto.live.model;

public interface IBanner {
    String getImageUrl();
}
