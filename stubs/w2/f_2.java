// Stand-in for the Mobile Ads SDK, which is not served here: an ad request.
package w2;

public final class f_2 {
    public f_2(e_2 builder) {
    }
}
