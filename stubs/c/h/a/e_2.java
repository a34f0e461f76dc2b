// Stand-in for the progress-spinner library the app was built with (not served here): a spinner
// dialog with a label, cancellable or not, in window colour c_4 with a dim amount, handing on to
// Android's ProgressDialog. Android's spinner keeps its own speed, so f is only kept.
package c.h.a;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class e_2 {

    public enum c_2 {
        SPIN_INDETERMINATE
    }

    public ProgressDialog dialog;
    public int f;
    public int c_4;

    public e_2(Context context) {
        dialog = new ProgressDialog(context, ProgressDialog.THEME_DEVICE_DEFAULT_DARK);
    }

    public void e(c_2 style) {
        dialog.setIndeterminate(style == c_2.SPIN_INDETERMINATE);
    }

    public void d(String label) {
        dialog.setMessage(label);
    }

    public void b(boolean cancellable) {
        dialog.setCancelable(cancellable);
    }

    public void c(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
    }

    public void f() {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(c_4));
        dialog.show();
    }

    public void a() {
        dialog.dismiss();
    }
}
