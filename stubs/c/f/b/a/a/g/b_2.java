// Stand-in for the spinner drawable of the library the app was built with (not served here): a
// plain solid circle.
package c.f.b.a.a.g;

import android.graphics.drawable.GradientDrawable;

public class b_2 extends GradientDrawable {

    public b_2() {
        setShape(OVAL);
        setColor(0xFF3F51B5);
        setSize(48, 48);
    }
}
