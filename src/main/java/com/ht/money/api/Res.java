package com.ht.money.api;

/**
 * 接口返回结构。code 0 is success; any other code is a failure described by msg.
 */
public class Res<T> {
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
}
