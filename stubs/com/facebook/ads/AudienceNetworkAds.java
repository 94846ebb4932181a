/*
 * Stand-in for the Audience Network ad SDK, which no registry reached here serves. Ad services are
 * not rebuilt: no ad server is reached and nothing is drawn; only the members the app calls.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /** There is no SDK to start. */
    public static void initialize(Context context) {
    }
}
