/*
 * Runnable for a failed acknowledgement: run() logs the exception under the BillingClient tag,
 * selects result t.m and requires the owner's listener to be non-null.
 */
package d.a.a.a;

import java.util.Objects;

public final class c0 implements Runnable {
    public final a0 d_5;
    public final Exception c;

    @Override
    public final void run() {
        String exception = String.valueOf(c);
        d.d.b.b.g.h.a_2.f("BillingClient", "Error acknowledge purchase; ex: " + exception);
        b_2 listener = this.d_5.d_5;
        g_2 result = t.m;
        Objects.requireNonNull(listener);
    }

    public c0(a0 owner, Exception exception) {
        d_5 = owner;
        c = exception;
    }
}
