/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** Listener for purchase updates; BillingHelper is cast to receive them. */
public interface h_2 {
}
