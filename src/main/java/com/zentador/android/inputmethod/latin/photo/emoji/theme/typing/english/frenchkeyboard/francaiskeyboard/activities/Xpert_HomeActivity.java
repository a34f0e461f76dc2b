/*
 * Home screen opened by the splash: it inflates the home layout and wires its single row,
 * layout_sounds, to start the key-sound settings screen. This screen is not finished, so Back from
 * the sounds screen returns here.
 */
package com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zentador.android.inputmethod.latin.photo.emoji.theme.typing.english.frenchkeyboard.francaiskeyboard.R;

/**
 * Opened by the splash screen. Its one row opens the key-sounds screen.
 */
public class Xpert_HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpert_activity_home);

        // The lookup must come after setContentView, since before it the row is not in the window
        // and findViewById returns null.
        findViewById(R.id.layout_sounds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Xpert_HomeActivity.this, Xpert_SoundSettingsActivity.class));
            }
        });
    }
}
