// Stand-in for xUtils 2's BitmapUtils, written for this app: loads an image from an http(s) URL or a local
// file on a background thread, decodes it and shows it (or hands it to the callback) on the main looper.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.core.BitmapSize;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {
    /**
     * Three daemon threads load every image anew, so every load reports BitmapLoadFrom.URI; there
     * is no memory or disk cache, unlike the real BitmapUtils.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "BitmapUtils");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final BitmapDisplayConfig config = new BitmapDisplayConfig();

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        config.setLoadingDrawable(context.getDrawable(resId));
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        config.setLoadFailedDrawable(context.getDrawable(resId));
        return this;
    }

    public BitmapUtils configDefaultBitmapConfig(Bitmap.Config bitmapConfig) {
        config.setBitmapConfig(bitmapConfig);
        return this;
    }

    public BitmapUtils configDefaultBitmapMaxSize(BitmapSize maxSize) {
        config.setBitmapMaxSize(maxSize);
        return this;
    }

    public <T extends View> void display(T container, String uri) {
        display(container, uri, null);
    }

    public <T extends View> void display(T container, String uri, BitmapLoadCallBack<T> callBack) {
        BitmapLoadCallBack<T> cb = callBack != null ? callBack : new BitmapLoadCallBack<T>() {
            @Override
            public void onLoadCompleted(T view, String u, Bitmap bitmap, BitmapDisplayConfig c, BitmapLoadFrom from) {
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(bitmap);
                } else {
                    view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
                }
            }

            @Override
            public void onLoadFailed(T view, String u, Drawable drawable) {
                if (drawable != null) {
                    setDrawable(view, drawable);
                }
            }
        };
        if (config.getLoadingDrawable() != null) {
            setDrawable(container, config.getLoadingDrawable());
        }
        if (TextUtils.isEmpty(uri)) {
            cb.onLoadFailed(container, uri, config.getLoadFailedDrawable());
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(uri);
            } catch (IOException e) {
                android.util.Log.w("BitmapUtils", "cannot load " + uri, e);
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded != null) {
                    cb.onLoadCompleted(container, uri, loaded, config, BitmapLoadFrom.URI);
                } else {
                    cb.onLoadFailed(container, uri, config.getLoadFailedDrawable());
                }
            });
        });
    }

    private static void setDrawable(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    private Bitmap decode(String uri) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only http(s) URLs and file paths are read; any other string, such as an assets/ path the
        // real class accepts, goes to FileInputStream and fails.
        boolean remote = uri.startsWith("http://") || uri.startsWith("https://");
        try (InputStream in = remote ? new URL(uri).openStream() : new FileInputStream(uri)) {
            in.transferTo(bytes);
        }
        byte[] data = bytes.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapSize max = config.getBitmapMaxSize();
        if (max != null && max.getWidth() > 0 && max.getHeight() > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / sample > max.getWidth() || options.outHeight / sample > max.getHeight()) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
        }
        options.inPreferredConfig = config.getBitmapConfig();
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
