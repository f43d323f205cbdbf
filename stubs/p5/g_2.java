// Stand-in for the User Messaging Platform (consent), which is not served here: the form loaded.
package p5;

import k4.k_2;

public interface g_2 {
    void j(k_2 form);
}
