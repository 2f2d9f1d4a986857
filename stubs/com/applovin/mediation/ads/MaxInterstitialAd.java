// Stand-in for AppLovin's MAX interstitial ad, which is not rebuilt here. There is no ad network:
// loadAd makes the ad ready at once, and showAd shows nothing, reporting the ad displayed and then
// hidden, so the caller carries on as after a real ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd mAd = new MaxAd() {
    };
    private MaxAdListener mListener;
    private boolean mReady;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mReady = true;
        // Calls back synchronously inside loadAd, unlike AppLovin, which loads over the network
        // and reports later.
        mListener.onAdLoaded(mAd);
    }

    public boolean isReady() {
        return mReady;
    }

    public void showAd() {
        mReady = false;
        mListener.onAdDisplayed(mAd);
        mListener.onAdHidden(mAd);
    }

    public void destroy() {
        mReady = false;
        mListener = null;
    }
}
