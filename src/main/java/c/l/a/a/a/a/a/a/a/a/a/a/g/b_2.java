package c.l.a.a.a.a.a.a.a.a.a.a.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences. The key sound is kept as its file name.
 */
public class b_2 {

    public static final String KEY_SOUND = "key_sound";
    public SharedPreferences mPrefs;

    public b_2(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setKeySound(String fileName) {
        mPrefs.edit().putString(KEY_SOUND, fileName).apply();
    }
}
