/* Stand-in for Facebook Audience Network, which is not served here and not rebuilt: no ad is ever loaded. */
package com.facebook.ads;

public interface Ad {
}
