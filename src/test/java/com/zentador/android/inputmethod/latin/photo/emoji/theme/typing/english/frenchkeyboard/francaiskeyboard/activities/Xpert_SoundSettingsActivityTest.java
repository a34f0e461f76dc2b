/*
 * Robolectric tests for Xpert_SoundSettingsActivity. They check that each sound row writes its own
 * file name to the key-sound preference and confirms with a toast, that a "Please wait" spinner
 * dialog shows on creation only when a network is connected and closes after 1500 ms, that a
 * banner view is placed into bannerContainer, and that the toolbar's up arrow finishes the screen.
 * Frames are paused so that only the clock moves the spinner and its timer.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.l.a.a.a.a.a.a.a.a.a.a.g.AppPreferences;

import com.facebook.ads.AdView;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Xpert_SoundSettingsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Frames come with the clock, so the spinner's animation doesn't move it on. Between frames
     * the spinner's layout pass holds plain messages back until the next frame.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void eachRowStoresItsOwnSound() {
        // Pairs of a row's view id and the file name that clicking it must store; a missing pair
        // would leave that row untested.
        Object[][] rows = {
                {R.id.mText_Iphone, "iphone_sound.wav"}, {R.id.mText_Samsung, "samsung.wav"},
                {R.id.mText_blop_mark, "blop_mark.wav"}, {R.id.mText_click, "clicking.mp3"},
                {R.id.mText_credulous, "credulous.mp3"}, {R.id.mText_get_outta_here, "get_outta_here.mp3"},
                {R.id.mText_inquisitiveness, "inquisitiveness.mp3"}, {R.id.mText_knob, "knob.mp3"},
                {R.id.mText_through_teeth, "through_teeth.mp3"}, {R.id.mText_tweet, "tweet.mp3"},
                {R.id.mText_worthwhile, "worthwhile.mp3"}, {R.id.mText_question_raised, "question_raised.mp3"}};
        Xpert_SoundSettingsActivity activity = Robolectric.buildActivity(Xpert_SoundSettingsActivity.class).setup().get();

        for (Object[] row : rows) {
            // Cleared each round so that the toast read below is the one from this row's click.
            ShadowToast.reset();
            activity.findViewById((Integer) row[0]).performClick();
            // Read straight from the default shared preferences after each click, so each row must
            // overwrite the previous row's value.
            assertEquals(row[1], PreferenceManager.getDefaultSharedPreferences(context).getString(AppPreferences.KEY_SOUND, null));
            assertEquals(activity.getString(R.string.txt_sound_dialog_toast),
                    ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        }
    }

    @Test
    public void withANetworkPleaseWaitShowsFor1500Ms() {
        Robolectric.buildActivity(Xpert_SoundSettingsActivity.class).setup();
        // The spinner is the latest dialog; it shows as soon as setup completes, because the
        // default Robolectric network is connected.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        ArrayList<View> label = new ArrayList<>();
        // Finds the label by its text in the dialog's window; exactly one view carries it.
        hud.getWindow().getDecorView().findViewsWithText(label, "Please wait", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());

        // At 1499 ms the dialog is still up; 100 ms more, 1599 ms in all, passes the 1500 ms mark
        // and it must be gone.
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
        assertTrue(hud.isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(hud.isShowing());
    }

    @Test
    public void withoutANetworkNoSpinnerShows() {
        // A null active network makes NetworkUtils.isNetworkAvailable return false, so no dialog
        // of any kind is created.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Xpert_SoundSettingsActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerGoesIntoItsContainer() {
        Xpert_SoundSettingsActivity activity = Robolectric.buildActivity(Xpert_SoundSettingsActivity.class).setup().get();
        LinearLayout container = activity.findViewById(R.id.bannerContainer);
        // The banner must be the container's first child.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void upArrowClosesTheScreen() {
        Xpert_SoundSettingsActivity activity = Robolectric.buildActivity(Xpert_SoundSettingsActivity.class).setup().get();
        // The first frames prepare the toolbar's menu, which the up arrow needs.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ArrayList<View> up = new ArrayList<>();
        // The up arrow has no id of its own, so it is found through the toolbar's navigation
        // content description.
        activity.mToolbar.findViewsWithText(up, activity.mToolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
