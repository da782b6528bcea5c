/*
 * Timeout runnable from d_2.h: run() hands result t.n and a null details list to the listener as a
 * BillingHelper.Callback.
 */
package d.a.a.a;

import app.news.helper.billing.BillingHelper;

public final class y implements Runnable {
    public final i_2 c;

    public y(i_2 listener) {
        c = listener;
    }

    @Override
    public final void run() {
        i_2 listener = this.c;
        g_2 result = t.n;
        ((BillingHelper.Callback) listener).a(result, null);
    }
}
