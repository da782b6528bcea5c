/* Stand-in for Google Mobile Ads, which is not served here and not rebuilt: no ad is ever loaded. */
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import d.d.b.b.g.a.j9;

/** An interstitial that never loads: each load fails with a network error, told on the main looper. */
public class k {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public final j9 a = new j9();
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.w("Ads", "AdMob interstitial failed: no ad network here");
            if (listener != null) {
                listener.b(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad; none is ever loaded. */
    public void e() {
    }
}
