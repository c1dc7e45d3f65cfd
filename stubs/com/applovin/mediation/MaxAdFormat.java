// Stand-in for the AppLovin MAX SDK, which is not rebuilt here: just what the ad helpers call.
package com.applovin.mediation;

/**
 * An enum here; the SDK's MaxAdFormat is a class with more formats.
 */
public enum MaxAdFormat {
    BANNER, MREC
}
