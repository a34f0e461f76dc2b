package c.l.a.a.a.a.a.a.a.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the setup screen for the system's input-method change. Hands the change on as the
 * app's own "ACTION_INPUT_METHOD_CHANGED" broadcast, on which the setup screen re-evaluates its
 * step rows.
 */
public class a_2 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent("ACTION_INPUT_METHOD_CHANGED"));
    }
}
