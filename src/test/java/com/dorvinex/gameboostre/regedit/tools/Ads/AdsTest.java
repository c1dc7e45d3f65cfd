/*
 * Robolectric tests for the Ads and LargeBannerAds helpers, run on the stub ad SDKs, which log
 * instead of serving ads. Before each test, setUp clears the network choice in Ads, redirects
 * System.out into a buffer and inflates the activity_ads layout on a resumed Activity. An empty
 * network value takes the AppLovin path, and the tests reach IronSource only with exactly
 * "irnSrc". Assertions read the ShadowLog messages under the stub tags and the printed text, and
 * tearDown puts the real stdout back.
 */
package com.dorvinex.gameboostre.regedit.tools.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.dorvinex.gameboostre.regedit.tools.R;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * These match the stub formats, "Showing interstitial ad unit " plus the unit id that Ads
     * passes, and the IronSource stub's placement message.
     */
    private static final String APPLOVIN_SHOW = "Showing interstitial ad unit YOUR_APPLOVIN_INTERSTITIAL_ID";
    private static final String IRONSOURCE_SHOW = "Showing interstitial for placement DefaultInterstitial";

    /**
     * Kept so tearDown can put the real stream back; without that, the output of later tests would
     * go into this test's buffer.
     */
    private final PrintStream stdout = System.out;
    /**
     * Collects what Ads prints, where the IronSource tests look for the not-available message.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private ActivityController<Activity> controller;
    private Activity activity;
    private LinearLayout adContainer;

    @Before
    public void setUp() {
        // Ads keeps the network choice in static state across tests, so it is cleared first; an
        // "irnSrc" left by an earlier test would reroute every later one.
        Ads.setAdNetwork("");
        // Autoflush makes each print reach the buffer at once, so printed.toString() sees it right
        // away.
        System.setOut(new PrintStream(printed, true));
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // The layout supplies both adContainer and frameBanner.
        activity.setContentView(R.layout.activity_ads);
        adContainer = activity.findViewById(R.id.adContainer);
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
    }

    /**
     * Returns the messages logged under one tag, in logging order, without level or throwable.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void showBannerAddsALoadedAppLovinBannerOnTopOnEachCall() {
        // Neither call clears the container, so each one adds another banner view, and each
        // banner's loadAd logs one line.
        Ads.showBanner(activity, adContainer);
        Ads.showBanner(activity, adContainer);

        assertEquals(2, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(0) instanceof MaxAdView);
        assertTrue(adContainer.getChildAt(1) instanceof MaxAdView);
        assertEquals(List.of("Loading BANNER ad for ad unit YOUR_APPLOVIN_BANNER_ID",
                "Loading BANNER ad for ad unit YOUR_APPLOVIN_BANNER_ID"), logs("AppLovinSdk"));

        // Destroying the activity must destroy both banners, which gives two "Destroying BANNER"
        // lines.
        controller.destroy();
        assertEquals(2, logs("AppLovinSdk").stream().filter(m -> m.startsWith("Destroying BANNER")).count());
    }

    @Test
    public void onlyTheExactNetworkValueRoutesToIronSource() {
        // The match is case-sensitive: "irnSrc" routes to IronSource, while "IrnSrc" below falls
        // back to AppLovin.
        Ads.setAdNetwork("irnSrc");
        assertEquals("irnSrc", Ads.getAdNetwork());
        Ads.showBanner(activity, adContainer);
        assertTrue(adContainer.getChildAt(0) instanceof IronSourceBannerLayout);
        assertEquals(List.of("Loading banner for placement DefaultBanner"), logs("IronSource"));

        Ads.setAdNetwork("IrnSrc");
        // The new AppLovin banner lands at index 0 and pushes the IronSource layout to index 1, so
        // each new banner is inserted on top.
        Ads.showBanner(activity, adContainer);
        assertTrue(adContainer.getChildAt(0) instanceof MaxAdView);
        assertTrue(adContainer.getChildAt(1) instanceof IronSourceBannerLayout);
    }

    @Test
    public void loadIntersReloadsAfterEachShow() {
        // The stub ad is used up by a show, so the second show can only log if Ads loaded a fresh
        // ad after the first.
        Ads.loadInters(activity);
        Ads.showInter(activity);
        Ads.showInter(activity);
        assertEquals(List.of(APPLOVIN_SHOW, APPLOVIN_SHOW), logs("AppLovinSdk"));

        Ads.setAdNetwork("irnSrc");
        Ads.loadInters(activity);
        Ads.showInter(activity);
        Ads.showInter(activity);
        assertEquals(List.of(IRONSOURCE_SHOW, IRONSOURCE_SHOW), logs("IronSource"));
        // Because of that reload, IronSource stays ready and its not-available message is never
        // printed.
        assertFalse(printed.toString().contains("not available"));
    }

    @Test
    public void loadInters1ShowsAsSoonAsLoaded() {
        // There is no showInter call: the ad is shown from the load callback, giving one show line
        // per network.
        Ads.loadInters1(activity);
        assertEquals(List.of(APPLOVIN_SHOW), logs("AppLovinSdk"));

        Ads.setAdNetwork("irnSrc");
        Ads.loadInters1(activity);
        assertEquals(List.of(IRONSOURCE_SHOW), logs("IronSource"));
    }

    @Test
    public void showInterWithNoneReadyLogsOnAppLovinAndReloadsOnIronSource() {
        Ads.loadInters1(activity);
        // The loaded ad was already shown, so AppLovin has none ready and only an Error line
        // appears.
        Ads.showInter(activity);
        assertEquals(List.of(APPLOVIN_SHOW), logs("AppLovinSdk"));
        assertEquals(List.of("Failed to load Interstitial Ad, wait until the initialization completed"),
                logs("Error"));

        Ads.setAdNetwork("irnSrc");
        Ads.loadInters1(activity);
        // On IronSource the failed show prints the not-available message and leads to a new load,
        // so the second showInter succeeds.
        Ads.showInter(activity);
        assertEquals(List.of(IRONSOURCE_SHOW), logs("IronSource"));
        assertTrue(printed.toString().contains("Show interstitial not available"));
        Ads.showInter(activity);
        assertEquals(List.of(IRONSOURCE_SHOW, IRONSOURCE_SHOW), logs("IronSource"));
    }

    @Test
    public void largeBannerAddsALoadedMrecToTheFrame() {
        // LargeBanner adds an MREC view to the frame, and that view is destroyed together with the
        // activity.
        FrameLayout frame = activity.findViewById(R.id.frameBanner);
        LargeBannerAds.LargeBanner(activity, frame);

        assertTrue(frame.getChildAt(0) instanceof MaxAdView);
        assertEquals(List.of("Loading MREC ad for ad unit YOUR_APPLOVIN_NATIVE_ID"), logs("AppLovinSdk"));

        controller.destroy();
        assertEquals(List.of("Loading MREC ad for ad unit YOUR_APPLOVIN_NATIVE_ID",
                "Destroying MREC ad for ad unit YOUR_APPLOVIN_NATIVE_ID"), logs("AppLovinSdk"));
    }
}
