// Stand-in for the Mobile Ads SDK, which is not served here: the listener of an earned reward.
package w2;

import com.google.android.gms.internal.ads.jk0;

public interface o_2 {
    void d(jk0 reward);
}
