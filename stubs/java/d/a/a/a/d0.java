/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the client's background threads. */
public final class d0 implements ThreadFactory {
    private final AtomicInteger a = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("PlayBillingLibrary-" + a.getAndIncrement());
        return thread;
    }
}
