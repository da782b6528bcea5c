/*
 * Delivers a product-details answer: run() copies the response code and debug message from the
 * SkuDetails.a_2 into a g_2 result, then passes that result and the details list to the listener
 * of owner n, cast to BillingHelper.Callback.
 */
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import app.news.helper.billing.BillingHelper;

import java.util.List;

public final class m implements Runnable {
    public final n d_5;
    public final SkuDetails.a_2 c;

    @Override
    public final void run() {
        i_2 listener = d_5.e;
        g_2.a_2 builder = g_2.a();
        SkuDetails.a_2 details = this.c;
        builder.a = details.b;
        builder.b = details.c;
        g_2 result = builder.a();
        List<SkuDetails> skuDetailsList = this.c.a;
        ((BillingHelper.Callback) listener).a(result, skuDetailsList);
    }

    public m(n owner, SkuDetails.a_2 details) {
        d_5 = owner;
        c = details;
    }
}
