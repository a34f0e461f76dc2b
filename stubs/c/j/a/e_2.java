// Stand-in for the toast library the app was built with (not served here): b_2 builds a toast
// with text d in colour c_4 on background b_4, handing on to Android's Toast.
package c.j.a;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class e_2 {

    public static class b_2 {

        public Context context;
        public String d;
        public int c_4;
        public int b_4;

        public b_2(Context context) {
            this.context = context;
        }

        public void a() {
            TextView text = new TextView(context);
            text.setText(d);
            text.setTextColor(c_4);
            text.setBackgroundColor(b_4);
            text.setPadding(32, 16, 32, 16);
            Toast toast = new Toast(context);
            toast.setView(text);
            toast.show();
        }
    }
}
