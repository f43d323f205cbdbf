/*
 * Drives consent and reward handling for one Loto5Activity. b() reads the consent status and
 * either calls loadRewardedAd or calls f4.f_2.o with two new listeners. j() either passes the form
 * it receives a ConsentFormCallback or loads the ad. c() repeats the f4.f_2.o call while
 * retryConsentForm returns true. b() and j() both need the activity's consentInformation to be set
 * first.
 */
package app.ads.listeners;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.internal.ads.jk0;
import com.brararel.lotoargentina.Loto5Activity;
import com.brararel.lotoargentina.R;

import checks.NullChecks;
import k4.k_2;
import k4.t0_2;

/**
 * One class fills five listener roles for a Loto5Activity. f4.f_2.o receives two fresh
 * instances, each able to act as both the form-loaded and the form-failure listener.
 */
public final class ConsentFlowListener implements w2.o_2, p5.c_2, p5.b_2, p5.g_2, p5.f_2 {
    public final Loto5Activity activity;

    public ConsentFlowListener(Loto5Activity loto5Activity) {
        this.activity = loto5Activity;
    }

    @Override
    public final void a() {
        Loto5Activity loto5Activity = this.activity;
        NullChecks.checkNotNullParameter(loto5Activity, "this$0");
        loto5Activity.loadRewardedAd();
    }

    @Override
    public final void b() {
        Loto5Activity loto5Activity = this.activity;
        NullChecks.checkNotNullParameter(loto5Activity, "this$0");
        t0_2 consentInformation = loto5Activity.consentInformation;
        if (consentInformation == null) {
            NullChecks.throwUninitialized("consentInformation");
            throw null;
        }
        // Status 0, 1 and 3 all fall through to loadRewardedAd. Status 2 calls f4.f_2.o with two
        // new listeners. Any other value, such as 4, returns without doing anything.
        int status = consentInformation.a();
        if (status != 0 && status != 1) {
            if (status == 2) {
                f4.f_2.o(loto5Activity, new ConsentFlowListener(loto5Activity), new ConsentFlowListener(loto5Activity));
                return;
            } else if (status != 3) {
                return;
            }
        }
        loto5Activity.loadRewardedAd();
    }

    @Override
    public final void c(g2.a_2 formError) {
        // formError is not read. Only retryConsentForm's result decides whether f4.f_2.o is called
        // again.
        Loto5Activity loto5Activity = this.activity;
        NullChecks.checkNotNullParameter(loto5Activity, "this$0");
        // Requests the form again at once, until the screen's retries run out.
        if (loto5Activity.retryConsentForm()) {
            f4.f_2.o(loto5Activity, new ConsentFlowListener(loto5Activity), new ConsentFlowListener(loto5Activity));
        }
    }

    // Grants three tokens, shows the new count and stores it
    @Override
    public final void d(jk0 reward) {
        Loto5Activity loto5Activity = this.activity;
        NullChecks.checkNotNullParameter(loto5Activity, "this$0");
        SharedPreferences.Editor edit = loto5Activity.getSharedPreferences("tokenCount", 0).edit();
        // Example: 5 tokens become 8, the text shows 8, and 8 is saved under INT_KEY.
        loto5Activity.tokenCount += 3;
        TextView textView = loto5Activity.tokenText;
        // If tokenText is null, the count has already grown in memory but isn't saved, and the
        // method ends in an exception.
        if (textView != null) {
            String string = loto5Activity.getString(R.string.token_string);
            NullChecks.checkNotNullExpression(string, "getString(R.string.token_string)");
            textView.setText(String.format(string, loto5Activity.tokenCount));
            edit.putInt("INT_KEY", loto5Activity.tokenCount);
            edit.apply();
            return;
        }
        NullChecks.throwUninitialized("tokenText");
        throw null;
    }

    @Override
    public final void j(k_2 form) {
        Loto5Activity loto5Activity = this.activity;
        NullChecks.checkNotNullParameter(loto5Activity, "this$0");
        t0_2 consentInformation = loto5Activity.consentInformation;
        if (consentInformation == null) {
            NullChecks.throwUninitialized("consentInformation");
            throw null;
        } else if (consentInformation.a() == 2) {
            form.a(loto5Activity, new ConsentFormCallback(loto5Activity, 1));
        } else {
            loto5Activity.loadRewardedAd();
        }
    }
}
