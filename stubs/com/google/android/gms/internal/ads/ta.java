// Stand-in for the Mobile Ads SDK, which is not served here: a full-screen ad's callback. w: shown,
// r: dismissed, t: failed to show; q and u: other events, which the stand-in never sends.
package com.google.android.gms.internal.ads;

import aderrors.ShowError;

public abstract class ta {
    public void q() {
    }

    public void r() {
    }

    public void t(ShowError error) {
    }

    public void u() {
    }

    public void w() {
    }
}
