// Stand-in for Glide's entry point: Glide.with(context).load(url) starts a request.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static Glide with(Context context) {
        return new Glide();
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
