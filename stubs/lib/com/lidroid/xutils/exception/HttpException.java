// Stand-in for xUtils 2's HttpException, written for this app: a failed request (I/O error or non-2xx answer).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable throwable) {
        super(throwable);
    }
}
