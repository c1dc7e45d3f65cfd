// Stand-in for the IronSource SDK, which is not rebuilt here: just what the ad helpers call.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Banners only log what was asked. One interstitial listener, the last one set; a load is ready at
 * once, and a show is closed at once and uses the ad up.
 */
public class IronSource {
    private static final String TAG = "IronSource";

    private static InterstitialListener interstitialListener;
    private static boolean interstitialLoaded;

    /**
     * The size argument is ignored.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        Log.d(TAG, "Loading banner for placement " + placementName);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialLoaded = true;
        if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
    }

    /**
     * Always false: no placement is ever capped in this stub.
     */
    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    public static void showInterstitial(String placementName) {
        InterstitialListener listener = interstitialListener;
        if (!interstitialLoaded) {
            // With no loaded ad, the listener gets onInterstitialAdShowFailed and nothing is
            // logged.
            if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        interstitialLoaded = false;
        Log.d(TAG, "Showing interstitial for placement " + placementName);
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        }
    }
}
