package app.adblock.core.hosts;

import java.util.Collections;
import java.util.Set;

/**
 * The ad hosts that HostListLoader loaded. A host is blocked when it, or a domain it belongs to,
 * is listed.
 */
public class HostFilter {
    /**
     * Replaced as a whole by HostListLoader. Volatile makes each new set visible to other threads
     * at once.
     */
    static volatile Set<String> hosts = Collections.emptySet();

    public static boolean isBlocked(String host) {
        if (host == null) {
            return false;
        }
        // Read once, so one lookup walks a single set even if a reload swaps it midway.
        Set<String> listed = hosts;
        String domain = host.toLowerCase();
        while (!domain.isEmpty()) {
            if (listed.contains(domain)) {
                return true;
            }
            int dot = domain.indexOf('.');
            // Drops the leftmost label each pass: ads.a.example, then a.example, then example,
            // then an empty string, which ends the loop.
            domain = dot < 0 ? "" : domain.substring(dot + 1);
        }
        return false;
    }
}
