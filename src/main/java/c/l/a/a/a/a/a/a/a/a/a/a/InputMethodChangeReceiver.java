package c.l.a.a.a.a.a.a.a.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the setup screen's select row for the system's input-method change. The screen's
 * own receiver already re-evaluates the step rows on that change, so nothing is left to do here.
 */
public class InputMethodChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
