package c.l.a.a.a.a.a.a.a.a.a.a.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences. The key sound is kept as its file name.
 */
public class AppPreferences {

    public static final String KEY_SOUND = "key_sound";
    public SharedPreferences mPrefs;

    public AppPreferences(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setKeySound(String fileName) {
        mPrefs.edit().putString(KEY_SOUND, fileName).apply();
    }
}
