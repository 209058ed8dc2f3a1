// A plain stand-in for the StartApp ad SDK, which no registry serves: it shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Unlike the real SDK, this init ignores its arguments and initialises nothing.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
