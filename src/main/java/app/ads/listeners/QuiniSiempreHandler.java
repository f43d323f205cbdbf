/*
 * Implements five interfaces for QuiniSiempreActivity and stores nothing but that activity. a()
 * calls loadRewardedAd(), as does b() when consentInformation.a() is 0, 1 or 3. On 2, b() passes
 * the activity and two new handlers to f4.f_2.o, and c() repeats that call while
 * retryConsentForm() returns true. j() passes a ConsentFormCallback built with 7 to it.a on 2, and
 * otherwise loads the ad. d() adds 3 to remainingTokens, shows the total and saves it.
 */
package app.ads.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.internal.ads.jk0;
import com.brararel.lotoargentina.QuiniSiempreActivity;
import com.brararel.lotoargentina.R;

import k4.k_2;
import k4.t0_2;

public final class QuiniSiempreHandler implements
        w2.o_2,
        p5.c_2,
        p5.b_2,
        p5.g_2,
        p5.f_2 {

    /**
     * All state lives on this activity. The fresh handlers from b() and c() point at it too.
     */
    public final QuiniSiempreActivity activity;

    public QuiniSiempreHandler(QuiniSiempreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        QuiniSiempreActivity this$0 = activity;
        a6.b_2.j(this$0, "this$0");

        this$0.loadRewardedAd();
    }

    @Override
    public void b() {
        QuiniSiempreActivity this$0 = activity;
        a6.b_2.j(this$0, "this$0");

        t0_2 consentInformation = this$0.consentInformation;
        if (consentInformation == null) {
            a6.b_2.v("consentInformation");
            throw null;
        }
        // Status 2 loads the consent form; 0, 1 and 3 go straight on
        switch (consentInformation.a()) {
            case 0:
            case 1:
            case 3:
                this$0.loadRewardedAd();
                break;
            case 2:
                f4.f_2.o(this$0, new QuiniSiempreHandler(this$0), new QuiniSiempreHandler(this$0));
                break;
        }
        // Values other than 0 to 3 arrive here having done nothing.
        return;
    }

    /**
     * The form error is not read. Until the screen's retries run out, this repeats the status 2
     * call from b(), with fresh handlers.
     */
    @Override
    public void c(g2.a_2 formError) {
        QuiniSiempreActivity this$0 = activity;
        a6.b_2.j(this$0, "this$0");

        if (this$0.retryConsentForm()) {
            f4.f_2.o(this$0, new QuiniSiempreHandler(this$0), new QuiniSiempreHandler(this$0));
        }
    }

    @Override
    public void d(jk0 it) {

        QuiniSiempreActivity this$0 = activity;
        a6.b_2.j(this$0, "this$0");

        SharedPreferences.Editor editor = this$0.getSharedPreferences("tokenCount", Context.MODE_PRIVATE).edit();

        // For example, 1 becomes 4, and 4 is formatted into token_string for tokenText and stored
        // under INT_KEY.
        this$0.remainingTokens += 3;
        TextView token = this$0.tokenText;
        if (token == null) {
            a6.b_2.v("tokenText");
            throw null;
        }
        String str = this$0.getString(R.string.token_string);
        a6.b_2.i(str, "getString(R.string.token_string)");
        token.setText(String.format(str, this$0.remainingTokens));
        editor.putInt("INT_KEY", this$0.remainingTokens);
        // apply() changes the in-memory preferences now and writes to disk in the background. The
        // other handlers use this same file and key.
        editor.apply();
    }

    @Override
    public void j(k_2 it) {
        QuiniSiempreActivity this$0 = activity;
        a6.b_2.j(this$0, "this$0");

        // Read again rather than reused from b(), so j() acts on the value current when it runs.
        t0_2 consentInformation = this$0.consentInformation;
        if (consentInformation == null) {
            a6.b_2.v("consentInformation");
            throw null;
        }

        // Only status 2 shows the form, with a ConsentFormCallback. This screen passes 7, and
        // each other handler passes its own value.
        if (consentInformation.a() == 2) {
            it.a(this$0, new ConsentFormCallback(this$0, 7));
        } else {
            this$0.loadRewardedAd();
        }

    }
}
