package com.dorvinex.gameboostre.regedit.tools.Ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.dorvinex.gameboostre.regedit.tools.R;

public class LargeBannerAds {
    public static String TAG = "Ads Large Banner ";


    private static MaxAdView nativeView;


    /**
     * Uses MREC format with the applovinNative ID inside R.id.frameBanner. Each call adds another
     * view, and the static field keeps only the newest one. Each view is destroyed, and let go,
     * once it leaves the window, as when the Activity is destroyed.
     */
    public static void LargeBanner(Activity activity, FrameLayout frameLayout) {
        nativeView = new MaxAdView(Ads.applovinNative,MaxAdFormat.MREC,activity);
        FrameLayout adcontainer = frameLayout.findViewById(R.id.frameBanner);
        adcontainer.addView(nativeView);
        nativeView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                ((MaxAdView) view).destroy();
                if (nativeView == view) nativeView = null;
            }
        });
        nativeView.loadAd();



    }

}
