// Stand-in for the Mobile Ads SDK, which is not served here: a rewarded ad's load callback.
package adloading;

import adsapi.LoadError;

public abstract class RewardedLoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
