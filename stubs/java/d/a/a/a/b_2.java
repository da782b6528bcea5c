/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** Listener for acknowledgement answers. */
public interface b_2 {
}
