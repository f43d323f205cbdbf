// Stand-in for the User Messaging Platform (consent), which is not served here: l gets the consent
// information, o loads the consent form.
package f4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import k4.k_2;
import k4.t0_2;

public final class f_2 {
    private f_2() {
    }

    public static t0_2 l(Context context) {
        return new t0_2(context);
    }

    /** Posts the loaded form to the main looper, or a form error while the device is offline. */
    public static void o(Context context, p5.g_2 loaded, p5.f_2 failed) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> loaded.j(new k_2()));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> failed.c(new g2.a_2()));
        }
    }
}
