package app.news.helper.billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import d.a.a.a.b_2;
import d.a.a.a.d_2;
import d.a.a.a.e_2;
import d.a.a.a.g_2;
import d.a.a.a.h_2;
import d.a.a.a.i_2;

/**
 * Google Play billing through the client d_2. Once connected it learns which subscriptions are
 * owned and loads the details of the two products; its listener then hears "done", or "error" if
 * that fails. A purchase that does not go through reaches the listener as the store's message.
 */
public class BillingHelper implements e_2, h_2, b_2 {
    /** The products in purchase order: index 0 is one month, 1 is one year. */
    public static final List<String> PRODUCTS = Arrays.asList("gn.onemonth.remove.ads", "gn.oneyear.remove.ads");

    public interface Listener {
        void onBillingEvent(String event);
    }

    /**
     * Must be set before startConnection, because results call it without a null check.
     */
    public Listener listener;
    public final d_2 client;
    public final Map<String, SkuDetails> skuDetails = new HashMap<>();
    public final Set<String> owned = new HashSet<>();

    public BillingHelper(Activity activity) {
        try {
            client = new d_2(true, activity, this);
        } catch (ReflectiveOperationException e) {
            // A client that cannot be built makes the constructor fail with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    public void startConnection() {
        client.g(this);
    }

    /** Setup result from the client. */
    public void b(g_2 result) {
        // Any non-zero a counts as failure. No owned lookup or details request follows it.
        if (result.a != 0) {
            listener.onBillingEvent("error");
            return;
        }
        for (Purchase purchase : client.f("subs")) {
            own(purchase);
        }
        client.h("subs", PRODUCTS, new Callback());
    }

    /** Purchase updates from the client. */
    public void c(g_2 result, List<Purchase> purchases) {
        if (result.a != 0 || purchases == null) {
            // The listener gets result.b, not "error". A null list with a zero a also takes this
            // path.
            listener.onBillingEvent(result.b);
            return;
        }
        for (Purchase purchase : purchases) {
            own(purchase);
        }
    }

    public void purchase(int index) {
        // Takes index 0 or 1, as in PRODUCTS. Before "done", the details lookup yields null, and
        // other indexes throw.
        client.i(skuDetails.get(PRODUCTS.get(index)));
    }

    public boolean isPurchased(String sku) {
        return owned.contains(sku);
    }

    private void own(Purchase purchase) {
        // Recorded as owned at once. Only unacknowledged purchases go on to client.j.
        owned.add(purchase.getSku());
        if (!purchase.isAcknowledged()) {
            client.j(purchase.getPurchaseToken(), this);
        }
    }

    /** Receives the product details. */
    public final class Callback implements i_2 {
        public void a(g_2 result, List<SkuDetails> details) {
            if (result.a != 0 || details == null) {
                listener.onBillingEvent("error");
                return;
            }
            for (SkuDetails product : details) {
                skuDetails.put(product.getSku(), product);
            }
            // Sent only after all returned details are stored, so purchase can find them.
            listener.onBillingEvent("done");
        }
    }
}
