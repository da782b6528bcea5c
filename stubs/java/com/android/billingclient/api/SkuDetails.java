/* Stand-in for a piece of the Play Billing library, which is not served here. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** One product's details, read from the store's JSON. */
public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    /** A details query's answer: the list a, response code b and debug message c. */
    public static final class a_2 {
        public final List<SkuDetails> a;
        public final int b;
        public final String c;

        public a_2(List<SkuDetails> list, int responseCode, String debugMessage) {
            a = list;
            b = responseCode;
            c = debugMessage;
        }
    }
}
