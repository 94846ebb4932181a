/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2.source;

import android.content.Context;
import android.media.MediaPlayer;
import java.io.IOException;

public interface MediaSource {

    /** Points the player at this source's media. */
    void prepareSource(Context context, MediaPlayer mediaPlayer) throws IOException;
}
