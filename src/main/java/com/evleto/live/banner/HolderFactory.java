/*
 * Declares a one-method factory that returns a holder of the type parameter.
 */
package com.evleto.live.banner;

public interface HolderFactory<Holder> {

    Holder createHolder();

}
