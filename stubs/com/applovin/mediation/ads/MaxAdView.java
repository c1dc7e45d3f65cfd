// Stand-in for the AppLovin MAX SDK, which is not rebuilt here: just what the ad helpers call.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

/** A banner view; a load only logs what was asked, as no ad is served here. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void loadAd() {
        Log.d(MaxInterstitialAd.TAG, "Loading " + format + " ad for ad unit " + adUnitId);
    }

    /**
     * Only logs the destroy, which the tests count; nothing is released.
     */
    public void destroy() {
        Log.d(MaxInterstitialAd.TAG, "Destroying " + format + " ad for ad unit " + adUnitId);
    }
}
