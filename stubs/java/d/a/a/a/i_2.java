/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** Listener for product details; BillingHelper.Callback is cast to receive them. */
public interface i_2 {
}
