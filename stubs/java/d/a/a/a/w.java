/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

import android.content.Context;

/** Holds the purchases-updated listener for the client. */
public final class w {
    public final Context a;
    public final a_2 b;

    public w(Context context, h_2 listener) {
        a = context;
        b = new a_2(listener);
    }

    public static final class a_2 {
        public final h_2 a;

        a_2(h_2 listener) {
            a = listener;
        }
    }
}
