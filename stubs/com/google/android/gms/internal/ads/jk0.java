// Stand-in for the Mobile Ads SDK, which is not served here: the reward that an ad grants.
package com.google.android.gms.internal.ads;

public final class jk0 {
}
