/* Stand-in for a piece of the Play Billing library, which is not served here. */
package d.a.a.a;

/** A billing result: response code a (0 is OK) and debug message b. */
public final class g_2 {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        public int a;
        public String b = "";

        public g_2 a() {
            g_2 result = new g_2();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
