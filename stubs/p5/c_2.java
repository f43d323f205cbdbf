// Stand-in for the User Messaging Platform (consent), which is not served here: the consent
// information was updated.
package p5;

public interface c_2 {
    void b();
}
