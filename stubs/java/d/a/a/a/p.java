/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** Timeout of the setup task q: drops the service and reports a timeout. */
public final class p implements Runnable {
    public final d_2.a_2 a;

    public p(d_2.a_2 connection) {
        a = connection;
    }

    @Override
    public void run() {
        d_2 client = a.outer();
        client.a = 0;
        client.g = null;
        d_2.a_2.a(a, t.n);
    }
}
