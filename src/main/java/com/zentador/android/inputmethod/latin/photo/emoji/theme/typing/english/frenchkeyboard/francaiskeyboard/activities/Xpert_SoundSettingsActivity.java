/*
 * Lets the user pick one of twelve key sound files. Each row click stores a file name through
 * AppPreferences.setKeySound and builds the same txt_sound_dialog_toast message. When NetworkUtils
 * reports a network, onCreate first sets up hud through showAdProgressBar and posts hud.a() 1500
 * ms later. It then loads a banner, sets up the toolbar and binds every row to this activity's
 * onClick, and the toolbar's up arrow routes to onBackPressed.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import c.h.a.e_2;
import c.l.a.a.a.a.a.a.a.a.a.a.NetworkUtils;
import c.l.a.a.a.a.a.a.a.a.a.a.g.AppPreferences;
import c.l.a.a.a.a.a.a.a.a.a.a.g.FbAdLoader;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

public class Xpert_SoundSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate before any row listener is bound, so onClick always finds it set.
     */
    public AppPreferences mPrefs;
    public Toolbar mToolbar;


    // Sound option rows
    public LinearLayout mText_blop_mark,mText_credulous,mText_click,mText_get_outta_here,
            mText_inquisitiveness,mText_Iphone,mText_knob,mText_Samsung,mText_tweet,mText_through_teeth,
            mText_worthwhile,mText_question_raised;

    /**
     * Assigned only when the network check passes; the runnable posted in onCreate calls a() on
     * it.
     */
    public e_2 hud;
    /**
     * Stays null when there is no network, which is why onDestroy checks it before clearing posted
     * callbacks.
     */
    public Handler handler;


    private void initBannerAds() {
        LinearLayout adContainer = findViewById(R.id.bannerContainer);
        // The placement id comes from the fb_banner_id string resource, and BANNER_HEIGHT_50 asks
        // for the 50 dp banner size.
        AdView adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        FbAdLoader.loadFbBannerAd(adContainer, adView);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id: a row missing from this switch, or one never bound in onCreate,
        // does nothing when clicked.
        switch (view.getId())
        {
            case R.id.mText_Iphone:

                // Each case differs only in the file name it stores, then builds the same
                // confirmation message; the names mix .wav and .mp3 files.
                mPrefs.setKeySound("iphone_sound.wav");

                c.j.a.e_2.b_2 toast = new c.j.a.e_2.b_2(getApplicationContext());
                toast.d = getString(R.string.txt_sound_dialog_toast);
                toast.c_4 = Color.WHITE;
                toast.b_4 = getResources().getColor(R.color.toast_color);
                toast.a();
                break;

            case R.id.mText_Samsung:

                mPrefs.setKeySound("samsung.wav");

                c.j.a.e_2.b_2 toast1 = new c.j.a.e_2.b_2(getApplicationContext());
                toast1.d = getString(R.string.txt_sound_dialog_toast);
                toast1.c_4 = Color.WHITE;
                toast1.b_4 = getResources().getColor(R.color.toast_color);
                toast1.a();
                break;

            case R.id.mText_blop_mark:

                mPrefs.setKeySound("blop_mark.wav");

                c.j.a.e_2.b_2 toast2 = new c.j.a.e_2.b_2(getApplicationContext());
                toast2.d = getString(R.string.txt_sound_dialog_toast);
                toast2.c_4 = Color.WHITE;
                toast2.b_4 = getResources().getColor(R.color.toast_color);
                toast2.a();
                break;

            case R.id.mText_click:

                mPrefs.setKeySound("clicking.mp3");

                c.j.a.e_2.b_2 toast3 = new c.j.a.e_2.b_2(getApplicationContext());
                toast3.d = getString(R.string.txt_sound_dialog_toast);
                toast3.c_4 = Color.WHITE;
                toast3.b_4 = getResources().getColor(R.color.toast_color);
                toast3.a();
                break;

            case R.id.mText_credulous:

                mPrefs.setKeySound("credulous.mp3");

                c.j.a.e_2.b_2 toast4 = new c.j.a.e_2.b_2(getApplicationContext());
                toast4.d = getString(R.string.txt_sound_dialog_toast);
                toast4.c_4 = Color.WHITE;
                toast4.b_4 = getResources().getColor(R.color.toast_color);
                toast4.a();
                break;

            case R.id.mText_get_outta_here:

                mPrefs.setKeySound("get_outta_here.mp3");

                c.j.a.e_2.b_2 toast5 = new c.j.a.e_2.b_2(getApplicationContext());
                toast5.d = getString(R.string.txt_sound_dialog_toast);
                toast5.c_4 = Color.WHITE;
                toast5.b_4 = getResources().getColor(R.color.toast_color);
                toast5.a();
                break;

            case R.id.mText_inquisitiveness:

                mPrefs.setKeySound("inquisitiveness.mp3");

                c.j.a.e_2.b_2 toast6 = new c.j.a.e_2.b_2(getApplicationContext());
                toast6.d = getString(R.string.txt_sound_dialog_toast);
                toast6.c_4 = Color.WHITE;
                toast6.b_4 = getResources().getColor(R.color.toast_color);
                toast6.a();
                break;

            case R.id.mText_knob:

                mPrefs.setKeySound("knob.mp3");

                c.j.a.e_2.b_2 toast7 = new c.j.a.e_2.b_2(getApplicationContext());
                toast7.d = getString(R.string.txt_sound_dialog_toast);
                toast7.c_4 = Color.WHITE;
                toast7.b_4 = getResources().getColor(R.color.toast_color);
                toast7.a();
                break;

            case R.id.mText_through_teeth:

                mPrefs.setKeySound("through_teeth.mp3");

                c.j.a.e_2.b_2 toast8 = new c.j.a.e_2.b_2(getApplicationContext());
                toast8.d = getString(R.string.txt_sound_dialog_toast);
                toast8.c_4 = Color.WHITE;
                toast8.b_4 = getResources().getColor(R.color.toast_color);
                toast8.a();
                break;

            case R.id.mText_tweet:

                mPrefs.setKeySound("tweet.mp3");

                c.j.a.e_2.b_2 toast9 = new c.j.a.e_2.b_2(getApplicationContext());
                toast9.d = getString(R.string.txt_sound_dialog_toast);
                toast9.c_4 = Color.WHITE;
                toast9.b_4 = getResources().getColor(R.color.toast_color);
                toast9.a();
                break;

            case R.id.mText_worthwhile:

                mPrefs.setKeySound("worthwhile.mp3");

                c.j.a.e_2.b_2 toast10 = new c.j.a.e_2.b_2(getApplicationContext());
                toast10.d = getString(R.string.txt_sound_dialog_toast);
                toast10.c_4 = Color.WHITE;
                toast10.b_4 = getResources().getColor(R.color.toast_color);
                toast10.a();
                break;

            case R.id.mText_question_raised:

                mPrefs.setKeySound("question_raised.mp3");

                c.j.a.e_2.b_2 toast11 = new c.j.a.e_2.b_2(getApplicationContext());
                toast11.d = getString(R.string.txt_sound_dialog_toast);
                toast11.c_4 = Color.WHITE;
                toast11.b_4 = getResources().getColor(R.color.toast_color);
                toast11.a();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_sound_settings);
        // The no-argument Handler binds to the main thread's looper, so hud.a() runs there 1500 ms
        // after showAdProgressBar.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showAdProgressBar();
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hud.a();
                }
            }, 1500);
        }
        // The banner loads whether or not the network check passed.
        initBannerAds();

        // Must come before the listeners are bound, since onClick writes through mPrefs.
        mPrefs = new AppPreferences(this);

        setTitle("Keys Sounds");

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The layout must contain all twelve ids, or the setOnClickListener calls below fail on a
        // null row.
        mText_blop_mark = findViewById(R.id.mText_blop_mark);
        mText_click = findViewById(R.id.mText_click);
        mText_credulous = findViewById(R.id.mText_credulous);
        mText_get_outta_here = findViewById(R.id.mText_get_outta_here);
        mText_inquisitiveness = findViewById(R.id.mText_inquisitiveness);
        mText_Iphone = findViewById(R.id.mText_Iphone);
        mText_Samsung = findViewById(R.id.mText_Samsung);
        mText_through_teeth = findViewById(R.id.mText_through_teeth);
        mText_tweet = findViewById(R.id.mText_tweet);
        mText_worthwhile = findViewById(R.id.mText_worthwhile);
        mText_knob = findViewById(R.id.mText_knob);
        mText_question_raised = findViewById(R.id.mText_question_raised);

        // Initialize OnClick OBjects
        mText_blop_mark.setOnClickListener(this);
        mText_click.setOnClickListener(this);
        mText_credulous.setOnClickListener(this);
        mText_get_outta_here.setOnClickListener(this);
        mText_inquisitiveness.setOnClickListener(this);
        mText_Iphone.setOnClickListener(this);
        mText_Samsung.setOnClickListener(this);
        mText_through_teeth.setOnClickListener(this);
        mText_tweet.setOnClickListener(this);
        mText_worthwhile.setOnClickListener(this);
        mText_knob.setOnClickListener(this);
        mText_question_raised.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up arrow enabled above, and it acts as back here.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // A screen destroyed within the 1500 ms, as on rotation, has lost the spinner's window, and
        // dismissing it then throws.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Assigns hud, fills its settings and ends with f(); onCreate calls this before posting the
     * runnable that dereferences hud.
     */
    public void showAdProgressBar() {
        hud = new e_2(this);
        hud.e(e_2.c_2.SPIN_INDETERMINATE);
        hud.d("Please wait");
        hud.b(false);
        hud.f = 2;
        hud.c_4 = getResources().getColor(R.color.toast_color);
        hud.c(0.5f);
        hud.f();
    }
}
