/*
 * Covers the music dialog's list of streams. Each track pairs a tap target with a row, and the row
 * is yellow while the track plays and dark blue otherwise. One zvukOnOf flag per track marks the
 * playing track, and Device.playerOf finds the player for each URL. The tests check play and stop
 * toggling, switching tracks, offline taps, the volume curve, the interstitial on closing, and the
 * ad button's store link.
 */
package com.app.fiberoptic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicDialogTest {

    /**
     * The background colour of a row whose track is not playing.
     */
    private static final int DARK_BLUE = Color.rgb(0, 0, 50);
    /**
     * Each pair holds a track's tap target and its row; the order must match urls, because the
     * switching test compares them by index.
     */
    private static final int[][] TRACKS = {
            {R.id.imageViewXclarke4567, R.id.layXclarke4567}, {R.id.imageViewXclarke321, R.id.layXclarke321},
            {R.id.imageViewXBreathingLight, R.id.layXBreathingLight}, {R.id.imageViewXallLovingAngel, R.id.layXallLovingAngel},
            {R.id.imageViewXastralVoices, R.id.layXastralVoices}, {R.id.imageViewXinTheWakeOfDream, R.id.layXinTheWakeOfDream},
            {R.id.imageViewXascension, R.id.layXascension}, {R.id.imageViewXetherea, R.id.layXetherea},
            {R.id.imageViewXacrossTheSky, R.id.layXacrossTheSky}, {R.id.imageViewXdeepBeneathTheDreaming, R.id.layXdeepBeneathTheDreaming},
            {R.id.imageViewXMisticalTibet, R.id.layXMisticalTibet}, {R.id.imageOceanDreams, R.id.layhhh},
            {R.id.imageTibetMeditation, R.id.layiii}, {R.id.imageBlissfulMeditation, R.id.layddd},
            {R.id.imageCelestialFantasy, R.id.layeee}, {R.id.imageHealingLight, R.id.layfff},
            {R.id.imageMeditativeState, R.id.layggg}};

    /**
     * Same order as TRACKS, so urls[i] is the stream that TRACKS[i][0] starts.
     */
    private static String[] urls(MainActivityHorizontal m) {
        return new String[] {m.videoURLDivineLove, m.videoURLShine, m.videoURLBreathingLight, m.videoURLAlllovingAngel,
                m.videoURLAstralVoices, m.videoURLInTheWakeOfDream, m.videoURLAscension, m.videoURLEtherea,
                m.videoURLAcrossTheSky, m.videoURLDeepBeneathTheDreaming, m.videoURLMysticalTibet, m.videoURLOceanDreams,
                m.videoURLTibetMeditation, m.videoURLBlissfulMeditation, m.videoURLCelestialFantasy,
                m.videoURLHealingLight, m.videoURLMeditativeState};
    }

    private static Dialog openMusic(MainActivityHorizontal main) {
        main.findViewById(R.id.imageViewMusic).performClick();
        assertTrue(main.dialogMusic.isShowing());
        return main.dialogMusic;
    }

    /**
     * Idling after the click runs the main looper's queued work before the test looks at players
     * and rows.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Device.idle();
    }

    private static int rowColor(Dialog dialog, int id) {
        return ((ColorDrawable) dialog.findViewById(id).getBackground()).getColor();
    }

    /**
     * Sums every public field whose name starts with zvukOnOf; with exactly one track playing, the
     * sum is 1.
     */
    private static int flagsOn(MainActivityHorizontal main) throws IllegalAccessException {
        int on = 0;
        for (Field field : MainActivityHorizontal.class.getFields()) {
            if (field.getName().startsWith("zvukOnOf")) {
                on += field.getInt(main);
            }
        }
        return on;
    }

    /**
     * A null result means no player was ever given this URL, which the switching test expects for
     * tracks not yet tapped.
     */
    private static ShadowMediaPlayer.State state(String url) {
        MediaPlayer player = Device.playerOf(url);
        return player == null ? null : shadowOf(player).getState();
    }

    @Test
    public void trackTapPlaysItLoopingWithRowAndSpinnerAndSecondTapStops() {
        MainActivityHorizontal main = Device.launch();
        Dialog music = openMusic(main);
        View spinner = music.findViewById(R.id.progressBar);

        music.findViewById(R.id.imageViewXclarke321).performClick();
        // The spinner shows at once, before the looper has run any queued work.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        Device.idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, state(main.videoURLShine));
        assertTrue(Device.playerOf(main.videoURLShine).isLooping());
        assertEquals(Color.YELLOW, rowColor(music, R.id.layXclarke321));
        assertEquals(1, main.isPlayingStream);

        // A second tap on the playing track releases its player, resets its row and hides the
        // spinner.
        tap(music, R.id.imageViewXclarke321);
        assertEquals(ShadowMediaPlayer.State.END, state(main.videoURLShine));
        assertEquals(DARK_BLUE, rowColor(music, R.id.layXclarke321));
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        assertEquals(0, main.isPlayingStream);
    }

    @Test
    public void switchingTracksLeavesExactlyOneFlagRowAndSource() throws IllegalAccessException {
        MainActivityHorizontal main = Device.launch();
        Dialog music = openMusic(main);
        String[] urls = urls(main);
        // Walks the list in order. After tapping track i, only track i is started, earlier tracks
        // are released and later ones have no player. For example, at i = 2, tracks 0 and 1 are
        // END, track 2 is STARTED, and tracks 3 to 16 are null.
        for (int i = 0; i < TRACKS.length; i++) {
            tap(music, TRACKS[i][0]);
            assertEquals(1, flagsOn(main));
            for (int j = 0; j < TRACKS.length; j++) {
                assertEquals(i == j ? Color.YELLOW : DARK_BLUE, rowColor(music, TRACKS[j][1]));
                assertEquals(j == i ? ShadowMediaPlayer.State.STARTED : j < i ? ShadowMediaPlayer.State.END : null,
                        state(urls[j]));
            }
        }
    }

    @Test
    public void offlineTapChangesNothingButTheToast() {
        MainActivityHorizontal main = Device.launch();
        Dialog music = openMusic(main);
        tap(music, R.id.imageViewXclarke321);
        Device.offline();

        // Both taps happen offline: one would have stopped the playing track and the other would
        // have started a new one, and neither takes effect.
        tap(music, R.id.imageViewXclarke321);
        tap(music, R.id.imageViewXclarke4567);
        assertEquals("Connect to internet, please !", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.STARTED, state(main.videoURLShine));
        // The second track never got a player at all.
        assertNull(Device.playerOf(main.videoURLDivineLove));
        assertEquals(Color.YELLOW, rowColor(music, R.id.layXclarke321));
        assertEquals(DARK_BLUE, rowColor(music, R.id.layXclarke4567));
        assertEquals(1, main.zvukOnOfShine);
    }

    @Test
    public void seekBarSetsStreamVolumeOnLogCurve() {
        MainActivityHorizontal main = Device.launch();
        Dialog music = openMusic(main);
        tap(music, R.id.imageMeditativeState);

        ((SeekBar) music.findViewById(R.id.seekBarMusicVolume)).setProgress(50);
        // Volume is 1 - ln(p) / ln(100); progress 50 gives 1 - 3.912 / 4.605, which is about
        // 0.150.
        float expected = (float) (1 - Math.log(50) / Math.log(100));
        // The tolerance absorbs the rounding of the float conversion.
        assertEquals(expected, shadowOf(Device.playerOf(main.videoURLMeditativeState)).getLeftVolume(), 1e-6f);
    }

    @Test
    public void closingShowsTheLoadedInterstitialOnlyOnce() {
        MainActivityHorizontal main = Device.launch();
        tap(openMusic(main), R.id.imageViewBtnBack);
        assertFalse(main.dialogMusic.isShowing());
        // Displays are counted from the screen's error-level log lines.
        assertEquals(1, Device.interstitialsShown());

        tap(openMusic(main), R.id.imageViewBtnBack);
        // The ad loaded once has already been shown, so the second close shows nothing more.
        assertEquals(1, Device.interstitialsShown());
    }

    @Test
    public void interstitialNeverShowsAfterALoadError() {
        // Going offline before launch makes the ad load fail, which the screen records in
        // FAN_Error.
        Device.offline();
        MainActivityHorizontal main = Device.launch();
        tap(openMusic(main), R.id.imageViewBtnBack);
        assertEquals(1, main.FAN_Error);
        assertEquals(0, Device.interstitialsShown());
    }

    @Test
    public void adButtonOpensStoreAppOrElseTheWebPage() {
        MainActivityHorizontal main = Device.launch();
        Dialog music = openMusic(main);
        tap(music, R.id.imageViewAd);
        assertEquals(Uri.parse("market://details?id=com.selfhealing.candle11"), Device.nextIntent().getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.selfhealing.candle11");
        // Registers a browser for the web page's view intent, so that this intent, and no other,
        // resolves.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // From here, Robolectric throws for intents that no activity handles, so the store intent
        // fails and the button must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(music, R.id.imageViewAd);
        assertEquals(web, Device.nextIntent().getData());
    }
}
