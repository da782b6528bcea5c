/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Acknowledge task: asks the service, then posts b0 with its answer, or c0 if it throws. */
public final class a0 implements Callable<Void> {
    public final d_2 a;
    public final String b;
    public final b_2 d_5;

    public a0(d_2 client, String purchaseToken, b_2 listener) {
        a = client;
        b = purchaseToken;
        d_5 = listener;
    }

    @Override
    public Void call() {
        try {
            Bundle reply = a.g.e(9, a.f.getPackageName(), b, new Bundle());
            d_2.d(a, new b0(this, reply.getInt("RESPONSE_CODE"), reply.getString("DEBUG_MESSAGE", "")));
        } catch (Exception ex) {
            d_2.d(a, new c0(this, ex));
        }
        return null;
    }
}
