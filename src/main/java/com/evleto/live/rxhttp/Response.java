/*
 * Holds the decoded envelope; isSuccess is true only for code 0, and msg and data are kept as they
 * arrived.
 */
package com.evleto.live.rxhttp;

/**
 * The API's answer envelope {"code":0,"msg":"...","data":...}; code 0 is success.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
