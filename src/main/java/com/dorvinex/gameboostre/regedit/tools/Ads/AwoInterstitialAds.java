/*
 * Loads and shows an AdMob interstitial held in one static field, with loading gated by
 * Configs.SHOW_INTERSTITIAL. AdmobInterstitialRequest stores the loaded ad and attaches
 * full-screen callbacks: the field is cleared once the ad is shown, and a new load starts when it
 * is dismissed. ShowInterstitialAds shows the stored ad, or starts a load when there is none.
 * ShowInterstitialWithInterval does the same only once per five calls, using a counter kept under
 * KEY_INT in a private SharedPreferences file named from the package name.
 */
package com.dorvinex.gameboostre.regedit.tools.Ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.dorvinex.gameboostre.regedit.tools.Configs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AwoInterstitialAds {

    public static String TAG = "Ads interstitial ";
    public static final String KEY_INT = "KEY_ADMOB";
    public static final String KEY_RATE = "KEY_RATE";

    public static InterstitialAd interstitialAd;

    public static void AdmobInterstitialRequest(final Activity activity) {
        // When the flag is false, nothing loads and the static field is left as it was.
        if (Configs.SHOW_INTERSTITIAL) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialAdLoadCallback() {
                public void onAdLoaded(InterstitialAd minterstitialAd) {
                    // The ad is stored before its callbacks are attached, so ShowInterstitialAds
                    // can use it as soon as this returns.
                    interstitialAd = minterstitialAd;
                    Log.i(TAG, "onAdLoaded");
                    super.onAdLoaded(interstitialAd);

                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        // A dismissal starts the next load, so a fresh ad is usually ready for the
                        // next show call.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            AdmobInterstitialRequest(activity);
                            Log.d(TAG, "The ad was closed.");
                        }

                        // A show failure neither clears the field nor reloads, so the same ad
                        // stays stored for the next attempt.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d(TAG, "The interstitial ad failed to show.");
                            Log.d(TAG, adError.toString());
                        }

                        // Clearing the field once the ad is shown means a second show call starts
                        // a new load instead of showing the used ad again.
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            interstitialAd = null;
                            Toast.makeText(activity, "Now Ad Showing!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "The ad was shown.");
                        }
                    });
                }

                // A load failure clears the field and does not retry. The next ShowInterstitialAds
                // call starts another attempt.
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i(TAG, loadAdError.getMessage());
                    interstitialAd = null;
                }
            });
        }
    }

    public static void ShowInterstitialAds(Activity activity) {
        if (Configs.SHOW_INTERSTITIAL) {
            // With no stored ad, this call only starts a load. The ad appears on a later call, not
            // this one.
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            } else {
                AdmobInterstitialRequest(activity);
            }
        }
    }

    public static void PutSharedPrefForAdmob(Activity activity, int intInterstitial) {
        // Get, put and clear all build the same file name, so they share one preferences file per
        // package.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() +
                "_sharedAdmob" + ".xml", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_INT, intInterstitial);

        // commit writes synchronously, so the next GetSharedPrefForAdmob already sees the new
        // count.
        editor.commit();
    }

    public static int GetSharedPrefForAdmob(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() +
                "_sharedAdmob" + ".xml", Activity.MODE_PRIVATE);

        // Returns 0 when nothing has been stored yet or after a clear.
        return prefs.getInt(KEY_INT, 0);
    }

    public static void ClearSharedPrefForAdmob(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() +
                "_sharedAdmob" + ".xml", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        // clear removes every key in this file, not just KEY_INT.
        editor.clear();
        editor.commit();
    }

    /**
     * Public static scratch value that holds the count last written by
     * ShowInterstitialWithInterval.
     */
    public static int i;

    /**
     * Starting from 0, calls one to four raise the stored count to 4, and the fifth call clears it
     * and shows an ad. The count is cleared even when no ad is loaded, and in that case a load is
     * started.
     */
    public static void ShowInterstitialWithInterval(final Activity activity) {

        // Show an ad on every fifth call, otherwise bump the stored counter
        if (GetSharedPrefForAdmob(activity) >= 4) {
            ClearSharedPrefForAdmob(activity);
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            } else {
                // Only the load is gated by the flag here. An ad already stored is shown even when
                // SHOW_INTERSTITIAL is false.
                if (Configs.SHOW_INTERSTITIAL) {
                    AdmobInterstitialRequest(activity);
                }
            }
        } else {
            // Example: a stored count of 2 gives i = 3, which is written back, and the stored
            // value reaches 4 on the fourth call.
            i = GetSharedPrefForAdmob(activity);
            i++;
            PutSharedPrefForAdmob(activity, i);
        }
    }
}
