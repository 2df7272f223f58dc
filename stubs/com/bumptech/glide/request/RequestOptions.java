// Stand-in for Glide's RequestOptions: placeholder, error drawable and bitmap transformation.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public CircleCrop transformation;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions transform(CircleCrop transformation) {
        this.transformation = transformation;
        return this;
    }
}
