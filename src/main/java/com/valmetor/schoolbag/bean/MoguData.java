/*
 * Wraps a server answer: a status code, a message and a payload of any type, serializable
 * together.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 请求与响应的数据封装 {statuscode, message, data}
 *
 * @param <T>
 */
public class MoguData<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    // 状态码, 200 = 成功
    private int statuscode;
    private String message;
    private T data;

    /**
     * An int, so an answer without a code reads 0.
     */
    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The payload's own toString is used, and a null payload prints as null.
        return "MoguData [statuscode=" + statuscode + ", message=" + message + ", data=" + data + "]";
    }
}
