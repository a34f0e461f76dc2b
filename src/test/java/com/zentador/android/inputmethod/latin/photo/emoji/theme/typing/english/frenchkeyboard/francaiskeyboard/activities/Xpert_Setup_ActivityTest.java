/*
 * Robolectric tests that drive Xpert_Setup_Activity through the keyboard setup steps.
 * enableKeyboard and makeDefault set the system state the screen reads: the enabled input-method
 * list on the InputMethodManager shadow, and the default IME in Settings.Secure. Each test sets
 * that state before building the activity, or sends ACTION_INPUT_METHOD_CHANGED when it changes
 * the state under an open screen. The helpers then read the screen back as visible row names, row
 * movement, toast text and the latest alert dialog, and click then let the main looper run so
 * posted work is done before asserting.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import c.l.a.a.a.a.a.a.a.a.a.a.g.AppPreferences;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Xpert_Setup_ActivityTest.PickerShadow.class)
public class Xpert_Setup_ActivityTest {

    /** Records what the system's input-method picker would show. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static because Robolectric creates the shadow instance itself; the flag outlives a
         * single test, so a test resets it before the click it checks.
         */
        static boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            // Replaces the real picker call, so nothing is shown and only the fact of the call is
            // kept.
            pickerShown = true;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final String packageName = context.getPackageName();

    /**
     * Frames come with the clock, so the endless bounce doesn't run out within one idle. Between
     * frames the bounce's layout pass holds plain messages back, so each step lets a few frames by.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** What the user turns on in the system's keyboard settings. */
    private void enableKeyboard(boolean enabled) {
        // Describes this app's keyboard service as packageName + ".LatinIME" with the label
        // "French" and no settings activity.
        InputMethodInfo keyboard = new InputMethodInfo(packageName, packageName + ".LatinIME", "French", null);
        // An empty list stands for the keyboard not being turned on in the system settings.
        PickerShadow imm = (PickerShadow) shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.setEnabledInputMethodInfoList(enabled ? Collections.singletonList(keyboard) : Collections.<InputMethodInfo>emptyList());
    }

    /** What the user picks as the current keyboard. */
    private void makeDefault() {
        // Written in the "package/.Class" form; onlyThePackagePartOfTheDefaultImeIdCounts shows
        // that only the part before the slash decides the match.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, packageName + "/.LatinIME");
    }

    private static String visibleRows(Activity activity) {
        // The order of these ids fixes the order of names in the result, so the expected strings
        // in the tests list rows in this same order.
        int[] ids = {R.id.layout_enable_keyboard, R.id.layout_enable_keyboardSecond, R.id.layout_select_keyboard,
                R.id.layout_select_keyboardSecond, R.id.layout_finish_keyboard};
        StringBuilder rows = new StringBuilder();
        for (int id : ids) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                rows.append(activity.getResources().getResourceEntryName(id)).append(' ');
            }
        }
        // trim drops the trailing space; the result is an empty string when no row is visible.
        return rows.toString().trim();
    }

    private static void settle() {
        // With frames paused, 100 ms of clock lets a few frames and the messages queued between
        // them run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static boolean bounces(Activity activity, int rowId) {
        // Up to 30 settles of 100 ms, that is 3 s of clock; it returns true at the first step
        // where the row has moved off its rest position, and false if it never does.
        for (int step = 0; step < 30; step++) {
            settle();
            if (activity.findViewById(rowId).getTranslationY() != 0) {
                return true;
            }
        }
        return false;
    }

    private static String latestToast() {
        // Throws if no toast has been shown yet, and the cast assumes the toast's view is a
        // TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void click(Activity activity, int id) {
        // Settling after the click lets any dialog, toast or started activity posted by the
        // handler show up before the caller asserts.
        activity.findViewById(id).performClick();
        settle();
    }

    private static void clickDialogButton(int which) {
        // Uses whichever alert dialog was shown last, so it must follow the click that opened the
        // wanted dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        settle();
    }

    @Test
    public void defaultKeyboardOpensSplashAndFinishes() {
        enableKeyboard(true);
        makeDefault();
        Xpert_Setup_Activity activity = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();

        // With the keyboard both enabled and default, creation alone starts the splash and
        // finishes the setup screen, with no click.
        assertEquals(Xpert_SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowsFollowTheKeyboardsState() {
        enableKeyboard(false);
        Activity activity = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        // Disabled keyboard: the enable row is the live one and the select step shows its second
        // variant; the live enable row is the one that bounces.
        assertEquals("layout_enable_keyboard layout_select_keyboardSecond layout_finish_keyboard", visibleRows(activity));
        assertTrue(bounces(activity, R.id.layout_enable_keyboard));

        enableKeyboard(true);
        activity = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        // Enabled but not default: the enable step switches to its second variant and the select
        // row becomes the live, bouncing one.
        assertEquals("layout_enable_keyboardSecond layout_select_keyboard layout_finish_keyboard", visibleRows(activity));
        assertTrue(bounces(activity, R.id.layout_select_keyboard));

        // The user picks this keyboard while the screen is open; the system announces the change.
        makeDefault();
        // The broadcast refreshes the open screen without rebuilding it, so the same activity now
        // shows both steps in their second variants.
        context.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        settle();
        assertEquals("layout_enable_keyboardSecond layout_select_keyboardSecond layout_finish_keyboard", visibleRows(activity));

        // A fresh screen in the same state makes the finish row the one that bounces.
        activity = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        assertEquals("layout_enable_keyboardSecond layout_select_keyboardSecond layout_finish_keyboard", visibleRows(activity));
        assertTrue(bounces(activity, R.id.layout_finish_keyboard));
    }

    @Test
    public void enableRowOpensInputMethodSettingsAndTheResultRefreshesTheRows() {
        enableKeyboard(false);
        // The controller is kept so the test can later walk the activity through leaving for the
        // settings and coming back.
        ActivityController<Xpert_Setup_Activity> controller = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup();
        Xpert_Setup_Activity activity = controller.get();

        click(activity, R.id.layout_enable_keyboard);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.enable_txt2), dialog.getTitle().toString());
        assertEquals(activity.getString(R.string.txt_description_enable), dialog.getMessage().toString());
        // The negative button only closes the dialog; no activity is started.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.layout_enable_keyboard);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        // Settings is started for a result under REQ_SELECT, which is how the screen learns the
        // user came back from it.
        assertEquals(Xpert_Setup_Activity.REQ_SELECT, settings.requestCode);

        // The user enables the keyboard in the settings and comes back.
        enableKeyboard(true);
        // Android delivers a result to a stopped activity before it restarts, so the screen is
        // stopped first and the step flags are checked before it resumes.
        controller.pause().stop();
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // On that result the screen records the enable step as done and the select step as not
        // done.
        assertTrue(activity.mEnableLayout);
        assertFalse(activity.mSelectLayout);
        controller.restart().start().resume();
        // The rows only show the new state once the activity is back in the foreground.
        assertEquals("layout_enable_keyboardSecond layout_select_keyboard layout_finish_keyboard", visibleRows(activity));
    }

    @Test
    public void selectRowShowsThePickerOnceEnabledAndReactsToTheSystemsChange() {
        enableKeyboard(false);
        Activity activity = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();

        click(activity, R.id.layout_select_keyboard);
        // With the keyboard not enabled, the select row only shows txt_select_toast and opens no
        // dialog.
        assertEquals(activity.getString(R.string.txt_select_toast), latestToast());

        // The user enables the keyboard elsewhere; the system announces the change.
        enableKeyboard(true);
        context.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        settle();
        assertEquals("layout_enable_keyboardSecond layout_select_keyboard layout_finish_keyboard", visibleRows(activity));

        // Cleared before the click because the static flag may have been set by an earlier test.
        PickerShadow.pickerShown = false;
        click(activity, R.id.layout_select_keyboard);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.select_txt2), dialog.getTitle().toString());
        assertEquals(activity.getString(R.string.txt_description_select), dialog.getMessage().toString());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button of the select dialog opens the system input-method picker.
        assertTrue(PickerShadow.pickerShown);

        click(activity, R.id.layout_enable_keyboard);
        // Once enabled, the enable row only shows txt_enable_toast and no longer opens its dialog.
        assertEquals(activity.getString(R.string.txt_enable_toast), latestToast());
    }

    @Test
    public void finishRowOpensSplashOnlyForTheDefaultKeyboard() {
        enableKeyboard(true);
        Activity activity = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        click(activity, R.id.layout_finish_keyboard);
        // Enabled but not default: the finish row shows txt_enable_toast and starts nothing.
        assertEquals(activity.getString(R.string.txt_enable_toast), latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        makeDefault();
        // No broadcast is sent after makeDefault, so the finish row must read the default keyboard
        // when it is clicked.
        click(activity, R.id.layout_finish_keyboard);
        assertEquals(Xpert_SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesOnlyOnTheSecondPress() {
        Activity activity = Robolectric.buildActivity(Xpert_Setup_Activity.class).setup().get();
        activity.onBackPressed();
        // The first Back shows txt_backpress_toast and keeps the screen; only a second press
        // finishes it.
        assertEquals(activity.getString(R.string.txt_backpress_toast), latestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creationStoresTheKeySound() {
        Robolectric.buildActivity(Xpert_Setup_Activity.class).setup();
        // Creating the setup screen alone writes this file name under KEY_SOUND in the default
        // shared preferences.
        assertEquals("samsung_sound.wav",
                PreferenceManager.getDefaultSharedPreferences(context).getString(AppPreferences.KEY_SOUND, null));
    }

    @Test
    public void onlyThePackagePartOfTheDefaultImeIdCounts() {
        // Null and empty ids, and an id from another package, are not a match; any class name
        // under this package is.
        assertFalse(Xpert_Setup_Activity.isThisKeyboardSetAsDefaultIME(null, packageName));
        assertFalse(Xpert_Setup_Activity.isThisKeyboardSetAsDefaultIME("", packageName));
        assertFalse(Xpert_Setup_Activity.isThisKeyboardSetAsDefaultIME("com.android.latin/.LatinIME", packageName));
        assertTrue(Xpert_Setup_Activity.isThisKeyboardSetAsDefaultIME(packageName + "/com.other.Ime", packageName));
    }
}
