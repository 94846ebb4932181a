/*
 * Stand-in for the Audience Network ad SDK, which no registry reached here serves. Ad services are
 * not rebuilt: no ad server is reached and nothing is drawn; only the members the app calls.
 */
package com.facebook.ads;

public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
