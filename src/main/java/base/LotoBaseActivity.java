package base;

import android.app.Activity;

/**
 * The game screens' base.
 */
public class LotoBaseActivity extends Activity {
    private static final int CONSENT_FORM_RETRIES = 3;

    private int consentFormFailures;

    /** Counts a failed consent form load: true while the form may still be requested again. */
    public boolean retryConsentForm() {
        return ++consentFormFailures <= CONSENT_FORM_RETRIES;
    }
}
