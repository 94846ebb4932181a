/*
 * Checks the six nature-sound buttons of MainActivityHorizontal under Robolectric. The test taps
 * each button in turn, and a shared helper then checks that only the tapped button is tinted and
 * flagged, and that the one MediaPlayer is looping the matching raw sound. A second tap on the
 * active button must then release the player.
 */
package com.app.fiberoptic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NatureSoundsTest {

    /**
     * Index i of BUTTONS pairs with index i of SOUNDS and with flag onOfSound(i+1) in the helper
     * below.
     */
    private static final int[] BUTTONS = {R.id.imageViewForest, R.id.imageViewJungle, R.id.imageViewSea,
            R.id.imageViewRiver, R.id.imageViewRain, R.id.imageViewFire};
    private static final int[] SOUNDS = {R.raw.forest, R.raw.jungle, R.raw.sea, R.raw.river, R.raw.rain, R.raw.fire};

    /**
     * Checks every button: the active one has a yellow multiply filter and flag 1, the other five
     * white and 0.
     */
    private static void assertOnlyActive(MainActivityHorizontal main, int active) {
        int[] flags = {MainActivityHorizontal.onOfSound1, MainActivityHorizontal.onOfSound2, MainActivityHorizontal.onOfSound3,
                MainActivityHorizontal.onOfSound4, MainActivityHorizontal.onOfSound5, MainActivityHorizontal.onOfSound6};
        for (int i = 0; i < BUTTONS.length; i++) {
            int tint = i == active ? Color.YELLOW : Color.WHITE;
            assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.MULTIPLY),
                    ((ImageView) main.findViewById(BUTTONS[i])).getColorFilter());
            assertEquals(i == active ? 1 : 0, flags[i]);
        }
        ShadowMediaPlayer player = shadowOf(main.mediaPlayer);
        // The expected source is the app's package resource URI plus the raw id of the active
        // sound.
        assertEquals(DataSource.toDataSource("android.resource://com.app.fiberoptic/" + SOUNDS[active]), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Forest (index 0) is expected at 0.8 left volume and every other sound at 0.4, with no
        // tolerance.
        assertEquals(active == 0 ? 0.8f : 0.4f, player.getLeftVolume(), 0f);
        assertTrue(main.mediaPlayer.isLooping());
    }

    @Test
    public void eachSoundLoopsAloneTintedAndStopsOnSecondTap() {
        MainActivityHorizontal main = Device.launch();
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            assertOnlyActive(main, i);
        }
        // Fire is already active from the last loop pass, so this tap switches it off.
        main.findViewById(R.id.imageViewFire).performClick();

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mediaPlayer).getState());
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY),
                ((ImageView) main.findViewById(R.id.imageViewFire)).getColorFilter());
        assertEquals(0, MainActivityHorizontal.onOfSound6);
    }
}
