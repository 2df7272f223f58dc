/*
 * Holds one channel from the tv array; for a channel, VideoPlayerActivity joins parent and query
 * with a slash to form the servers key, such as sport-one/hd.
 */
package com.quabemex.quabemex.Models;

public class TvModel {
    private String tvName;
    private String tvImage;
    private String parent;
    private String query;

    public TvModel(String tvName, String tvImage, String parent, String query) {
        this.tvName = tvName;
        this.tvImage = tvImage;
        this.parent = parent;
        this.query = query;
    }

    public String getTvName() {
        return tvName;
    }

    public String getTvImage() {
        return tvImage;
    }

    public String getParent() {
        return parent;
    }

    public String getQuery() {
        return query;
    }
}
