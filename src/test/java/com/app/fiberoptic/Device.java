package com.app.fiberoptic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The device's part in the tests: media, network, clock, and the app started from its launcher. */
final class Device {

    /**
     * Static, so it outlives a test; open() clears it, or players from an earlier test would match
     * playerOf.
     */
    static final List<MediaPlayer> players = new ArrayList<>();

    private Device() {
    }

    /** Starts the launcher, agrees to personalized ads and brings up the screen it opens. */
    static ActivityController<MainActivityHorizontal> open() {
        // A new process: the screen's static state starts over.
        MainActivityHorizontal.onOfSound1 = MainActivityHorizontal.onOfSound2 = MainActivityHorizontal.onOfSound3 = 0;
        MainActivityHorizontal.onOfSound4 = MainActivityHorizontal.onOfSound5 = MainActivityHorizontal.onOfSound6 = 0;
        MainActivityHorizontal.Timer = null;
        players.clear();
        // Every source plays; a day long, so that no loop comes round within a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        // Registered before any activity is built, so no player the app makes is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // This tap also starts MainActivityHorizontal; taking that intent below leaves later
        // started() calls only what the screen itself starts.
        splash.findViewById(R.id.buttonPersonalized).performClick();
        return Robolectric.buildActivity(MainActivityHorizontal.class, started(MainActivityHorizontal.class)).setup();
    }

    static MainActivityHorizontal launch() {
        MainActivityHorizontal activity = open().get();
        // Runs what the main looper has queued, so the screen's posted work is done before a test
        // looks.
        idle();
        return activity;
    }

    /** The next activity the app started, which must be of the given class. */
    static Intent started(Class<? extends Activity> expected) {
        Intent intent = nextIntent();
        // With nothing started, intent is null and this throws NullPointerException rather than
        // failing the assertion.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void passMinutes(long minutes) {
        // Advances the looper's clock, running delayed work that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network is how these tests put the device offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The last player the app pointed at this source, or null. */
    static MediaPlayer playerOf(String source) {
        DataSource wanted = DataSource.toDataSource(source);
        // Searched from the end, so a source played twice yields its newest player.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (wanted.equals(shadowOf(players.get(i)).getDataSource())) {
                return players.get(i);
            }
        }
        return null;
    }

    /** Plays the jungle sound and, in the music dialog left open, the Ascension stream. */
    static void playBoth(MainActivityHorizontal main) {
        main.findViewById(R.id.imageViewJungle).performClick();
        main.findViewById(R.id.imageViewMusic).performClick();
        main.dialogMusic.findViewById(R.id.imageViewXascension).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(playerOf(main.videoURLAscension)).getState());
    }

    static void assertBothReleased(MainActivityHorizontal main) {
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mediaPlayer).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playerOf(main.videoURLAscension)).getState());
    }

    static int interstitialsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivityHorizontal")) {
            // The screen logs this error-level line for each interstitial it shows; counting it is
            // how tests see the ad.
            if (item.type == Log.ERROR && item.msg.equals("Interstitial ad displayed.")) {
                shown++;
            }
        }
        return shown;
    }
}
