/*
 * Payment request parameters read through Gson. The server keys appid, salename, pubid, priid,
 * orderid, apptype and returl map onto descriptive field names, and the unannotated fields use
 * their own names. Every value, the amount included, is kept as a String, and only getters exist.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class HWPayReq {

    /**
     * The field is spelled apdId and read by getApdId, and only the JSON key appid is fixed by the
     * annotation.
     */
    @SerializedName("appid")
    private String apdId; //  APPID
    private String merchantId; //  商户id
    private String productName; //  商品名称
    private String productDesc; //  商品描述
    private String amount; //  支付金额
    @SerializedName("salename")
    private String merchantName; //  商户名称
    @SerializedName("pubid")
    private String publicId; //  公钥id
    @SerializedName("priid")
    private String privateId; //  私钥id
    @SerializedName("orderid")
    private String orderId; //  商户订单编号
    @SerializedName("apptype")
    private String serviceCatalog; //  服务类型
    @SerializedName("returl")
    private String returnUrl; //  支付成功的返回页面


    public String getApdId() {
        return apdId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getAmount() {
        return amount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPublicId() {
        return publicId;
    }

    public String getPrivateId() {
        return privateId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getServiceCatalog() {
        return serviceCatalog;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
