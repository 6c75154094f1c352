// Stand-in for xUtils 2's ResponseInfo, written for this app: carries the response body as result.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
