// Stand-in for the User Messaging Platform (consent), which is not served here: the consent
// information. a() is the status: 0 unknown, 1 not required, 2 required, 3 obtained. A fresh install
// is at 2; a shown form makes it 3, kept in the app's own storage as the real one keeps it.
package k4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class t0_2 {
    static final String FILE = "consent_information";
    static final String STATUS = "status";

    private final SharedPreferences store;

    public t0_2(Context context) {
        store = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Requests an update: posts updated.b() to the main looper. */
    public void b(Activity activity, p5.e_2 parameters, p5.c_2 updated, p5.b_2 failed) {
        new Handler(Looper.getMainLooper()).post(updated::b);
    }

    public int a() {
        return store.getInt(STATUS, 2);
    }
}
