/*
 * Read-only contract for mount display data, Serializable so implementations such as Mount can be
 * serialized.
 */
package com.evleto.live.model;

import java.io.Serializable;

public interface IMount extends Serializable {
    String getName();

    String getBackground();

    String getSvga();

    String getNickname();

    String getHead();
}
