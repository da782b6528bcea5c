/*
 * Client for the store's in-app billing service, driven by the connection state in a. g() binds
 * the service; a_2 receives the binder, wraps it as g, runs a setup check in the background, and
 * the result returns on the main thread through o. Background work goes through c(), which uses a
 * lazily created thread pool and a main-thread timeout callback: h() and j() use it, while f() and
 * i() call the service directly on the calling thread. Results reach BillingHelper either through
 * the w held in d_5 or through the listeners passed in.
 */
package d.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.news.helper.billing.BillingHelper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d_2 extends c_2 {
    public d.d.b.b.g.h.c_2 g;
    public a_2 h;
    public boolean i;
    public boolean j;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public ExecutorService r;
    /**
     * Connection state: g() sets 1 while binding, a failed bind or a disconnect resets it to 0,
     * and a() treats only 2 as connected.
     */
    public int a = 0;
    /**
     * Main-thread handler, so the results and timeout callbacks posted here reach listeners on the
     * UI thread.
     */
    public final Handler c = new Handler(Looper.getMainLooper());
    public int k = 0;
    public final String b;
    /**
     * Application context, used for binding and for the package name, so the binding is not tied
     * to an activity.
     */
    public Context f;
    public w d_5;
    public Context e;
    public boolean q;

    public d_2(boolean enabled, Context context, h_2 listener) throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException {
        String version;
        try {
            // The version is read by reflection, and any failure, including a missing class, falls
            // back to the fixed string.
            version = (String) Class.forName("com.android.billingclient.ktx.BuildConfig").getField("VERSION_NAME").get(null);
        } catch (Exception ex) {
            version = "3.0.1";
        }
        b = version;
        Context appContext = f = context.getApplicationContext();
        d_5 = new w(appContext, listener);
        e = context;
        q = enabled;
    }

    public static void d(d_2 client, Runnable runnable) {
        Objects.requireNonNull(client);
        // Thread.interrupted() also clears the flag, and an interrupted caller drops the runnable
        // instead of posting it.
        if (!Thread.interrupted()) {
            client.c.post(runnable);
        }
    }

    public final g_2 b(g_2 result) {
        ((BillingHelper) d_5.b.a).c(result, null);
        return result;
    }

    @Override
    public boolean a() {
        return a == 2 && g != null && h != null;
    }

    public final <T> Future<T> c(Callable<T> callable, long timeout, Runnable onTimeout) {
        // The timeout fires slightly before the nominal limit: 30000 ms gives a delay of 28500 ms.
        long delay = (long) (timeout * 0.95);
        if (r == null) {
            // The pool is created on first use and reused by later calls, with its size taken from
            // field a of that helper class.
            r = Executors.newFixedThreadPool(d.d.b.b.g.h.a_2.a, new d0());
        }
        Future<T> future;
        try {
            future = r.submit(callable);
        } catch (Exception ex) {
            d.d.b.b.g.h.a_2.f("BillingClient", "Async task throws exception " + ex);
            // A null return means the task never ran, so callers such as onServiceConnected treat
            // it as failure.
            return null;
        }
        // f0 is posted with the future and the timeout runnable, and it runs after the delay
        // whether or not the task has finished.
        c.postDelayed(new f0(future, onTimeout), delay);
        return future;
    }

    public final g_2 e() {
        int state = a;
        // While binding (1) or connected (2) the result is t.k; in state 0 or 3 it is t.m.
        if (state != 0 && state != 3) {
            return t.k;
        }
        return t.m;
    }

    /** Binds the store's billing service; the setup result goes to the listener's b(). */
    public final void g(e_2 listener) {
        // The state moves to 1 before bindService, so a() cannot report ready during the bind.
        a = 1;
        h = new a_2(listener, null);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        intent.putExtra("playBillingLibraryVersion", b);
        // If the bind cannot start, the state returns to 0 and t.c is posted to the listener on
        // the main thread.
        if (!f.bindService(intent, h, Context.BIND_AUTO_CREATE)) {
            a = 0;
            a_2.a(h, t.c);
        }
    }

    /** The purchases of one product type that the store holds for this user. */
    public final List<Purchase> f(String type) {
        List<Purchase> purchases = new ArrayList<>();
        try {
            // Any exception, including a null service or a reply without a list, is caught, and
            // the purchases parsed so far are returned, possibly none.
            Bundle reply = g.c(3, f.getPackageName(), type, null);
            for (String json : reply.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
                purchases.add(new Purchase(json));
            }
        } catch (Exception ex) {
            d.d.b.b.g.h.a_2.f("BillingClient", "Got exception trying to get purchases: " + ex);
        }
        return purchases;
    }

    /** Queries product details in the background; they reach the listener through m, or y on timeout. */
    public final void h(String type, List<String> skus, i_2 listener) {
        // Runs n on the pool with a 30-second limit, and y answers the listener if the limit
        // passes.
        c(new n(this, type, skus, listener), 30000L, new y(listener));
    }

    /** Starts the purchase of one product; any result but OK goes to the purchases listener. */
    public final g_2 i(SkuDetails details) {
        g_2.a_2 builder = g_2.a();
        List<Purchase> purchases = new ArrayList<>();
        try {
            Bundle reply = g.d(3, f.getPackageName(), details.getSku(), details.getType(), null);
            builder.a = reply.getInt("RESPONSE_CODE");
            builder.b = reply.getString("DEBUG_MESSAGE", "");
            List<String> data = reply.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            // The loop condition accepts a reply that has no purchase list.
            for (int index = 0; data != null && index < data.size(); index++) {
                purchases.add(new Purchase(data.get(index)));
            }
        } catch (Exception ex) {
            d.d.b.b.g.h.a_2.f("BillingClient", "Exception while launching billing flow: " + ex);
            // On an exception, the result reported depends on the connection state through e().
            return b(e());
        }
        g_2 result = builder.a();
        // Any code other than 0 is reported with no purchases, and only 0 delivers the parsed
        // list.
        if (result.a != 0) {
            return b(result);
        }
        ((BillingHelper) d_5.b.a).c(result, purchases);
        return result;
    }

    /** Acknowledges a purchase in the background; the answer goes through b0, c0 or e0. */
    public final void j(String purchaseToken, b_2 listener) {
        // Same pattern as h(): a0 does the work and e0 runs if the 30-second limit passes.
        c(new a0(this, purchaseToken, listener), 30000L, new e0(listener));
    }

    public final class a_2 implements ServiceConnection {
        /**
         * Lock around the listener b, taken by o and by onServiceDisconnected.
         */
        public final Object a = new Object();
        public e_2 b;

        public a_2(e_2 b, z tag) {
            this.b = b;
        }

        public static void a(a_2 connection, g_2 result) {
            d_2.d(connection.outer(), new o(connection, result));
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            d.d.b.b.g.h.a_2.c("BillingClient", "Billing service connected.");
            d_2 client = d_2.this;
            int stubState = d.d.b.b.g.h.b_2.a;
            d.d.b.b.g.h.c_2 service;
            if (binder == null) {
                service = null;
            } else {
                // queryLocalInterface returns the service object directly when it lives in this
                // process; otherwise the binder is wrapped in the e_2 proxy.
                IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
                service = localInterface instanceof d.d.b.b.g.h.c_2
                        ? (d.d.b.b.g.h.c_2) localInterface
                        : new d.d.b.b.g.h.e_2(binder);
            }
            client.g = service;
            // The setup check q runs in the background with p as its timeout, and if it cannot be
            // submitted the state-based result from e() is posted at once.
            if (d_2.this.c(new q(this), 30000L, new p(this)) == null) {
                g_2 result = d_2.this.e();
                d_2.d(d_2.this, new o(this, result));
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            d.d.b.b.g.h.a_2.f("BillingClient", "Billing service disconnected.");
            d_2 client = d_2.this;
            // Clearing g and resetting a to 0 keeps a() false until the service is bound again.
            client.g = null;
            client.a = 0;
            synchronized (a) {
                e_2 listener = this.b;
                if (listener != null) {
                    Objects.requireNonNull(listener);
                }
            }
        }

        d_2 outer() {
            return d_2.this;
        }
    }
}
