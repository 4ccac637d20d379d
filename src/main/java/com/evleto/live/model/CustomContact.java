package com.evleto.live.model;

/**
 * A customer-service contact; id 2 is the real-name service.
 */
public class CustomContact {
    private int id;
    private String name;
    private String weiXin;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWeiXin() {
        return weiXin;
    }
}
