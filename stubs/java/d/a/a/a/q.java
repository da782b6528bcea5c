/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

import java.util.concurrent.Callable;

/** Setup task: asks the bound service whether subscriptions are supported and hands the result to o. */
public final class q implements Callable<Void> {
    public final d_2.a_2 a;

    public q(d_2.a_2 connection) {
        a = connection;
    }

    @Override
    public Void call() {
        d_2 client = a.outer();
        g_2 result = t.m;
        try {
            if (client.g != null) {
                result = client.g.a(3, client.f.getPackageName(), "subs") == 0 ? t.l : t.c;
            }
        } catch (Exception ex) {
            d.d.b.b.g.h.a_2.f("BillingClient", "Exception while checking if billing is supported: " + ex);
        }
        client.a = result == t.l ? 2 : 0;
        d_2.a_2.a(a, result);
        return null;
    }
}
