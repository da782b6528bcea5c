/* Stand-in for Google Mobile Ads, which is not served here and not rebuilt: no ad is ever loaded. */
package d.d.b.b.g.a;

import android.os.RemoteException;

/** The remote ad service: a1() tells whether the ad is loaded. */
public interface e8 {
    boolean a1() throws RemoteException;
}
