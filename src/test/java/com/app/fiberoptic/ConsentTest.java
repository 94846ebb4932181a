/*
 * Checks the launcher's one-time ad-consent flow. The first start shows two buttons and stores the
 * pick. A later start goes straight to the main screen. The exit dialog's data link clears the
 * stored flags so that the buttons come back. Every test reads the preference file the launcher
 * writes to.
 */
package com.app.fiberoptic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * Opens the preference file under the launcher's own name, so the assertions see what its
     * editor committed.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Splash", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchAsksAndStoresTheChoice() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing has been started yet, because without a stored agreement the launcher waits for
        // a tap.
        assertNull(Device.nextIntent());
        splash.findViewById(R.id.buttonNonPersonalized).performClick();

        assertEquals(1, prefs().getInt("Agreement", 0));
        assertEquals(1, prefs().getInt("NonPersonalized", 0));
        assertEquals(0, prefs().getInt("Personalized", 0));
        Device.started(MainActivityHorizontal.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightOn() {
        // Device.launch has already agreed through a launcher, so the flag holds 1 when this
        // second launcher starts.
        Device.launch();
        Splash again = Robolectric.buildActivity(Splash.class).setup().get();

        assertNull(again.findViewById(R.id.buttonPersonalized));
        Device.started(MainActivityHorizontal.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void dataLinkClearsConsentAndAsksAgain() {
        MainActivityHorizontal main = Device.launch();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.textViewData).performClick();

        // The defaults are 1, so these checks pass only if the keys now hold 0, not if they were
        // removed.
        assertEquals(0, prefs().getInt("Agreement", 1));
        assertEquals(0, prefs().getInt("Personalized", 1));
        assertTrue(main.isFinishing());
        Device.started(Splash.class);
        // A fresh launcher must show the consent buttons again, which shows that the cleared flag
        // is read on the next start.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(splash.findViewById(R.id.buttonPersonalized));
    }
}
