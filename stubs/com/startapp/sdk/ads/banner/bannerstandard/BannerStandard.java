// Stand-in for StartApp's BannerStandard.
package com.startapp.sdk.ads.banner.bannerstandard;
public class BannerStandard {
    public String adTag;
    public Boolean shown;
    public static BannerStandard f(BannerStandard banner, String tag, Boolean shown) {
        banner.adTag = tag;
        banner.shown = shown;
        return banner;
    }
}
