// Stand-in for xUtils 2's HttpRequest, written for this app: only the method names that callers send.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        POST
    }
}
