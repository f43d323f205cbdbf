// Stand-in for the User Messaging Platform (consent), which is not served here: the update failed,
// or the form was dismissed.
package p5;

public interface b_2 {
    void a();
}
