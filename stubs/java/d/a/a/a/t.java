/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** The fixed billing results. */
public final class t {
    public static final g_2 c = of(3, "Billing service unavailable on device.");
    public static final g_2 k = of(6, "An internal error occurred.");
    public static final g_2 l = of(0, "");
    public static final g_2 m = of(-1, "Service connection is disconnected.");
    public static final g_2 n = of(-3, "Timeout communicating with service.");

    private static g_2 of(int code, String message) {
        g_2.a_2 builder = g_2.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
