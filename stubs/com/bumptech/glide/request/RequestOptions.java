// Stand-in for Glide's RequestOptions: placeholder, error drawable and bitmap transformation (q).
package com.bumptech.glide.request;

import K0.h;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public h transformation;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions q(h transformation) {
        this.transformation = transformation;
        return this;
    }
}
