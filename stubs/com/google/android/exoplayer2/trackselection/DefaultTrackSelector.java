/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
