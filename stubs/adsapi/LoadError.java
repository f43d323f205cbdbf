// Stand-in for the Mobile Ads SDK, which is not served here: an ad that failed to load.
package adsapi;

public final class LoadError {
}
