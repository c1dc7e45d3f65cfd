// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: just what the ad helpers call.
package com.google.android.gms.ads;

/**
 * Does not extend AdError here, unlike the SDK's LoadAdError.
 */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
