package app.news.common;

/**
 * Whether this user is on the free version, which shows ads. It starts true; an owned
 * subscription found at launch sets it false.
 */
public class PremiumState {
    /**
     * Static, so it outlives activities. Tests set it before building each one.
     */
    public static boolean isPremium = true;
}
