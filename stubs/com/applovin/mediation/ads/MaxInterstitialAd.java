// Stand-in for the AppLovin MAX SDK, which is not rebuilt here: just what the ad helpers call.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** Loads at once; a show is closed at once, and uses the ad up. */
public class MaxInterstitialAd implements MaxAd {
    static final String TAG = "AppLovinSdk";

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean ready;

    /**
     * The activity argument is ignored in this stub.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        // onAdLoaded runs synchronously inside loadAd, whereas the SDK reports the load later.
        if (listener != null) listener.onAdLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        Log.d(TAG, "Showing interstitial ad unit " + adUnitId);
        if (listener != null) {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
