/*
 * Timeout runnable that d_2.j passes to d_2.c; run() selects t.n and requires the listener to be
 * non-null.
 */
package d.a.a.a;

import java.util.Objects;

public final class e0 implements Runnable {
    public final b_2 c;

    @Override
    public final void run() {
        b_2 listener = this.c;
        g_2 result = t.n;
        Objects.requireNonNull(listener);
    }

    public e0(b_2 listener) {
        c = listener;
    }
}
