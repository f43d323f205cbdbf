// Stand-in for the Mobile Ads SDK, which is not served here: its entry point. Nothing more is
// needed to start it.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
