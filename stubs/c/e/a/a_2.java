// Stand-in for the dialog library the app was built with (not served here): d_2 builds a dialog
// with title d, message f, a positive button b calling g and a negative button c_4 calling h,
// each with the button's view and the dialog. Hands on to Android's AlertDialog.
package c.e.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class a_2 {

    public interface e_2 {
        void OnClick(View v, Dialog dialog);
    }

    public interface f {
        void OnClick(View v, Dialog dialog);
    }

    public static class d_2 {

        public Context r;
        public String d;
        public String f;
        public String b;
        public String c_4;
        public f g;
        public e_2 h;

        public d_2(Context context) {
            this.r = context;
        }

        public void f() {
            final AlertDialog dialog = new AlertDialog.Builder(r)
                    .setTitle(d)
                    .setMessage(f)
                    .setPositiveButton(b, null)
                    .setNegativeButton(c_4, null)
                    .show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    g.OnClick(v, dialog);
                }
            });
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    h.OnClick(v, dialog);
                }
            });
        }
    }
}
