/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    /** MediaPlayer adapts to the bandwidth itself, so the factory only stands for that choice. */
    public static final class Factory {

        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
