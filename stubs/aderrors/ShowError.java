// Stand-in for the Mobile Ads SDK, which is not served here: an ad that failed to show.
package aderrors;

public final class ShowError {
}
