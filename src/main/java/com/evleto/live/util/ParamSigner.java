package com.evleto.live.util;

/**
 * The signed token parameter of the H5 pages; the same as WebHelper.getWebToken.
 */
public class ParamSigner {

    public static String buildSignature() {
        return WebHelper.getWebToken();
    }
}
