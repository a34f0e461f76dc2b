/*
 * onCreate gives the progress bar a b_2 instance as its indeterminate drawable, starts the image
 * bounce and posts the move to Xpert_HomeActivity on a Handler. onDestroy clears that Handler.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import c.f.b.a.a.g.b_2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

/**
 * Shows a bouncing image and a spinner, then opens the home screen after 3000 ms, unless back has
 * closed this screen first. finish() keeps back from returning here.
 */
public class Xpert_SplashActivity extends Activity {


    public ImageView splash_img;
    public ProgressBar progress;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_splash);


        splash_img = findViewById(R.id.splash_image);
        progress = findViewById(R.id.progress_splash);

        b_2 progressDrawable = new b_2();
        progress.setIndeterminateDrawable(progressDrawable);

        // Five repeats of 1500 ms last at least 7500 ms, well past the 3000 ms delay, so the
        // bounce is still running when the next screen opens.
        YoYo.with(Techniques.Bounce)
                .repeat(5)
                .duration(1500)
                .playOn(splash_img);

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent homeIntent = new Intent(Xpert_SplashActivity.this, Xpert_HomeActivity.class);
                startActivity(homeIntent);
                finish();
            }
        },3000);
    }

    @Override
    public void onDestroy() {
        // handler is always set in onCreate, so it is non-null here; clearing it drops the pending
        // runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
