/* Stand-in for Google Mobile Ads, which is not served here and not rebuilt: no ad is ever loaded. */
package d.d.b.b.g.a;

/** The interstitial's manager; e is the remote ad service, absent here. */
public class j9 {
    public e8 e;
}
