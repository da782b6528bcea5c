/* Stand-in for Facebook Audience Network, which is not served here and not rebuilt: no ad is ever loaded. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here; the SDK's initialize starts setting up the ad network.
     */
    public static void initialize(Context context) {
    }
}
