/*
 * Resets one game screen's rewarded-ad state when the overrides of ta are called. Each instance
 * pairs the screen's activity with an index that picks the class to cast it to: 0 Brinco, 1 Loto5,
 * 2 LotoDesquite, 3 LotoSale, 4 LotoTraditional, 5 QuiniRevancha, 6 QuiniSegunda, 7 QuiniSiempre,
 * 8 QuiniTraditional, 9 Quiniela, and any other value Telekino. r() and t() drop the activity's
 * rewardedAd, disable its rewardButton and call loadRewardedAd. w() only drops the ad, and q() and
 * u() change nothing. AdLoadCallback creates these instances when an ad loads and attaches them to
 * that ad.
 */
package app.ads.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.ta;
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

import aderrors.ShowError;
import base.LotoBaseActivity;
import checks.NullChecks;

/**
 * The class has no mutable state of its own, so repeated calls on one instance behave the same.
 * Each call reads the activity's rewardButton again instead of keeping it.
 */
public final class AdCloseCallback extends ta {
    // Selects which game activity the host is
    public final int screenIndex;
    /**
     * The activity that every callback changes. Its runtime class has to match screenIndex: index
     * 3 with a host that isn't a LotoSaleActivity fails with ClassCastException at the first cast.
     */
    public final LotoBaseActivity host;

    /**
     * Stores both values without checking them, so a mismatched index and host goes unnoticed
     * until r(), t() or w() casts host.
     */
    public AdCloseCallback(LotoBaseActivity lotoBaseActivity, int index) {
        this.screenIndex = index;
        this.host = lotoBaseActivity;
    }

    /**
     * Leaves the ad reference, the button and loading untouched.
     */
    @Override
    public final void q() {
    }

    /**
     * Clears the ad and requests a new one. The button is disabled before the load starts, so it
     * can't be used while rewardedAd is null. Within AdLoadCallback, only onRewardedAdLoaded turns
     * it back on.
     */
    @Override
    public final void r() {
        // Both fields are read into locals once. The switch then picks the cast from the index
        // alone, never from host's actual class.
        int index = this.screenIndex;
        LotoBaseActivity lotoBaseActivity = this.host;
        // Every case runs the same steps on a different concrete class, so the branches here and
        // in t() stay identical only if they are edited together. An index outside 0 to 9, such as
        // 10 or -1, reaches default.
        switch (index) {
            case 0:
                BrincoActivity brincoActivity = (BrincoActivity) lotoBaseActivity;
                // rewardedAd is cleared before rewardButton is checked, so the old ad reference is
                // gone even when the method later throws for a missing button.
                brincoActivity.rewardedAd = null;
                View brincoButton = brincoActivity.rewardButton;
                // rewardButton must already be set when this runs. If it is null,
                // throwUninitialized gets the field name and throw null then guarantees an
                // exception, so no new load starts.
                if (brincoButton != null) {
                    brincoButton.setEnabled(false);
                    // loadRewardedAd runs last, after both the ad and the button are reset, and
                    // the method returns right after it.
                    brincoActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 1:
                Loto5Activity loto5Activity = (Loto5Activity) lotoBaseActivity;
                loto5Activity.rewardedAd = null;
                // Same order as case 0: the ad is dropped, then the button is disabled, then the
                // reload starts. A Loto5Activity whose rewardButton was never set ends in the
                // throw below.
                View loto5Button = loto5Activity.rewardButton;
                if (loto5Button != null) {
                    loto5Button.setEnabled(false);
                    loto5Activity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 2:
                LotoDesquiteActivity lotoDesquiteActivity = (LotoDesquiteActivity) lotoBaseActivity;
                lotoDesquiteActivity.rewardedAd = null;
                View desquiteButton = lotoDesquiteActivity.rewardButton;
                if (desquiteButton != null) {
                    desquiteButton.setEnabled(false);
                    lotoDesquiteActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 3:
                LotoSaleActivity lotoSaleActivity = (LotoSaleActivity) lotoBaseActivity;
                lotoSaleActivity.rewardedAd = null;
                View saleButton = lotoSaleActivity.rewardButton;
                if (saleButton != null) {
                    saleButton.setEnabled(false);
                    lotoSaleActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 4:
                LotoTraditionalActivity lotoTraditionalActivity = (LotoTraditionalActivity) lotoBaseActivity;
                lotoTraditionalActivity.rewardedAd = null;
                View lotoTraditionalButton = lotoTraditionalActivity.rewardButton;
                if (lotoTraditionalButton != null) {
                    lotoTraditionalButton.setEnabled(false);
                    lotoTraditionalActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 5:
                QuiniRevanchaActivity quiniRevanchaActivity = (QuiniRevanchaActivity) lotoBaseActivity;
                quiniRevanchaActivity.rewardedAd = null;
                View revanchaButton = quiniRevanchaActivity.rewardButton;
                if (revanchaButton != null) {
                    revanchaButton.setEnabled(false);
                    quiniRevanchaActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 6:
                QuiniSegundaActivity quiniSegundaActivity = (QuiniSegundaActivity) lotoBaseActivity;
                quiniSegundaActivity.rewardedAd = null;
                View segundaButton = quiniSegundaActivity.rewardButton;
                if (segundaButton != null) {
                    segundaButton.setEnabled(false);
                    quiniSegundaActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 7:
                QuiniSiempreActivity quiniSiempreActivity = (QuiniSiempreActivity) lotoBaseActivity;
                quiniSiempreActivity.rewardedAd = null;
                View siempreButton = quiniSiempreActivity.rewardButton;
                if (siempreButton != null) {
                    siempreButton.setEnabled(false);
                    quiniSiempreActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 8:
                QuiniTraditionalActivity quiniTraditionalActivity = (QuiniTraditionalActivity) lotoBaseActivity;
                quiniTraditionalActivity.rewardedAd = null;
                View quiniTraditionalButton = quiniTraditionalActivity.rewardButton;
                if (quiniTraditionalButton != null) {
                    quiniTraditionalButton.setEnabled(false);
                    quiniTraditionalActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 9:
                QuinielaActivity quinielaActivity = (QuinielaActivity) lotoBaseActivity;
                quinielaActivity.rewardedAd = null;
                View quinielaButton = quinielaActivity.rewardButton;
                if (quinielaButton != null) {
                    quinielaButton.setEnabled(false);
                    quinielaActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            // Default covers every other index, including the 10 that AdLoadCallback passes for
            // Telekino. A host of any other class fails at this cast.
            default:
                TelekinoActivity telekinoActivity = (TelekinoActivity) lotoBaseActivity;
                telekinoActivity.rewardedAd = null;
                View telekinoButton = telekinoActivity.rewardButton;
                if (telekinoButton != null) {
                    telekinoButton.setEnabled(false);
                    telekinoActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
        }
    }

    /**
     * Handles its call exactly like r() for every index: the ad is cleared, the button disabled
     * and a new load started. error is not read, so the kind of error never changes the outcome.
     */
    @Override
    public final void t(ShowError error) {
        int index = this.screenIndex;
        LotoBaseActivity lotoBaseActivity = this.host;
        // Same index-to-class mapping as r(): index 0 casts host to BrincoActivity, and index 8
        // casts it to QuiniTraditionalActivity.
        switch (index) {
            case 0:
                BrincoActivity brincoActivity = (BrincoActivity) lotoBaseActivity;
                // As in r(), the ad is dropped before the button check, so a missing button still
                // leaves rewardedAd null.
                brincoActivity.rewardedAd = null;
                View brincoButton = brincoActivity.rewardButton;
                // A null button ends in throwUninitialized and throw null instead of a reload, the
                // same as the matching branch of r().
                if (brincoButton != null) {
                    brincoButton.setEnabled(false);
                    brincoActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 1:
                Loto5Activity loto5Activity = (Loto5Activity) lotoBaseActivity;
                loto5Activity.rewardedAd = null;
                View loto5Button = loto5Activity.rewardButton;
                if (loto5Button != null) {
                    loto5Button.setEnabled(false);
                    loto5Activity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 2:
                LotoDesquiteActivity lotoDesquiteActivity = (LotoDesquiteActivity) lotoBaseActivity;
                lotoDesquiteActivity.rewardedAd = null;
                View desquiteButton = lotoDesquiteActivity.rewardButton;
                if (desquiteButton != null) {
                    desquiteButton.setEnabled(false);
                    lotoDesquiteActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 3:
                LotoSaleActivity lotoSaleActivity = (LotoSaleActivity) lotoBaseActivity;
                lotoSaleActivity.rewardedAd = null;
                View saleButton = lotoSaleActivity.rewardButton;
                if (saleButton != null) {
                    saleButton.setEnabled(false);
                    lotoSaleActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 4:
                LotoTraditionalActivity lotoTraditionalActivity = (LotoTraditionalActivity) lotoBaseActivity;
                lotoTraditionalActivity.rewardedAd = null;
                View lotoTraditionalButton = lotoTraditionalActivity.rewardButton;
                if (lotoTraditionalButton != null) {
                    lotoTraditionalButton.setEnabled(false);
                    lotoTraditionalActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 5:
                QuiniRevanchaActivity quiniRevanchaActivity = (QuiniRevanchaActivity) lotoBaseActivity;
                quiniRevanchaActivity.rewardedAd = null;
                View revanchaButton = quiniRevanchaActivity.rewardButton;
                if (revanchaButton != null) {
                    revanchaButton.setEnabled(false);
                    quiniRevanchaActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 6:
                QuiniSegundaActivity quiniSegundaActivity = (QuiniSegundaActivity) lotoBaseActivity;
                quiniSegundaActivity.rewardedAd = null;
                View segundaButton = quiniSegundaActivity.rewardButton;
                if (segundaButton != null) {
                    segundaButton.setEnabled(false);
                    quiniSegundaActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 7:
                QuiniSiempreActivity quiniSiempreActivity = (QuiniSiempreActivity) lotoBaseActivity;
                quiniSiempreActivity.rewardedAd = null;
                View siempreButton = quiniSiempreActivity.rewardButton;
                if (siempreButton != null) {
                    siempreButton.setEnabled(false);
                    quiniSiempreActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 8:
                QuiniTraditionalActivity quiniTraditionalActivity = (QuiniTraditionalActivity) lotoBaseActivity;
                quiniTraditionalActivity.rewardedAd = null;
                View quiniTraditionalButton = quiniTraditionalActivity.rewardButton;
                if (quiniTraditionalButton != null) {
                    quiniTraditionalButton.setEnabled(false);
                    quiniTraditionalActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 9:
                QuinielaActivity quinielaActivity = (QuinielaActivity) lotoBaseActivity;
                quinielaActivity.rewardedAd = null;
                View quinielaButton = quinielaActivity.rewardButton;
                if (quinielaButton != null) {
                    quinielaButton.setEnabled(false);
                    quinielaActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            // Any unmatched index falls here, and the host is treated as TelekinoActivity.
            default:
                TelekinoActivity telekinoActivity = (TelekinoActivity) lotoBaseActivity;
                telekinoActivity.rewardedAd = null;
                View telekinoButton = telekinoActivity.rewardButton;
                if (telekinoButton != null) {
                    telekinoButton.setEnabled(false);
                    // As in every other branch, the reload is the last step before returning.
                    telekinoActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
        }
    }

    /**
     * Like q(), changes no state.
     */
    @Override
    public final void u() {
    }

    /**
     * Only drops the activity's ad reference. Unlike r() and t(), it leaves rewardButton in
     * whatever enabled state it had and starts no new load, so this call requests no replacement
     * ad.
     */
    @Override
    public final void w() {
        int index = this.screenIndex;
        LotoBaseActivity lotoBaseActivity = this.host;
        // rewardButton is never read on this path, so it can't throw for an uninitialized button.
        // A host that doesn't match the index still fails at the cast.
        switch (index) {
            case 0:
                ((BrincoActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 1:
                ((Loto5Activity) lotoBaseActivity).rewardedAd = null;
                return;
            case 2:
                ((LotoDesquiteActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 3:
                ((LotoSaleActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 4:
                ((LotoTraditionalActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 5:
                ((QuiniRevanchaActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 6:
                ((QuiniSegundaActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 7:
                ((QuiniSiempreActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 8:
                ((QuiniTraditionalActivity) lotoBaseActivity).rewardedAd = null;
                return;
            case 9:
                ((QuinielaActivity) lotoBaseActivity).rewardedAd = null;
                return;
            // Indices other than 0 to 9 treat host as TelekinoActivity, as in the other methods.
            default:
                ((TelekinoActivity) lotoBaseActivity).rewardedAd = null;
                return;
        }
    }
}
