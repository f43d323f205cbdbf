/*
 * Drives each screen's consent and ad handler under Robolectric, then checks the stored consent
 * status and whether the screen's rewardedAd field is set. Before each call the status is forced
 * by writing the consent preferences, and the main looper is idled so posted work finishes before
 * the asserts. Handlers are built by reflection from each Screen's class name.
 */
package com.brararel.lotoargentina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private static int status() {
        return f4.f_2.l(RuntimeEnvironment.getApplication()).a();
    }

    /** Sets the stored consent status, as the consent service would have left it. */
    private static void setStatus(int status) {
        // commit() writes synchronously, so the next open or handler call already sees the new
        // status.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent_information", Context.MODE_PRIVATE)
                .edit().putInt("status", status).commit();
    }

    private static Object handler(Host.Screen game, Activity screen) throws ReflectiveOperationException {
        // Expects a public constructor taking exactly the screen's class, as
        // FlowListener(BrincoActivity) has; otherwise the test fails with a
        // ReflectiveOperationException.
        return Class.forName(game.handler).getConstructor(game.type).newInstance(screen);
    }

    @Test
    public void aFreshInstallShowsTheFormThenLoadsTheAdAndLaterScreensLoadItStraightAway() throws Exception {
        for (Host.Screen game : Host.SCREENS) {
            setStatus(2);
            Activity first = Host.open(game.type);
            // The test expects status 3 and a loaded ad after opening a screen with status 2.
            assertEquals(game.game, 3, status());
            assertNotNull(game.game, Host.field(first, "rewardedAd"));
        }
        // No setStatus comes before this open, so TelekinoActivity meets the status the last pass
        // left and must still load its ad.
        Activity later = Host.open(TelekinoActivity.class);
        assertEquals(3, status());
        assertNotNull(Host.field(later, "rewardedAd"));
    }

    @Test
    public void theUpdatedStatusDecidesBetweenTheFormAndTheAd() throws Exception {
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);
            for (int settled : new int[]{0, 1, 3}) {
                setStatus(settled);
                // Clearing the field first makes the non-null check prove that this b() call
                // loaded the ad, not the open.
                Host.setField(screen, "rewardedAd", null);
                ((p5.c_2) handler(game, screen)).b();
                Host.idle();
                assertEquals(game.game, settled, status());
                assertNotNull(game.game + " status " + settled, Host.field(screen, "rewardedAd"));
            }

            setStatus(2);
            Host.setField(screen, "rewardedAd", null);
            ((p5.c_2) handler(game, screen)).b();
            Host.idle();
            assertEquals(game.game, 3, status());
            assertNotNull(Host.field(screen, "rewardedAd"));

            // Status 4 matches no case in b(), so nothing loads and the field stays null.
            setStatus(4);
            Host.setField(screen, "rewardedAd", null);
            ((p5.c_2) handler(game, screen)).b();
            Host.idle();
            assertNull(game.game + " status 4", Host.field(screen, "rewardedAd"));
        }
    }

    @Test
    public void aFailedUpdateLoadsTheAdAFailedFormIsLoadedAgainAndAFormNoLongerNeededIsNotShown() throws Exception {
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);

            setStatus(2);
            // a() below loads without reading the status, so status 2 stays as set and the ad
            // still loads.
            Host.setField(screen, "rewardedAd", null);
            ((p5.b_2) handler(game, screen)).a();
            Host.idle();
            assertEquals(game.game, 2, status());
            assertNotNull(game.game, Host.field(screen, "rewardedAd"));

            Host.setField(screen, "rewardedAd", null);
            ((p5.f_2) handler(game, screen)).c(new g2.a_2());
            Host.idle();
            assertEquals(game.game, 3, status());
            assertNotNull(game.game, Host.field(screen, "rewardedAd"));

            setStatus(1);
            // With status 1, j() never shows the given form and loads the ad directly.
            Host.setField(screen, "rewardedAd", null);
            ((p5.g_2) handler(game, screen)).j(new k4.k_2());
            Host.idle();
            assertEquals(game.game, 1, status());
            assertNotNull(game.game, Host.field(screen, "rewardedAd"));
        }
    }

    @Test
    public void aFormThatKeepsFailingOfflineIsRequestedAgainOnlyAFewTimes() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);
            ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            // The test relies on a missing network making each form request fail, so c() asks
            // again until retryConsentForm turns false after three failures.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            setStatus(2);
            Host.setField(screen, "rewardedAd", null);
            ((p5.c_2) handler(game, screen)).b();
            // At most 100 tasks run, and a retry loop that never stopped would leave the looper
            // busy and fail the next assert.
            for (int task = 0; task < 100 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            assertTrue(game.game + " still loading the form", looper.isIdle());
            assertEquals(game.game, 2, status());
            assertNull(game.game, Host.field(screen, "rewardedAd"));
            shadowOf(connectivity).setActiveNetworkInfo(online);
        }
    }
}
