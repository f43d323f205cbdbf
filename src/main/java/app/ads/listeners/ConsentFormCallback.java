/*
 * Routes the dismissal of a consent form back to the game screen that showed it, so that screen
 * loads its rewarded ad. The index given at construction picks which concrete screen class the
 * host is cast to: FlowListener passes 0 with a BrincoActivity, and ActivityCallback passes 10
 * with a TelekinoActivity. Nothing checks that the index and the host agree until a() runs.
 */
package app.ads.listeners;

import com.brararel.lotoargentina.BrincoActivity;
import com.brararel.lotoargentina.Loto5Activity;
import com.brararel.lotoargentina.LotoDesquiteActivity;
import com.brararel.lotoargentina.LotoSaleActivity;
import com.brararel.lotoargentina.LotoTraditionalActivity;
import com.brararel.lotoargentina.QuiniRevanchaActivity;
import com.brararel.lotoargentina.QuiniSegundaActivity;
import com.brararel.lotoargentina.QuiniSiempreActivity;
import com.brararel.lotoargentina.QuiniTraditionalActivity;
import com.brararel.lotoargentina.QuinielaActivity;
import com.brararel.lotoargentina.TelekinoActivity;

import base.LotoBaseActivity;

/**
 * The consent form's dismissal listener: the screen loads its rewarded ad. Uses the index scheme of
 * AdCloseCallback: 0 to 9 pick the named game screens and anything else picks TelekinoActivity.
 */
public final class ConsentFormCallback implements p5.b_2 {
    // Selects which game activity the host is
    public final int screenIndex;
    public final LotoBaseActivity host;

    /**
     * Stores both values unchecked, so a host whose class does not match its index's case fails
     * only later, with a ClassCastException in a().
     */
    public ConsentFormCallback(LotoBaseActivity lotoBaseActivity, int index) {
        this.screenIndex = index;
        this.host = lotoBaseActivity;
    }

    @Override
    public final void a() {
        int index = this.screenIndex;
        LotoBaseActivity lotoBaseActivity = this.host;
        // The casts are needed because LotoBaseActivity declares no loadRewardedAd. Each case
        // returns at once, so each dismissal makes exactly one loadRewardedAd call.
        switch (index) {
            case 0:
                ((BrincoActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 1:
                ((Loto5Activity) lotoBaseActivity).loadRewardedAd();
                return;
            case 2:
                ((LotoDesquiteActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 3:
                ((LotoSaleActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 4:
                ((LotoTraditionalActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 5:
                ((QuiniRevanchaActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 6:
                ((QuiniSegundaActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 7:
                ((QuiniSiempreActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 8:
                ((QuiniTraditionalActivity) lotoBaseActivity).loadRewardedAd();
                return;
            case 9:
                ((QuinielaActivity) lotoBaseActivity).loadRewardedAd();
                return;
            // Index 10, as ActivityCallback passes it, lands here, and so does any value outside 0
            // to 9, such as -1 or 11.
            default:
                ((TelekinoActivity) lotoBaseActivity).loadRewardedAd();
                return;
        }
    }
}
