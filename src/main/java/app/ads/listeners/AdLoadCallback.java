/*
 * Takes the result of a rewarded-ad load for one of eleven game screens and updates that screen's
 * activity. onLoaded casts the loaded object to et and passes it to onRewardedAdLoaded. That
 * method stores it as the activity's rewardedAd, enables rewardButton and attaches an
 * AdCloseCallback built with the matching index. onLoadFailed instead clears rewardedAd, disables
 * the button and calls loadRewardedAd again. Indices 0 to 9 name activity classes in the same
 * order as AdCloseCallback, and any other value means TelekinoActivity, so the index and host's
 * class must agree or the casts throw ClassCastException.
 */
package app.ads.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.et;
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

import adloading.RewardedLoadListener;
import adsapi.LoadError;
import base.LotoBaseActivity;
import checks.NullChecks;

/**
 * Apart from its two final fields it keeps no state. onRewardedAdLoaded isn't marked as an
 * override and is reached here through onLoaded.
 */
public final class AdLoadCallback extends RewardedLoadListener {
    // Selects which game activity the host is
    public final int screenIndex;
    /**
     * The activity that every callback updates. Its concrete class must match screenIndex (for
     * example, index 9 needs a QuinielaActivity), or the cast in the matching case throws
     * ClassCastException.
     */
    public final LotoBaseActivity host;

    /**
     * Stores both arguments as given. Nothing is validated until a callback casts host.
     */
    public AdLoadCallback(LotoBaseActivity lotoBaseActivity, int index) {
        this.screenIndex = index;
        this.host = lotoBaseActivity;
    }

    // Stores the loaded ad, enables the reward button and attaches the close callback
    public final void onRewardedAdLoaded(et ad) {
        // The fields are copied into locals once, and only the index decides which class host is
        // cast to.
        int index = this.screenIndex;
        LotoBaseActivity lotoBaseActivity = this.host;
        // Each case repeats one sequence on its own activity class. The AdCloseCallback it creates
        // carries the case's number, 0 to 9. Default passes 10, which AdCloseCallback also routes
        // to its Telekino branch, so both classes agree on every index.
        switch (index) {
            case 0:
                // ad goes through checkNotNullParameter before any field of the activity is
                // written.
                NullChecks.checkNotNullParameter(ad, "ad");
                BrincoActivity brincoActivity = (BrincoActivity) lotoBaseActivity;
                // The ad is stored before rewardButton is checked. If the button is missing, the
                // activity still holds the new ad even though the method then throws.
                brincoActivity.rewardedAd = ad;
                View brincoButton = brincoActivity.rewardButton;
                if (brincoButton != null) {
                    // Within these listeners, this is the only place the button is enabled.
                    // AdCloseCallback.r(), AdCloseCallback.t() and onLoadFailed all disable it.
                    brincoButton.setEnabled(true);
                    // The field is read back instead of using ad directly. When it is null, only
                    // the close callback is skipped and the method still returns normally.
                    et brincoAd = brincoActivity.rewardedAd;
                    if (brincoAd != null) {
                        // Puts a new AdCloseCallback with the same activity and index into the
                        // ad's c.o, so that callback's r(), t() and w() later act on this screen.
                        brincoAd.c.o = new AdCloseCallback(brincoActivity, 0);
                        return;
                    }
                    return;
                }
                // A null rewardButton reaches throwUninitialized and then throw null. The method
                // exits by exception, and the close callback is never attached.
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 1:
                NullChecks.checkNotNullParameter(ad, "ad");
                Loto5Activity loto5Activity = (Loto5Activity) lotoBaseActivity;
                loto5Activity.rewardedAd = ad;
                View loto5Button = loto5Activity.rewardButton;
                if (loto5Button != null) {
                    loto5Button.setEnabled(true);
                    et loto5Ad = loto5Activity.rewardedAd;
                    if (loto5Ad != null) {
                        loto5Ad.c.o = new AdCloseCallback(loto5Activity, 1);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 2:
                NullChecks.checkNotNullParameter(ad, "ad");
                LotoDesquiteActivity lotoDesquiteActivity = (LotoDesquiteActivity) lotoBaseActivity;
                lotoDesquiteActivity.rewardedAd = ad;
                View desquiteButton = lotoDesquiteActivity.rewardButton;
                if (desquiteButton != null) {
                    desquiteButton.setEnabled(true);
                    et desquiteAd = lotoDesquiteActivity.rewardedAd;
                    if (desquiteAd != null) {
                        desquiteAd.c.o = new AdCloseCallback(lotoDesquiteActivity, 2);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            // LotoSaleActivity gets a close callback with index 3, which AdCloseCallback maps back
            // to LotoSaleActivity. Any other number would make that callback cast host to the
            // wrong class.
            case 3:
                NullChecks.checkNotNullParameter(ad, "ad");
                LotoSaleActivity lotoSaleActivity = (LotoSaleActivity) lotoBaseActivity;
                lotoSaleActivity.rewardedAd = ad;
                View saleButton = lotoSaleActivity.rewardButton;
                if (saleButton != null) {
                    saleButton.setEnabled(true);
                    et saleAd = lotoSaleActivity.rewardedAd;
                    if (saleAd != null) {
                        saleAd.c.o = new AdCloseCallback(lotoSaleActivity, 3);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 4:
                NullChecks.checkNotNullParameter(ad, "ad");
                LotoTraditionalActivity lotoTraditionalActivity = (LotoTraditionalActivity) lotoBaseActivity;
                lotoTraditionalActivity.rewardedAd = ad;
                View lotoTraditionalButton = lotoTraditionalActivity.rewardButton;
                if (lotoTraditionalButton != null) {
                    lotoTraditionalButton.setEnabled(true);
                    et lotoTraditionalAd = lotoTraditionalActivity.rewardedAd;
                    if (lotoTraditionalAd != null) {
                        lotoTraditionalAd.c.o = new AdCloseCallback(lotoTraditionalActivity, 4);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 5:
                NullChecks.checkNotNullParameter(ad, "ad");
                QuiniRevanchaActivity quiniRevanchaActivity = (QuiniRevanchaActivity) lotoBaseActivity;
                quiniRevanchaActivity.rewardedAd = ad;
                View revanchaButton = quiniRevanchaActivity.rewardButton;
                if (revanchaButton != null) {
                    revanchaButton.setEnabled(true);
                    et revanchaAd = quiniRevanchaActivity.rewardedAd;
                    if (revanchaAd != null) {
                        revanchaAd.c.o = new AdCloseCallback(quiniRevanchaActivity, 5);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 6:
                NullChecks.checkNotNullParameter(ad, "ad");
                QuiniSegundaActivity quiniSegundaActivity = (QuiniSegundaActivity) lotoBaseActivity;
                quiniSegundaActivity.rewardedAd = ad;
                View segundaButton = quiniSegundaActivity.rewardButton;
                if (segundaButton != null) {
                    segundaButton.setEnabled(true);
                    et segundaAd = quiniSegundaActivity.rewardedAd;
                    if (segundaAd != null) {
                        segundaAd.c.o = new AdCloseCallback(quiniSegundaActivity, 6);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 7:
                NullChecks.checkNotNullParameter(ad, "ad");
                QuiniSiempreActivity quiniSiempreActivity = (QuiniSiempreActivity) lotoBaseActivity;
                quiniSiempreActivity.rewardedAd = ad;
                View siempreButton = quiniSiempreActivity.rewardButton;
                if (siempreButton != null) {
                    siempreButton.setEnabled(true);
                    et siempreAd = quiniSiempreActivity.rewardedAd;
                    if (siempreAd != null) {
                        siempreAd.c.o = new AdCloseCallback(quiniSiempreActivity, 7);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 8:
                NullChecks.checkNotNullParameter(ad, "ad");
                QuiniTraditionalActivity quiniTraditionalActivity = (QuiniTraditionalActivity) lotoBaseActivity;
                quiniTraditionalActivity.rewardedAd = ad;
                View quiniTraditionalButton = quiniTraditionalActivity.rewardButton;
                if (quiniTraditionalButton != null) {
                    quiniTraditionalButton.setEnabled(true);
                    et quiniTraditionalAd = quiniTraditionalActivity.rewardedAd;
                    if (quiniTraditionalAd != null) {
                        quiniTraditionalAd.c.o = new AdCloseCallback(quiniTraditionalActivity, 8);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            case 9:
                NullChecks.checkNotNullParameter(ad, "ad");
                QuinielaActivity quinielaActivity = (QuinielaActivity) lotoBaseActivity;
                quinielaActivity.rewardedAd = ad;
                View quinielaButton = quinielaActivity.rewardButton;
                if (quinielaButton != null) {
                    quinielaButton.setEnabled(true);
                    et quinielaAd = quinielaActivity.rewardedAd;
                    if (quinielaAd != null) {
                        // Case 9 in AdCloseCallback matches the index 9 passed here, so the
                        // callback acts on QuinielaActivity again.
                        quinielaAd.c.o = new AdCloseCallback(quinielaActivity, 9);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
            // Reached by any index other than 0 to 9, such as 10 or -1. host must then be a
            // TelekinoActivity.
            default:
                NullChecks.checkNotNullParameter(ad, "ad");
                TelekinoActivity telekinoActivity = (TelekinoActivity) lotoBaseActivity;
                telekinoActivity.rewardedAd = ad;
                View telekinoButton = telekinoActivity.rewardButton;
                if (telekinoButton != null) {
                    telekinoButton.setEnabled(true);
                    et telekinoAd = telekinoActivity.rewardedAd;
                    if (telekinoAd != null) {
                        // 10 matches no numbered case in AdCloseCallback, so that class falls to
                        // its default and also treats the host as TelekinoActivity.
                        telekinoAd.c.o = new AdCloseCallback(telekinoActivity, 10);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
        }
    }

    /**
     * Clears the ad, disables the button and asks the activity to load again, the same steps as
     * AdCloseCallback.r(). error is not read, so every failure is handled alike whatever its
     * cause.
     */
    @Override
    public final void onLoadFailed(LoadError error) {
        int index = this.screenIndex;
        LotoBaseActivity lotoBaseActivity = this.host;
        // Same mapping as onRewardedAdLoaded. Index 4, for example, casts host to
        // LotoTraditionalActivity.
        switch (index) {
            case 0:
                BrincoActivity brincoActivity = (BrincoActivity) lotoBaseActivity;
                // The old ad reference is dropped first, so even a branch that throws for a
                // missing button leaves rewardedAd null.
                brincoActivity.rewardedAd = null;
                View brincoButton = brincoActivity.rewardButton;
                // rewardButton must be set before a load can fail. Otherwise throwUninitialized
                // and throw null end the method, and no new load is requested.
                if (brincoButton != null) {
                    brincoButton.setEnabled(false);
                    // The new load starts from inside this callback with the button already off.
                    // The button stays off until a later onRewardedAdLoaded enables it.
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
            default:
                // Unmatched indices, including 10, treat host as TelekinoActivity.
                TelekinoActivity telekinoActivity = (TelekinoActivity) lotoBaseActivity;
                telekinoActivity.rewardedAd = null;
                View telekinoButton = telekinoActivity.rewardButton;
                if (telekinoButton != null) {
                    telekinoButton.setEnabled(false);
                    // As in every branch, the reload is the final step before returning.
                    telekinoActivity.loadRewardedAd();
                    return;
                }
                NullChecks.throwUninitialized("rewardButton");
                throw null;
        }
    }

    /**
     * Every case makes the same call, so screenIndex has no effect here. The per-screen work
     * happens inside onRewardedAdLoaded. The cast to et throws ClassCastException for an object of
     * any other type, before any activity state changes.
     */
    @Override
    public final void onLoaded(Object loaded) {
        switch (this.screenIndex) {
            case 0:
                onRewardedAdLoaded((et) loaded);
                return;
            case 1:
                onRewardedAdLoaded((et) loaded);
                return;
            case 2:
                onRewardedAdLoaded((et) loaded);
                return;
            case 3:
                onRewardedAdLoaded((et) loaded);
                return;
            case 4:
                onRewardedAdLoaded((et) loaded);
                return;
            case 5:
                onRewardedAdLoaded((et) loaded);
                return;
            case 6:
                onRewardedAdLoaded((et) loaded);
                return;
            case 7:
                onRewardedAdLoaded((et) loaded);
                return;
            case 8:
                onRewardedAdLoaded((et) loaded);
                return;
            case 9:
                onRewardedAdLoaded((et) loaded);
                return;
            default:
                // The default call is no different from the numbered ones. A null loaded value
                // passes the cast and is then handed to checkNotNullParameter inside
                // onRewardedAdLoaded.
                onRewardedAdLoaded((et) loaded);
                return;
        }
    }
}
