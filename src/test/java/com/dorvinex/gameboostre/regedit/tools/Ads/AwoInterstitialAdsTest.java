/*
 * Robolectric tests for AwoInterstitialAds, the AdMob interstitial helper, run on the stub
 * InterstitialAd, which loads at once and can show only once. The helper holds its loaded ad in a
 * static field and keeps an interval count that is read back through GetSharedPrefForAdmob. The ad
 * field and the Configs switch are both reset before every test. A "Now Ad Showing!" toast marks a
 * real show, so the toast count tells a show apart from a load.
 */
package com.dorvinex.gameboostre.regedit.tools.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.dorvinex.gameboostre.regedit.tools.Configs;
import com.dorvinex.gameboostre.regedit.tools.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AwoInterstitialAdsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // Static state survives between tests, so a switch left off or a leftover ad from an
        // earlier test would change the outcome.
        Configs.SHOW_INTERSTITIAL = true;
        AwoInterstitialAds.interstitialAd = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_ads);
    }

    @Test
    public void requestLoadsAnInterstitial() {
        AwoInterstitialAds.AdmobInterstitialRequest(activity);
        assertNotNull(AwoInterstitialAds.interstitialAd);
    }

    @Test
    public void showLoadsWhenNoneIsLoadedElseShowsAndLoadsTheNext() {
        // With nothing loaded, the call only loads: an ad appears and no toast is shown.
        AwoInterstitialAds.ShowInterstitialAds(activity);
        InterstitialAd loaded = AwoInterstitialAds.interstitialAd;
        assertNotNull(loaded);
        assertEquals(0, ShadowToast.shownToastCount());

        // This time the loaded ad is shown and replaced: the toast appears and a new instance sits
        // in the field.
        AwoInterstitialAds.ShowInterstitialAds(activity);
        assertEquals("Now Ad Showing!", ShadowToast.getTextOfLatestToast());
        assertNotNull(AwoInterstitialAds.interstitialAd);
        assertNotSame(loaded, AwoInterstitialAds.interstitialAd);
    }

    @Test
    public void everyFifthCallClearsTheCountAndShowsOrLoads() {
        // Calls 1 to 4 only raise the stored count, giving 1, 2, 3 and 4.
        for (int call = 1; call <= 4; call++) {
            AwoInterstitialAds.ShowInterstitialWithInterval(activity);
            assertEquals(call, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
        }
        // Call 5 clears the count to 0 and, with no ad loaded, loads one without a toast.
        AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        assertEquals(0, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
        assertNotNull(AwoInterstitialAds.interstitialAd);
        assertEquals(0, ShadowToast.shownToastCount());

        for (int call = 1; call <= 4; call++) {
            AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        }
        assertEquals(0, ShadowToast.shownToastCount());
        // Calls 6 to 9 count up again, and call 10 finds the ad loaded at call 5, shows it and
        // clears the count.
        AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        assertEquals("Now Ad Showing!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
    }

    @Test
    public void switchedOffNothingLoads() {
        // With the switch off, none of loading, showing or interval counting does anything: no ad
        // is loaded and the count stays 0.
        Configs.SHOW_INTERSTITIAL = false;
        AwoInterstitialAds.AdmobInterstitialRequest(activity);
        AwoInterstitialAds.ShowInterstitialAds(activity);
        for (int call = 1; call <= 5; call++) {
            AwoInterstitialAds.ShowInterstitialWithInterval(activity);
        }
        assertNull(AwoInterstitialAds.interstitialAd);
        assertEquals(0, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
    }

    @Test
    public void storedCountIsZeroUntilPutAndAfterClear() {
        // The count reads 0 before any put and again after a clear.
        assertEquals(0, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
        AwoInterstitialAds.PutSharedPrefForAdmob(activity, 3);
        assertEquals(3, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
        AwoInterstitialAds.ClearSharedPrefForAdmob(activity);
        assertEquals(0, AwoInterstitialAds.GetSharedPrefForAdmob(activity));
    }
}
