/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2.upstream;

/** MediaPlayer measures the bandwidth itself, so a meter only stands for that choice. */
public interface BandwidthMeter {
}
