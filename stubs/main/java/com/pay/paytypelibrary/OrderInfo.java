// Stand-in for the Sand-pay cashier's OrderInfo (com.pay.paytypelibrary, offline aar, not
// served): the order the cashier hands back to pay through a WeChat mini program.
package com.pay.paytypelibrary;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    private String tokenId;
    private String ghOriId;
    private String pathUrl;
    private String miniProgramType;
    private String wxAppId;

    public String getTokenId() {
        return tokenId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getWxAppId() {
        return wxAppId;
    }
}
