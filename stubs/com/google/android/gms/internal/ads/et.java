// Stand-in for the Mobile Ads SDK, which is not served here: a rewarded ad. a loads one, b shows
// it, c.o is its close callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adloading.RewardedLoadListener;

public final class et {
    /** Where the app hangs the ad's close callback. */
    public static final class Callbacks {
        public ta o;
    }

    public final Callbacks c = new Callbacks();

    /** Loads an ad: the callback's onLoaded gets a new one on the main looper, as the SDK posts it. */
    public static void a(Context context, String adUnitId, w2.f_2 request, RewardedLoadListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new et()));
    }

    /** Shows the ad: shown, the reward, then dismissed. */
    public void b(Activity activity, w2.o_2 rewardListener) {
        ta callback = c.o;
        if (callback != null) {
            callback.w();
        }
        rewardListener.d(new jk0());
        if (callback != null) {
            callback.r();
        }
    }
}
