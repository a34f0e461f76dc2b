/*
 * Robolectric tests for the launch path: the splash screen must open the home screen and finish at
 * 3000 ms of clock and not before, and the home screen's sounds row must start the key-sound
 * screen. Frames are paused, so only ShadowLooper's idling moves the clock, which lets the 3000 ms
 * boundary be probed to the millisecond.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Xpert_SplashActivityTest {

    /** Frames come with the clock, so the bounce doesn't move the clock on. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void splashOpensHomeAfterThreeSeconds() {
        Activity activity = Robolectric.buildActivity(Xpert_SplashActivity.class).setup().get();

        // At 2999 ms nothing has started and the splash is still open.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // One more millisecond reaches 3000 ms, at which point home is started and the splash
        // finishes.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Xpert_HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpensKeySounds() {
        Activity activity = Robolectric.buildActivity(Xpert_HomeActivity.class).setup().get();
        // performClick runs the row's listener at once, so the started intent can be read with no
        // idling.
        activity.findViewById(R.id.layout_sounds).performClick();
        assertEquals(Xpert_SoundSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
