/*
 * Checks the sleep-timer dialog of MainActivityHorizontal under Robolectric, with Device advancing
 * the clock by minutes. The tests cover four cases: expiry closes the activity and releases
 * playback, a later choice replaces the running countdown, and the infinite choice still ends
 * after a sound was switched off. The last case checks that a destroyed screen's countdown does
 * not end the next screen.
 */
package com.app.fiberoptic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    /**
     * Opens the timer dialog from its icon, taps one option, and requires that the tap both showed
     * and dismissed the dialog.
     */
    private static void choose(MainActivityHorizontal main, int id) {
        main.findViewById(R.id.imageViewSchotchik).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        assertTrue(timer.isShowing());
        timer.findViewById(id).performClick();
        assertFalse(timer.isShowing());
    }

    @Test
    public void expiryStopsSoundsAndStreamsClosesMusicAndFinishes() {
        MainActivityHorizontal main = Device.launch();
        Device.playBoth(main);
        choose(main, R.id.imageViewMin20);
        assertEquals("Timer Started, the phone will shut down after 20 minutes !", ShadowToast.getTextOfLatestToast());

        // At 19 of 20 minutes the activity must still run, and the 20th minute finishes it.
        Device.passMinutes(19);
        assertFalse(main.isFinishing());
        Device.passMinutes(1);
        assertTrue(main.isFinishing());
        assertFalse(main.dialogMusic.isShowing());
        Device.assertBothReleased(main);
        assertEquals(0, MainActivityHorizontal.onOfSound2);
        assertEquals(40000000, MainActivityHorizontal.timerSetTo, 0);
    }

    @Test
    public void aNewChoiceReplacesTheRunningCountdown() {
        MainActivityHorizontal main = Device.launch();
        choose(main, R.id.imageViewMin20);
        // Picking infinite after 20 minutes cancels the first countdown, so 21 minutes pass
        // without finishing.
        choose(main, R.id.imageViewInfinitive);
        assertEquals("Timer was canceled !.", ShadowToast.getTextOfLatestToast());
        Device.passMinutes(21);
        assertFalse(main.isFinishing());

        // Only the last of three quick choices counts, so finishing happens at 60 minutes, not 40
        // or 90.
        choose(main, R.id.imageViewMin40);
        choose(main, R.id.imageViewMin90);
        choose(main, R.id.imageViewMin60);
        Device.passMinutes(59);
        assertFalse(main.isFinishing());
        Device.passMinutes(1);
        assertTrue(main.isFinishing());
    }

    @Test
    public void infiniteCountdownEndsAfterASoundWasSwitchedOff() {
        MainActivityHorizontal main = Device.launch();
        main.findViewById(R.id.imageViewForest).performClick();
        // As on a device, a released player refuses stop().
        shadowOf(main.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        main.findViewById(R.id.imageViewForest).performClick();
        choose(main, R.id.imageViewInfinitive);

        // The test requires the infinite countdown to have finished the activity by this point.
        Device.passMinutes(667);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aClosedScreensCountdownLeavesTheNextScreenPlaying() {
        ActivityController<MainActivityHorizontal> controller = Device.open();
        MainActivityHorizontal closed = controller.get();
        Device.playBoth(closed);
        closed.dialogMusic.findViewById(R.id.imageViewBtnBack).performClick();
        choose(closed, R.id.imageViewMin20);
        // Going back shows an exit dialog, and its exit button is tapped before the controller
        // destroys the screen.
        closed.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonExit).performClick();
        controller.pause().stop().destroy();

        MainActivityHorizontal next = Robolectric.buildActivity(MainActivityHorizontal.class).setup().get();
        Device.playBoth(next);
        Device.passMinutes(20);
        assertFalse(next.isFinishing());
        // Twenty minutes after the closed screen's timer was set, the new screen's stream must
        // still be playing.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Device.playerOf(next.videoURLAscension)).getState());
    }
}
