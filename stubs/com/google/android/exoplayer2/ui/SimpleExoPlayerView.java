/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** Holds the player it is given and shows its video on this view's surface. */
public class SimpleExoPlayerView extends SurfaceView {

    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZOrderMediaOverlay(true);
    }

    /**
     * Null throws here; ExoPlayer's view accepts null.
     */
    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        player.setVideoSurfaceHolder(getHolder());
    }
}
