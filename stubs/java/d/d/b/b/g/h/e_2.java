/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.d.b.b.g.h;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy of c_2 over a binder from another process: each call is one transaction, numbered 1 to 5. */
public final class e_2 implements c_2 {
    private final IBinder binder;

    public e_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    private Parcel call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            for (Object arg : args) {
                // Each argument goes through writeValue, which puts a type tag before the value;
                // an AIDL-generated proxy, as the real service expects, instead uses typed writes
                // such as writeInt, writeString and a flag-then-Bundle.
                data.writeValue(arg);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    private Bundle bundle(int code, Object... args) throws RemoteException {
        Parcel reply = call(code, args);
        try {
            // AIDL-generated code reads a non-null flag before the Bundle; this stub reads the
            // Bundle directly.
            return reply.readBundle(getClass().getClassLoader());
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int a(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel reply = call(1, apiVersion, packageName, type);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public Bundle b(int apiVersion, String packageName, String type, Bundle skus) throws RemoteException {
        return bundle(2, apiVersion, packageName, type, skus);
    }

    @Override
    public Bundle c(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
        return bundle(3, apiVersion, packageName, type, continuationToken);
    }

    @Override
    public Bundle d(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
        return bundle(4, apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public Bundle e(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException {
        return bundle(5, apiVersion, packageName, purchaseToken, extraParams);
    }
}
