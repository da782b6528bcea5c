/* Stand-in for a third-party loading dialog that is not served here: a spinner in the builder's colours. */
package c.a.a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class c_2 extends Dialog {

    public c_2(b_2 builder, DialogInterface.OnCancelListener onCancel) {
        super(builder.a);
        ProgressBar spinner = new ProgressBar(builder.a);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(builder.b));
        spinner.setBackgroundColor(builder.c);
        spinner.setPadding(builder.d / 4, builder.d / 4, builder.d / 4, builder.d / 4);
        spinner.setMinimumWidth(builder.d);
        spinner.setMinimumHeight(builder.d);
        setContentView(spinner);
        setOnCancelListener(onCancel);
    }

    /** The dialog's settings: context a, spinner colour b, background colour c, size d in pixels. */
    public static class b_2 {
        public final android.content.Context a;
        public int b;
        public int c;
        public int d;

        public b_2(android.content.Context context) {
            a = context;
        }
    }
}
