/*
 * Checks under Robolectric that the in-app review is asked for only after twelve presses of Jugar.
 * Eleven presses followed by a new screen log no request. The twelfth press stores -1 under
 * AD_REVIEW_KEY, and the next screen opened logs exactly one request.
 */
package com.brararel.lotoargentina;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    private static long reviewRequests() {
        // Counts log lines that name a review request for this package, so each request made so
        // far in the test adds one.
        return ShadowLog.getLogs().stream()
                .filter(log -> log.msg.contains("requestInAppReview (com.brararel.lotoargentina)"))
                .count();
    }

    @Test
    public void afterTwelvePressesTheNextStartAsksForTheReview() {
        Activity first = Host.open(LotoSaleActivity.class);
        for (int press = 0; press < 11; press++) {
            Host.press(first, "Jugar");
        }
        Host.open(QuinielaActivity.class);
        assertEquals(0, reviewRequests());

        Host.press(first, "Jugar");
        // The default of 11 is not -1, so this fails if the key was never written.
        assertEquals(-1, Host.balance().getInt("AD_REVIEW_KEY", 11));
        Host.open(Loto5Activity.class);
        assertEquals(1, reviewRequests());
    }
}
