/*
 * Stand-in for ExoPlayer 2, which no registry reached here serves: a small working replacement
 * that hands the playing on to android.media.MediaPlayer, with only the members the app calls.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import com.google.android.exoplayer2.source.MediaSource;
import java.io.IOException;

/**
 * One MediaPlayer per prepared source: prepare() opens the source and prepares it asynchronously,
 * playback starts once prepared when play-when-ready is set, and stop() or release() frees it.
 */
public class SimpleExoPlayer implements Player {

    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean looping;
    private float volume = 1f;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void prepare(MediaSource mediaSource) {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setVolume(volume, volume);
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (playWhenReady) {
                    mp.start();
                }
            }
        });
        try {
            mediaSource.prepareSource(context, mediaPlayer);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A source error is only logged; ExoPlayer reports it to its listeners.
            Log.e("SimpleExoPlayer", "Source error", e);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }

    public void setRepeatMode(int repeatMode) {
        looping = repeatMode == REPEAT_MODE_ONE;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** Shows the video on this surface; the player view hands in its own. */
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    public void release() {
        stop();
        surfaceHolder = null;
    }
}
