// Stand-in for the User Messaging Platform (consent), which is not served here: a loaded consent
// form. a shows it: the status becomes 3, obtained, then dismissed.a() is posted.
package k4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class k_2 {
    public void a(Activity activity, p5.b_2 dismissed) {
        activity.getSharedPreferences(t0_2.FILE, Context.MODE_PRIVATE).edit().putInt(t0_2.STATUS, 3).apply();
        new Handler(Looper.getMainLooper()).post(dismissed::a);
    }
}
