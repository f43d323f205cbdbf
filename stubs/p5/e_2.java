// Stand-in for the User Messaging Platform (consent), which is not served here: the consent
// request parameters; a is the tag for under the age of consent.
package p5;

public final class e_2 {
    public boolean a;

    public e_2() {
    }

    public e_2(e_2 builder) {
        this.a = builder.a;
    }
}
