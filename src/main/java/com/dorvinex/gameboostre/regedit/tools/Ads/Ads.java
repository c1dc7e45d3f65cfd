/*
 * Routes banner and interstitial requests to one of two ad SDKs, picked by the static adNetwork
 * string: exactly "irnSrc" selects ironSource, and any other value, including the initial empty
 * string, selects AppLovin MAX. Callers set the network with setAdNetwork, then call showBanner to
 * put a banner into a layout's R.id.adContainer. For interstitials they call either loadInters,
 * which preloads for a later showInter, or loadInters1, which shows the ad as soon as it loads.
 * The AppLovin path keeps one shared static interstitialAd that every load call replaces. The
 * ironSource path registers one global listener per load, so the listener registered last decides
 * what later callbacks do.
 */
package com.dorvinex.gameboostre.regedit.tools.Ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dorvinex.gameboostre.regedit.tools.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Ads {

    private static MaxInterstitialAd interstitialAd;
    private static MaxAdView adView;
    private static MaxAdView nativeView;
    private static MaxAdView nativeView1;


    /**
     * Starts empty, so until setAdNetwork is called every dispatcher below takes the AppLovin
     * branch. Each dispatcher calls equals on this value, so setAdNetwork should be given a
     * non-null string.
     */
    private static String adNetwork = "";

    public static void setAdNetwork(String value){
        adNetwork = value;
    }

    public static String getAdNetwork(){
        return adNetwork;
    }

    public static String app_key = "YOUR_IRONSOURCE_APP_KEY";
    /**
     * ironSource placement names: is_Banner goes to loadBanner, and is_Inter goes to
     * showInterstitial and the capping check.
     */
    public static String is_Banner = "DefaultBanner";
    public static String is_Inter = "DefaultInterstitial";

    public static String jsonUrl = "https://config.example/app/gfx.json";

    /**
     * AppLovin ad unit IDs: applovinBanner is used for banners, applovinInter by both interstitial
     * loaders, and applovinNative by LargeBannerAds for its MREC view.
     */
    public static String applovinBanner = "YOUR_APPLOVIN_BANNER_ID";
    public static String applovinNative = "YOUR_APPLOVIN_NATIVE_ID";
    public static String applovinNative1 = "YOUR_APPLOVIN_NATIVE_ID";

    public static String applovinInter = "YOUR_APPLOVIN_INTERSTITIAL_ID";

    public static void showBanner(Activity activity,LinearLayout linearLayout) {

       System.out.println(adNetwork);

        // The match is exact and case-sensitive, so "IrnSrc" or "irnsrc" falls through to
        // AppLovin.
        if(adNetwork.equals("irnSrc")){
            irnSrcBanner(activity,linearLayout);
        }else{
            applovinBanner(activity,linearLayout);
        }

    }


    /**
     * Preload only: nothing is shown here, and the ad waits for a later showInter call.
     */
    public static void loadInters(Activity activity) {

        System.out.println(adNetwork);

            if(adNetwork.equals("irnSrc")){
                irnSrcInter(activity);
            }else{
                applovinInter(activity);
            }

    }
    /**
     * Load-and-show variant: the listeners it installs show the interstitial as soon as it loads.
     */
    public static void loadInters1(Activity activity) {

        System.out.println(adNetwork);

        if(adNetwork.equals("irnSrc")){
            irnSrcInter1(activity);
        }else{
           applovinInter1(activity);
        }

    }
    /**
     * Shows whatever an earlier load left in place. Call it after loadInters on the same network.
     */
    public static void showInter(Activity activity) {

        if(adNetwork.equals("irnSrc")){
           showIrnSrc(activity);

        }else{
            showApplovin();

        }
    }

    /**
     * The banner goes at index 0 of R.id.adContainer inside the given layout, above any existing
     * children. Each call adds one more view, destroyed and let go once it leaves the window.
     */
    private static void applovinBanner(Activity activity,LinearLayout linearLayout){
        adView = new MaxAdView(Ads.applovinBanner,MaxAdFormat.BANNER,activity);
        LinearLayout adcontainer = linearLayout.findViewById(R.id.adContainer);

        LinearLayout.LayoutParams adlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        adcontainer.addView(adView,0, adlayout);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                ((MaxAdView) view).destroy();
                // The static is cleared only if it still points at this view. A newer banner from
                // a later call must keep its reference even when an older one detaches.
                if (adView == view) adView = null;
            }
        });

        adView.loadAd();

    }

    /**
     * Each call destroys and replaces the static interstitialAd. Reloading after hide, collapse or
     * load failure keeps one ad loaded, and a failure retries at once.
     */
    private static void applovinInter(Activity activity){

        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new MaxInterstitialAd(Ads.applovinInter, activity );

        interstitialAd.setListener( new MaxAdViewAdListener() {

            @Override
            public void onAdLoaded(MaxAd maxAd) {

            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

                // Reloading after a hide creates a new instance through the same method, so a
                // ready ad is waiting for the next showInter.
                applovinInter(activity);

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                applovinInter(activity);
             }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
                applovinInter(activity);
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }
        });

        interstitialAd.loadAd();

    }

    private static void showApplovin(){

        // When the ad is not ready this only logs. No load is started here, and new loads come
        // from this instance's listener callbacks.
        if ( interstitialAd.isReady() )
        {
            interstitialAd.showAd();
        }else{
            Log.d("Error","Failed to load Interstitial Ad, wait until the initialization completed");
        }

    }

    private static void irnSrcBanner(Activity activity,LinearLayout linearLayout){

        LinearLayout adcontainer = linearLayout.findViewById(R.id.adContainer);
        // No reference to this banner is kept, so nothing here destroys it when the layout goes
        // away.
        IronSourceBannerLayout banner= IronSource.createBanner(activity, ISBannerSize.BANNER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        adcontainer.addView(banner,0, lp);
        IronSource.loadBanner(banner, Ads.is_Banner);


    }

    private static void irnSrcInter(Activity activity){

        // setInterstitialListener is global in ironSource, so this replaces any listener set by
        // irnSrcInter1, and the auto-show behaviour stops.
        IronSource.setInterstitialListener(new InterstitialListener() {

            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // Load failure, close and show failure all call irnSrcInter again, which
                // re-registers this same listener and starts a new load.
                irnSrcInter(activity);
                System.out.println("Intersitial Failed to Load");

            }
            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                irnSrcInter(activity);

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                irnSrcInter(activity);
                System.out.println("Show interstitial not available");

            }

            @Override
            public void onInterstitialAdClicked() {

            }


        });

        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped(Ads.is_Inter);

    }
    private static void showIrnSrc(Activity activity){
        // Readiness is not checked here. If nothing is loaded, ironSource reports it through
        // onInterstitialAdShowFailed, which reloads while irnSrcInter's listener is the registered
        // one.
        IronSource.showInterstitial(Ads.is_Inter);
    }


    private static void irnSrcInter1(Activity activity){

        IronSource.setInterstitialListener(new InterstitialListener() {

            @Override
            public void onInterstitialAdReady() {

                // Shows the ad the moment it is ready, which is what makes loadInters1 a
                // load-and-show call.
                IronSource.showInterstitial(Ads.is_Inter);
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A failure hands over to irnSrcInter, whose listener replaces this one. For
                // example, after one failed load, the next ad that loads waits for showInter
                // instead of showing itself.
                irnSrcInter(activity);
                System.out.println("Intersitial Failed to Load");

            }
            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                irnSrcInter(activity);
                System.out.println("Show interstitial not available");

            }

            @Override
            public void onInterstitialAdClicked() {

            }



        });

        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped(Ads.is_Inter);

    }

    private static void applovinInter1(Activity activity){

        // Destroys the instance that applovinInter may have created, so only one interstitial and
        // listener are live at a time.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new MaxInterstitialAd(Ads.applovinInter, activity );

        interstitialAd.setListener( new MaxAdViewAdListener() {

            @Override
            public void onAdLoaded(MaxAd maxAd) {

                // The isReady check stops showAd from being called on an instance that has not
                // finished loading.
                if ( interstitialAd.isReady() )
                {
                    interstitialAd.showAd();
                }

            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            // Nothing reloads after this ad is hidden. The next ad depends on another load call.
            @Override
            public void onAdHidden(MaxAd maxAd) {



            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // Both load and display failures fall back to applovinInter. That destroys this
                // instance and preloads one that is shown only through showInter.
                applovinInter(activity);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                applovinInter(activity);
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }
        });

        interstitialAd.loadAd();

    }






}
