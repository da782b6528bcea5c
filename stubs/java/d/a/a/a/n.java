/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Product details query: asks the service and hands the details to m on the main thread. */
public final class n implements Callable<Void> {
    public final d_2 a;
    public final String b;
    public final List<String> c;
    public final i_2 e;

    public n(d_2 client, String type, List<String> skus, i_2 listener) {
        a = client;
        b = type;
        c = skus;
        e = listener;
    }

    @Override
    public Void call() {
        SkuDetails.a_2 details;
        try {
            Bundle skus = new Bundle();
            skus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(c));
            Bundle reply = a.g.b(3, a.f.getPackageName(), b, skus);
            List<SkuDetails> list = new ArrayList<>();
            List<String> json = reply.getStringArrayList("DETAILS_LIST");
            for (int index = 0; json != null && index < json.size(); index++) {
                list.add(new SkuDetails(json.get(index)));
            }
            details = new SkuDetails.a_2(list, reply.getInt("RESPONSE_CODE"), reply.getString("DEBUG_MESSAGE", ""));
        } catch (Exception ex) {
            d.d.b.b.g.h.a_2.f("BillingClient", "querySkuDetails got an exception: " + ex);
            details = new SkuDetails.a_2(null, t.k.a, t.k.b);
        }
        d_2.d(a, new m(this, details));
        return null;
    }
}
