/*
 * Wraps a single string field named reslut with a getter and a setter.
 */
package com.evleto.live.model;

public class SuperGetAnchorPushInfo {

    private String reslut;

    public String getReslut() {
        return reslut;
    }

    public void setReslut(String reslut) {
        this.reslut = reslut;
    }
}
