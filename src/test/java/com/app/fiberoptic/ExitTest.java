/*
 * Exercises the ways out of the main screen: the portrait button and the exit dialog opened by
 * back. Most tests start with both a sound and a music stream playing. They check that leaving
 * releases both players and finishes the activity, that cancel keeps playback running, and that
 * the rate, share and site buttons each fire an intent at another app.
 */
package com.app.fiberoptic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Closes the music dialog with its own back button after starting both players, so the next
     * back press reaches the activity and opens the exit dialog.
     */
    private static MainActivityHorizontal playingBoth() {
        MainActivityHorizontal main = Device.launch();
        Device.playBoth(main);
        main.dialogMusic.findViewById(R.id.imageViewBtnBack).performClick();
        return main;
    }

    private static Dialog exitDialog(MainActivityHorizontal main) {
        main.onBackPressed();
        // The activity does not hand out the exit dialog, so it is read back from Robolectric's
        // record of the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void portraitStopsPlayersOpensUprightScreenWithOneInterstitial() {
        MainActivityHorizontal main = Device.launch();
        Device.playBoth(main);

        main.findViewById(R.id.imageViewPortrait).performClick();
        Device.started(MainActivity.class);
        // The count comes from the screen's own error-level log lines, so exactly one display
        // happened on the switch.
        assertEquals(1, Device.interstitialsShown());
        assertTrue(main.isFinishing());
        Device.assertBothReleased(main);
        // The stream flag drops to 0 once the stream player is released.
        assertEquals(0, main.isPlayingStream);
    }

    @Test
    public void exitReleasesPlayersAndFinishes() {
        MainActivityHorizontal main = playingBoth();
        assertEquals(1, main.isPlayingStream);
        Dialog dialog = exitDialog(main);
        dialog.findViewById(R.id.buttonExit).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        Device.assertBothReleased(main);
    }

    @Test
    public void cancelClosesTheDialogAndKeepsPlaying() {
        MainActivityHorizontal main = playingBoth();
        Dialog dialog = exitDialog(main);
        dialog.findViewById(R.id.buttonCancek).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.mediaPlayer).getState());
    }

    @Test
    public void rateShareAndSiteLinkOpenOtherApps() {
        MainActivityHorizontal main = Device.launch();
        Dialog dialog = exitDialog(main);

        dialog.findViewById(R.id.buttonRate).performClick();
        // Each click queues one started intent, so nextIntent returns them in the order the
        // buttons were pressed.
        assertEquals(Uri.parse("market://details?id=com.app.fiberoptic"), Device.nextIntent().getData());

        dialog.findViewById(R.id.buttonShare).performClick();
        Intent chooser = Device.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps a send intent in a chooser, and the store link travels as the inner intent's
        // text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.fiberoptic&hl=ru",
                send.getStringExtra(Intent.EXTRA_TEXT));

        dialog.findViewById(R.id.textView).performClick();
        assertEquals(Uri.parse("https://fiberoptic-site.example/"), Device.nextIntent().getData());
        // Unlike the exit button, the site link leaves the exit dialog open.
        assertTrue(dialog.isShowing());
    }
}
