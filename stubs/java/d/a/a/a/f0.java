/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

import java.util.concurrent.Future;

/** Cancels a background task still running at its deadline and runs its timeout. */
public final class f0 implements Runnable {
    public final Future<?> a;
    public final Runnable b;

    public f0(Future<?> task, Runnable onTimeout) {
        a = task;
        b = onTimeout;
    }

    @Override
    public void run() {
        if (!a.isDone() && !a.isCancelled()) {
            a.cancel(true);
            d.d.b.b.g.h.a_2.f("BillingClient", "Async task is taking too long, cancel it!");
            if (b != null) {
                b.run();
            }
        }
    }
}
