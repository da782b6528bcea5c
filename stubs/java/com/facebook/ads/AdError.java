/* Stand-in for Facebook Audience Network, which is not served here and not rebuilt: no ad is ever loaded. */
package com.facebook.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError("Network Error: no ad network here");
    private final String message;

    /**
     * Carries only a message; the SDK's AdError also has an error code, read by getErrorCode.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
