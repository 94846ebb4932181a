/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** MediaPlayer picks the tracks itself, so the selector is not consulted. */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context);
    }
}
