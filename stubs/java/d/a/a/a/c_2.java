/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** The billing client's base type. */
public abstract class c_2 {
    /** Whether the client is connected and ready. */
    public abstract boolean a();
}
