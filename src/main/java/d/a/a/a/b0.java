/*
 * Runnable that carries a billing response code and message for an a0 owner; run() builds a g_2
 * result from them and requires the owner's d_5 listener to be non-null.
 */
package d.a.a.a;

import java.util.Objects;

public final class b0 implements Runnable {
    public final a0 e;
    public final int c;
    public final String d_5;

    @Override
    public final void run() {
        b_2 listener = e.d_5;
        g_2.a_2 builder = g_2.a();
        builder.a = c;
        builder.b = this.d_5;
        builder.a();
        Objects.requireNonNull(listener);
    }

    public b0(a0 owner, int responseCode, String message) {
        e = owner;
        c = responseCode;
        d_5 = message;
    }
}
