/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** Listener for the setup result; BillingHelper is cast to receive it. */
public interface e_2 {
}
