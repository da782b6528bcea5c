package app.adblock.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Block answers by full URL. WebView asks from its background threads, so the map is concurrent.
 */
public class BlockCache {
    /**
     * ConcurrentHashMap rejects null keys and values, so a null URL or answer throws here.
     */
    public static final Map<String, Boolean> checkedUrls = new ConcurrentHashMap<>();
}
