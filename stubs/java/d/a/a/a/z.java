/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** Tag type of the service connection; nothing reads it. */
public final class z {
}
