/*
 * Guides the user through two system steps, first getting this app's package into the enabled
 * input method list and then making it the default, before moving on to Xpert_SplashActivity.
 * startShakingButtons reads the live state through checkEnableKeyboard and
 * isThisKeyboardSetAsDefaultIME. It then shows one row of each step pair, sets the mSelectLayout
 * and mEnableLayout flags, and bounces the row for the next step. It runs at creation, on restart
 * and on each ACTION_INPUT_METHOD_CHANGED broadcast. The row click handlers read the flags to
 * choose between opening the dialogBuilder prompt and filling and showing a toast object.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import c.j.a.e_2;
import c.l.a.a.a.a.a.a.a.a.a.a.InputMethodChangeReceiver;
import c.l.a.a.a.a.a.a.a.a.a.a.g.AppPreferences;
import c.l.a.a.a.a.a.a.a.a.a.a.g.FbAdLoader;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.InterstitialAd;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

import java.util.List;

public class Xpert_Setup_Activity extends AppCompatActivity {

    /**
     * Request code sent with the input method settings intent and matched again in
     * onActivityResult.
     */
    public static final int REQ_SELECT = 0;
    public InputMethodManager mInputMethodManager;
    public String mPackageLocal;
    /**
     * Counts back presses: the first one only builds the message in onBackPressed, and any later
     * one closes the screen, since nothing in this class resets it.
     */
    public int backCount = 0;
    /**
     * True once this package is in the enabled list, which unlocks the select row's prompt;
     * startShakingButtons and onActivityResult each set it as the opposite of mSelectLayout.
     */
    public boolean mEnableLayout;
    /**
     * True while the package is not yet enabled, which unlocks the enable row's prompt; the name
     * points at the other step, so read the branches rather than the name.
     */
    public boolean mSelectLayout;
    public Toolbar mToolbar;
    /**
     * Each step has a live row and a Second twin, and startShakingButtons leaves exactly one of
     * each pair visible; only the live rows get click listeners here.
     */
    public LinearLayout mLayoutEnable, mLayoutEnableSecond;
    public LinearLayout mLayoutSelect, mLayoutSelectSecond;
    public LinearLayout mLayoutFinish;
    public InterstitialAd  fbInterstitialAd =null;
    /** Registered by the first select-row click, unregistered in onDestroy. */
    public InputMethodChangeReceiver mInputMethodReceiver;
    /**
     * The bounces that the last startShakingButtons call started: a step row's and the finish
     * row's.
     */
    public YoYo.YoYoString mShakeStep, mShakeFinish;

    /**
     * Reads the default input method id from secure settings and compares it against this app's
     * package name.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(Context context) {

        final String defaultImeId = Settings.Secure.getString(
                context.getContentResolver(),Settings.Secure.DEFAULT_INPUT_METHOD);
        return isThisKeyboardSetAsDefaultIME(defaultImeId, context.getPackageName());
    }

    /**
     * The stored id is a flattened component name, package then slash then class, so only the
     * package part is compared; for example "a.b/.Ime" against "a.b" gives true, and a null or
     * empty id gives false.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(final String defaultImeId, final String packageName) {

        if (TextUtils.isEmpty(defaultImeId)) {
            return false;
        }
        return ComponentName.unflattenFromString(defaultImeId).getPackageName().equals(packageName);
    }

    /**
     * Skips setup when this package is already the default; finish() keeps back from returning
     * here, though onCreate still runs to its end after this call.
     */
    public void Enabled_Keyboard() {
        if (isThisKeyboardSetAsDefaultIME(this)) {
            startActivity(new Intent(Xpert_Setup_Activity.this,
                    Xpert_SplashActivity.class));
            Log.d("TAG", "true");
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        if (backCount>=1)
        {
            super.onBackPressed();
        }
        else
        {
            backCount++;
            // Builds a message object by filling d, c_4 and b_4 and then calling a(); the same
            // pattern repeats at every toast in this file.
            e_2.b_2 toast = new e_2.b_2(getApplicationContext());
            toast.d = getString(R.string.txt_backpress_toast);
            toast.c_4 = Color.WHITE;
            toast.b_4 = getResources().getColor(R.color.toast_color);
            toast.a();
        }
    }

    /**
     * BroadCast_REceiver For Keyboard Change At Runtime
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every ACTION_INPUT_METHOD_CHANGED broadcast re-reads the state and redraws the rows
            // and bounces.
            startShakingButtons();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_setup);

        fbInterstitialAd = FbAdLoader.loadFbInterstitialAd(Xpert_Setup_Activity.this);

        setTitle("keyboard SetUp");

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        new AppPreferences(this).setKeySound("samsung_sound.wav");

        // Registered before the rows are looked up, but the default handler delivers broadcasts on
        // the main thread only after onCreate returns, so startShakingButtons finds the rows set.
        registerReceiver(broadcastReceiver, new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED));

        Enabled_Keyboard();

        mLayoutEnableSecond = findViewById(R.id.layout_enable_keyboardSecond);
        mLayoutSelectSecond = findViewById(R.id.layout_select_keyboardSecond);

        mLayoutEnable = findViewById(R.id.layout_enable_keyboard);
        mLayoutSelect = findViewById(R.id.layout_select_keyboard);
        mLayoutFinish = findViewById(R.id.layout_finish_keyboard);

        // Must run after the five rows are looked up, since it sets their visibility and starts
        // bounces on them.
        startShakingButtons();

        mLayoutEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The prompt opens only while enabling is still the next step; once the package is
                // enabled this row only builds the txt_enable_toast message.
                if (mSelectLayout) {

                    c.e.a.a_2.d_2 dialogBuilder = new c.e.a.a_2.d_2(Xpert_Setup_Activity.this);
                    dialogBuilder.d = dialogBuilder.r.getString(R.string.enable_txt2);
                    dialogBuilder.f = dialogBuilder.r.getString(R.string.txt_description_enable);
                    dialogBuilder.c_4 = "Cancel";
                    dialogBuilder.h =
                            new c.e.a.a_2.e_2() {
                                @Override
                                public void OnClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                }
                            };
                    dialogBuilder.b = "Ok";

                    dialogBuilder.g =
                            new c.e.a.a_2.f() {
                                @Override
                                public void OnClick(View v, Dialog dialog) {

                                    dialog.dismiss();
                                    // The result returns to onActivityResult under REQ_SELECT,
                                    // which re-checks the enabled list.
                                    Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                                    startActivityForResult(intent, REQ_SELECT);
                                }
                            };
                    dialogBuilder.f();

                } else {

                    e_2.b_2 toast = new e_2.b_2(getApplicationContext());
                    toast.d = getString(R.string.txt_enable_toast);
                    toast.c_4 = Color.WHITE;
                    toast.b_4 = getResources().getColor(R.color.toast_color);
                    toast.a();
                }

            }
        });

        mLayoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Choosing the default is offered only after the package is enabled; before that
                // the row builds txt_select_toast.
                if (mEnableLayout) {

                    c.e.a.a_2.d_2 dialogBuilder = new c.e.a.a_2.d_2(Xpert_Setup_Activity.this);
                    dialogBuilder.d = dialogBuilder.r.getString(R.string.select_txt2);
                    dialogBuilder.f = dialogBuilder.r.getString(R.string.txt_description_select);
                    dialogBuilder.c_4 = "Cancel";
                    dialogBuilder.h =
                            new c.e.a.a_2.e_2() {
                                @Override
                                public void OnClick(View v, Dialog dialog) {
                                    dialog.dismiss();
                                }
                            };
                    dialogBuilder.b = "Ok";

                    dialogBuilder.g =
                            new c.e.a.a_2.f() {
                                @Override
                                public void OnClick(View v, Dialog dialog) {

                                    dialog.dismiss();
                                    // The user's choice in the system picker comes back as an
                                    // ACTION_INPUT_METHOD_CHANGED broadcast, which redraws the
                                    // rows.
                                    showInputMethodPicker();
                                }
                            };
                    dialogBuilder.f();

                } else {

                    e_2.b_2 toast = new e_2.b_2(getApplicationContext());
                    toast.d = getString(R.string.txt_select_toast);
                    toast.c_4 = Color.WHITE;
                    toast.b_4 = getResources().getColor(R.color.toast_color);
                    toast.a();
                }

                // The first click of this row registers the receiver, whichever branch ran above.
                if (mInputMethodReceiver == null) {
                    mInputMethodReceiver = new InputMethodChangeReceiver();
                    IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
                    Xpert_Setup_Activity.this.registerReceiver(mInputMethodReceiver, filter);
                }

            }
        });

        mLayoutFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the live setting rather than the flags, so the result does not depend on
                // any broadcast having arrived.
                if (isThisKeyboardSetAsDefaultIME(Xpert_Setup_Activity.this)) {
                    Intent intent = new Intent(Xpert_Setup_Activity.this, Xpert_SplashActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    e_2.b_2 toast = new e_2.b_2(getApplicationContext());
                    toast.d = getString(R.string.txt_enable_toast);
                    toast.c_4 = Color.WHITE;
                    toast.b_4 = getResources().getColor(R.color.toast_color);
                    toast.a();
                }

            }
        });
    }

    /**
     * Start Shaking Text Started
     */
    public void startShakingButtons() {

        // The last call's bounces stop first, so that they don't stack.
        stopShakingButtons();

        // Keyboard is Not Enabled
        if (!checkEnableKeyboard()) {
            // Not enabled: the enable row is live and bounces, and the select step shows its
            // Second twin.
            mLayoutSelect.setVisibility(View.GONE);
            mLayoutSelectSecond.setVisibility(View.VISIBLE);
            mLayoutEnable.setVisibility(View.VISIBLE);
            mLayoutEnableSecond.setVisibility(View.GONE);
            mSelectLayout = true;
            mEnableLayout = false;
            // 500000 repeats of 3000 ms come to 1.5 billion ms, about 17 days. In practice the
            // bounce runs for the screen's whole life, and its handle is kept so
            // stopShakingButtons can end it.
            mShakeStep = YoYo.with(Techniques.Bounce)
                    .repeat(500000)
                    .duration(3000)
                    .playOn(mLayoutEnable);
        }

        // Keyboard is Enabled
        else {
            // Enabled but maybe not default: the select row becomes the live one, and the enable
            // step shows its Second twin.
            mLayoutSelect.setVisibility(View.VISIBLE);
            mLayoutSelectSecond.setVisibility(View.GONE);
            mLayoutEnable.setVisibility(View.GONE);
            mLayoutEnableSecond.setVisibility(View.VISIBLE);
            mEnableLayout = true;
            mSelectLayout = false;
            mShakeStep = YoYo.with(Techniques.Bounce)
                    .repeat(500000)
                    .duration(3000)
                    .playOn(mLayoutSelect);
        }

        // Keyboard is Default Activated
        if (isThisKeyboardSetAsDefaultIME(this)) {
            // Being the default overrides the branch above: both steps show their Second twins and
            // the finish row bounces, while mShakeStep keeps running on a row that is now hidden
            // until the next stopShakingButtons.
            mLayoutSelect.setVisibility(View.GONE);
            mLayoutSelectSecond.setVisibility(View.VISIBLE);
            mLayoutEnable.setVisibility(View.GONE);
            mLayoutEnableSecond.setVisibility(View.VISIBLE);
            mShakeFinish = YoYo.with(Techniques.Bounce)
                    .repeat(500000)
                    .duration(3000)
                    .playOn(mLayoutFinish);
        }
    }

    /**
     * Start Shaking Text Ended
     */

    public void stopShakingButtons() {
        // Both handles stay null until startShakingButtons sets them, and mShakeFinish is only set
        // on the default path.
        if (mShakeStep != null) {
            mShakeStep.stop();
        }
        if (mShakeFinish != null) {
            mShakeFinish.stop();
        }
    }

    private void showInputMethodPicker() {

        mInputMethodManager = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * Returns true as soon as any enabled input method belongs to this package, and false for an
     * empty list. As a side effect it caches the manager and the package name in fields.
     */
    public boolean checkEnableKeyboard() {

        mPackageLocal = getPackageName();
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> mInputMethodProperties = mInputMethodManager.getEnabledInputMethodList();

        for (InputMethodInfo mInputMethodProperty : mInputMethodProperties) {

            if (mInputMethodProperty.getPackageName().equals(mPackageLocal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from a full screen such as input method settings calls this, so the rows
        // show whatever the user changed there.
        startShakingButtons();
    }

    @Override
    public void onDestroy() {

        // broadcastReceiver is always registered in onCreate, so it is unregistered
        // unconditionally, while mInputMethodReceiver exists only after the select row was tapped.
        unregisterReceiver(broadcastReceiver);
        if (mInputMethodReceiver != null) {
            unregisterReceiver(mInputMethodReceiver);
        }
        // Ends the long bounces together with the screen.
        stopShakingButtons();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the flags are updated here, set the same way startShakingButtons sets them; row
        // visibility is left to the restart and broadcast paths.
        if (requestCode == REQ_SELECT) {
            if (!checkEnableKeyboard()) {
                mSelectLayout = true;
                mEnableLayout = false;
            } else {
                mEnableLayout = true;
                mSelectLayout = false;
            }
        }
    }

}
