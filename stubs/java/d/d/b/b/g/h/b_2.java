/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.d.b.b.g.h;

/** Binder stub state that the connection reads and does not use. */
public final class b_2 {
    public static int a;
}
