/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.d.b.b.g.h;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The store's billing service ("com.android.vending.billing.IInAppBillingService"). Bundles
 * answer with RESPONSE_CODE and DEBUG_MESSAGE beside their data.
 */
public interface c_2 extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** Whether a product type is supported: 0 when it is. */
    int a(int apiVersion, String packageName, String type) throws RemoteException;

    /** Details of the products in skus' ITEM_ID_LIST, as JSON in DETAILS_LIST. */
    Bundle b(int apiVersion, String packageName, String type, Bundle skus) throws RemoteException;

    /** The user's purchases, as JSON in INAPP_PURCHASE_DATA_LIST. */
    Bundle c(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    /** Buys a product; a completed purchase comes as JSON in INAPP_PURCHASE_DATA_LIST. */
    Bundle d(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    /** Acknowledges a purchase. */
    Bundle e(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;
}
