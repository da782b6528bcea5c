/*
 * Stand-in for the Play Store's billing service, which is not rebuilt here. It answers in this
 * process, through queryLocalInterface, and answers unpaid: subscriptions are supported, it knows
 * the app's two products, nothing is owned unless a test's own call records it, and every
 * purchase ends unpaid with a message.
 */
package com.android.vending.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import d.d.b.b.g.h.c_2;

public class StoreBinder extends Binder implements c_2 {
    public static final String PRODUCTS = "{\"gn.onemonth.remove.ads\": \"৳ 60\", \"gn.oneyear.remove.ads\": \"৳ 500\"}";
    public static final String NOT_PAID = "Not paid: this store takes no payment.";
    /** Owned subscriptions, by product id, and whether each is acknowledged. */
    public final Map<String, Boolean> owned = new LinkedHashMap<>();

    public StoreBinder() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The host's part: binding to the store yields this, as on a device with the Play Store. */
    public StoreBinder install(Context context) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        Shadows.shadowOf((android.app.Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", StoreBinder.class.getName()), this);
        return this;
    }

    /** A test's own call: records a subscription as owned and not yet acknowledged. */
    public StoreBinder own(String sku) {
        owned.put(sku, false);
        return this;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static Bundle answer(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    @Override
    public int a(int apiVersion, String packageName, String type) {
        return "subs".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle b(int apiVersion, String packageName, String type, Bundle skus) {
        Bundle reply = answer(0, "");
        ArrayList<String> details = new ArrayList<>();
        try {
            JSONObject products = new JSONObject(PRODUCTS);
            for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
                if (products.has(sku)) {
                    details.add(new JSONObject().put("productId", sku).put("type", "subs").put("price", products.get(sku)).toString());
                }
            }
        } catch (JSONException e) {
            return answer(6, e.toString());
        }
        reply.putStringArrayList("DETAILS_LIST", details);
        return reply;
    }

    @Override
    public Bundle c(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle reply = answer(0, "");
        ArrayList<String> purchases = new ArrayList<>();
        try {
            for (Map.Entry<String, Boolean> entry : owned.entrySet()) {
                purchases.add(new JSONObject().put("productId", entry.getKey()).put("purchaseToken", "token." + entry.getKey())
                        .put("acknowledged", entry.getValue()).toString());
            }
        } catch (JSONException e) {
            return answer(6, e.toString());
        }
        reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
        return reply;
    }

    @Override
    public Bundle d(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return answer(1, NOT_PAID);
    }

    @Override
    public Bundle e(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        String sku = purchaseToken.substring("token.".length());
        if (!owned.containsKey(sku)) {
            return answer(8, "Item not owned.");
        }
        owned.put(sku, true);
        return answer(0, "");
    }
}
