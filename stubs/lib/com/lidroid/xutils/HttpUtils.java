// Stand-in for xUtils 2's HttpUtils, written for this app: sends a request over HttpURLConnection on a
// background thread and posts the outcome to the callback on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;

public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "HttpUtils");
        t.setDaemon(true);
        return t;
    });

    private int soTimeout = 15 * 1000;

    public HttpUtils configSoTimeout(int timeout) {
        this.soTimeout = timeout;
        return this;
    }

    /**
     * Returns nothing, so a request cannot be cancelled, and the callback hears only onSuccess or
     * onFailure; xUtils returns an HttpHandler and also calls onStart and onLoading.
     */
    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method.name());
                // The connect timeout is fixed here; xUtils lets configTimeout change it.
                conn.setConnectTimeout(15 * 1000);
                conn.setReadTimeout(soTimeout);
                HttpEntity entity = params == null ? null : params.getEntity();
                if (entity != null) {
                    String type = params.getContentType() != null ? params.getContentType()
                            : entity.getContentType() != null ? entity.getContentType().getValue() : null;
                    if (type != null) {
                        conn.setRequestProperty("Content-Type", type);
                    }
                    conn.setDoOutput(true);
                    try (OutputStream out = conn.getOutputStream()) {
                        entity.writeTo(out);
                    }
                }
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) {
                    String msg = code + " " + conn.getResponseMessage();
                    conn.disconnect();
                    main.post(() -> callBack.onFailure(new HttpException(msg), msg));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    in.transferTo(body);
                }
                ResponseInfo<T> info = new ResponseInfo<T>((T) body.toString(StandardCharsets.UTF_8));
                main.post(() -> callBack.onSuccess(info));
            } catch (IOException e) {
                main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            }
        });
    }
}
