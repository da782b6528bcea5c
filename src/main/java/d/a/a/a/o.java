/*
 * Delivers a setup result: under the connection's lock it calls BillingHelper.b with the result,
 * and does nothing when the listener is null.
 */
package d.a.a.a;

import app.news.helper.billing.BillingHelper;

public final class o implements Runnable {
    public final d_2.a_2 d;
    public final g_2 c;

    @Override
    public final void run() {
        synchronized (d.a) {
            e_2 listener = d.b;
            if (listener != null) {
                ((BillingHelper) listener).b(this.c);
            }
        }
    }

    public o(d_2.a_2 connection, g_2 result) {
        d = connection;
        c = result;
    }
}
