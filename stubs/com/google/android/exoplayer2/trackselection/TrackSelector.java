/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2.trackselection;

/** MediaPlayer selects tracks itself, so a selector only stands for that choice. */
public abstract class TrackSelector {
}
