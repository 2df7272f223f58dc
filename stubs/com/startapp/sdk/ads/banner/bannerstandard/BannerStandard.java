// Stand-in for StartApp's BannerStandard.
package com.startapp.sdk.ads.banner.bannerstandard;
public class BannerStandard {
    public String adTag;
    public Boolean shown;
    public static BannerStandard f(BannerStandard b, String tag, Boolean shown) {
        b.adTag = tag;
        b.shown = shown;
        return b;
    }
}
