// Stand-in for the User Messaging Platform (consent), which is not served here: the form failed to
// load.
package p5;

import g2.a_2;

public interface f_2 {
    void c(a_2 error);
}
