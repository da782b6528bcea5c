/* Stand-in for a piece of the Play Billing library, which is not served here. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** One purchase, read from the store's JSON. */
public class Purchase {
    private final JSONObject json;

    /**
     * The library's Purchase constructor also takes a signature; this one reads only the JSON.
     */
    public Purchase(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }
}
