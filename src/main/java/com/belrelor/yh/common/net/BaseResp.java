package com.belrelor.yh.common.net;

/**
 * The server's envelope: code 0 is success, msg says why not, data is the answer.
 */
public class BaseResp<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
