// Stand-in for the Mobile Ads SDK, which is not served here: an ad request's builder.
package w2;

public final class e_2 {
}
