// Stand-in for the User Messaging Platform (consent), which is not served here: a form error.
package g2;

public final class a_2 {
}
