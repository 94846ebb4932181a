/*
 * Covers the main screen itself. Opening it sets full music volume, a loaded interstitial, a click
 * sound and a background video that starts once prepared. The blank area toggles every control
 * together with the navigation bar. Coming back to the screen shows a more-apps dialog, and
 * destroying the activity releases the ad, the players and the sound pool. Tests that drive the
 * lifecycle take the controller from Device.open instead of Device.launch.
 */
package com.app.fiberoptic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;
import com.facebook.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Every control that the blank area hides and shows again.
     */
    private static final int[] CONTROLS = {R.id.imageViewForest, R.id.imageViewJungle, R.id.imageViewSea,
            R.id.imageViewRiver, R.id.imageViewRain, R.id.imageViewFire, R.id.imageViewSchotchik,
            R.id.imageViewMusic, R.id.imageViewPortrait};

    @Test
    public void opensWithVolumeAdAndLoopingBackgroundVideo() {
        MainActivityHorizontal main = Device.launch();

        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // Opening the screen raises the music stream to its maximum volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(1, main.FAN_Loaded);
        assertTrue(MainActivityHorizontal.soundIDclick > 0);
        ShadowVideoView video = shadowOf((VideoView) main.findViewById(R.id.videoView1));
        assertEquals("android.resource://com.app.fiberoptic/2131558403", video.getVideoURIString());
        // Checking the resource type confirms that the video URI names one of the app's raw
        // resources.
        assertEquals("raw", main.getResources().getResourceTypeName(2131558403));
        // The prepared callback is fired by hand because the shadow never prepares the video; the
        // screen's listener must then start playback.
        video.getOnPreparedListener().onPrepared(new android.media.MediaPlayer());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void blankAreaHidesAndShowsTheControls() {
        MainActivityHorizontal main = Device.launch();
        View blank = main.findViewById(R.id.imageViewBlank);

        blank.performClick();
        for (int id : CONTROLS) {
            assertEquals(View.INVISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals("Touch the screen to show buttons again !", ShadowToast.getTextOfLatestToast());
        // Hiding sets the hide-navigation flag. Showing again leaves only the layout-fullscreen
        // flag, as the second half of this test checks.
        assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // The sound pool is static, so it is read from the class rather than from the activity.
        assertTrue(shadowOf(MainActivityHorizontal.soundPool).wasResourcePlayed(R.raw.blop));

        blank.performClick();
        for (int id : CONTROLS) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, main.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void comingBackShowsMoreAppsDialog() {
        ActivityController<MainActivityHorizontal> controller = Device.open();
        MainActivityHorizontal main = controller.get();
        // A stop followed by restart is what counts as coming back, and the screen answers it with
        // the ad dialog.
        controller.pause().stop().restart().start().resume();
        assertTrue(main.dialogAd.isShowing());

        main.dialogAd.findViewById(R.id.imageViewLavaAd).performClick();
        Intent store = Device.nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.app.greenlava"), store.getData());

        main.dialogAd.findViewById(R.id.imageViewX).performClick();
        assertFalse(main.dialogAd.isShowing());
    }

    @Test
    public void leavingDestroysTheInterstitial() {
        ActivityController<MainActivityHorizontal> controller = Device.open();
        controller.pause().stop().destroy();

        // The interstitial is private, so it is read by reflection; showing it after destroy must
        // log no display.
        InterstitialAd ad = ReflectionHelpers.getField(controller.get(), "FANinterstitialAd");
        ad.show();
        assertEquals(0, Device.interstitialsShown());
    }

    @Test
    public void leavingReleasesThePlayersAndTheSoundPool() {
        ActivityController<MainActivityHorizontal> controller = Device.open();
        MainActivityHorizontal main = controller.get();
        Device.playBoth(main);
        controller.pause().stop().destroy();

        Device.assertBothReleased(main);
        // The pool's playback state is read from a hidden framework field and must be released
        // once the activity is destroyed.
        int pool = ReflectionHelpers.getField(MainActivityHorizontal.soundPool, "mState");
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, pool);
    }
}
