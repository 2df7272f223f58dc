// Stand-in for StartApp's StartAppAd (an ad service, no server): an ad is ready once loaded and shows once.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    /**
     * Always succeeds at once; the real SDK loads over the network and may report failure.
     */
    public void loadAd(AdMode adMode, AdEventListener listener) {
        ready = true;
        listener.onReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        boolean shown = ready;
        ready = false;
        return shown;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = showAd();
        if (shown) {
            listener.adDisplayed(this);
        } else {
            listener.adNotDisplayed(this);
        }
        return shown;
    }
}
