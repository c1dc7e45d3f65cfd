// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: just what the ad helpers call.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression and onAdClicked callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
