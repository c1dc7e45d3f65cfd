// Stand-in for the IronSource SDK, which is not rebuilt here: just what the ad helpers call.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Only BANNER exists here, with no size data.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();
}
