/*
 * Stand-in for the Audience Network ad SDK, which no registry reached here serves. Ad services are
 * not rebuilt: no ad server is reached and nothing is drawn; only the members the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd() reports, on the main thread, a loaded ad when the device has an active network and an
 * error otherwise; show() reports the ad as displayed; destroy() drops the listener.
 */
public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo network = connectivity.getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (network != null && network.isConnected()) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, new AdError("No network to load the ad"));
                }
            }
        });
    }

    /**
     * Nothing is drawn and dismissal is never reported, unlike the SDK's full-screen ad.
     */
    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
