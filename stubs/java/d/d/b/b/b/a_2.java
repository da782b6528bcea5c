/* Stand-in for Google Mobile Ads, which is not served here and not rebuilt: no ad is ever loaded. */
package d.d.b.b.b;

import android.util.Log;

/** The ads SDK's logging. */
public class a_2 {
    public static void N0(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
