// Stand-in for Glide's RequestBuilder: decodes the URL's image off the main thread and sets it on the ImageView.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    private final String url;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public RequestBuilder error(int resourceId) {
        options.error(resourceId);
        return this;
    }

    /**
     * Replaces earlier placeholder and error settings; the library's apply merges them.
     */
    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * No caching, and earlier loads into this view are not cancelled as the library does.
     */
    public void into(ImageView view) {
        RequestOptions request = options;
        Handler main = new Handler(Looper.getMainLooper());
        view.setImageResource(request.placeholderId);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
            if (bitmap != null && request.transformation != null) {
                bitmap = request.transformation.transform(bitmap);
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                } else {
                    view.setImageResource(request.errorId);
                }
            });
        });
    }
}
