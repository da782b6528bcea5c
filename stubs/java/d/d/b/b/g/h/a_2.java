/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.d.b.b.g.h;

import android.util.Log;

/** The billing client's logging, and the size of its thread pool. */
public final class a_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    public static void c(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
