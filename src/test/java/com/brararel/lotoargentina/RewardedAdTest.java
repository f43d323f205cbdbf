package com.brararel.lotoargentina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import aderrors.ShowError;
import adsapi.LoadError;
import app.ads.listeners.AdCloseCallback;
import app.ads.listeners.AdLoadCallback;
import base.LotoBaseActivity;

/**
 * Runs the rewarded-ad flow under Robolectric on every screen in Host.SCREENS, using the stub SDK.
 * In that stub, a load posts a new ad to the main looper, and a show fires shown, then the reward,
 * then dismissed. Each test reads the screen's rewardedAd field through Host.field. It calls
 * Host.idle to run the looper, so that a posted load can arrive before the ad is checked again.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    @Test
    public void watchingTheAdGrantsThreeTokensAndTheNextAdIsLoaded() throws Exception {
        // The balance starts at 10 tokens and each screen adds 3, so the second screen expects 16.
        // Its stored INT_KEY must match, which proves the balance carries across screens.
        int tokens = 10;
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);
            View reward = screen.findViewById(R.id.rewardButton);
            assertNotNull(game.game, Host.field(screen, "rewardedAd"));
            assertTrue(reward.isEnabled());

            reward.performClick();
            tokens += 3;
            assertEquals("Fichas: " + tokens, Host.tokenText(screen));
            assertEquals(tokens, Host.balance().getInt("INT_KEY", -1));
            // Right after the show the ad is used up, and the button stays disabled until the next
            // load is delivered.
            assertNull(Host.field(screen, "rewardedAd"));
            assertFalse(reward.isEnabled());

            Host.idle();
            assertNotNull(Host.field(screen, "rewardedAd"));
            assertTrue(reward.isEnabled());
        }
    }

    @Test
    public void aPressWithNoAdHeldLoadsOneAndGrantsNothing() throws Exception {
        Activity screen = Host.open(BrincoActivity.class);
        // Clearing the field imitates having no loaded ad, so the click must start a load instead
        // of showing anything.
        Host.setField(screen, "rewardedAd", null);

        screen.findViewById(R.id.rewardButton).performClick();
        assertNull(Host.field(screen, "rewardedAd"));
        Host.idle();
        assertNotNull(Host.field(screen, "rewardedAd"));
        assertEquals("Fichas: 10", Host.tokenText(screen));
        // With 10 as the default, this passes whether the key is absent or stored as 10.
        assertEquals(10, Host.balance().getInt("INT_KEY", 10));
    }

    @Test
    public void anAdThatFailsToLoadOrShowIsDroppedAndAnotherLoaded() throws Exception {
        for (Host.Screen game : Host.SCREENS) {
            LotoBaseActivity screen = (LotoBaseActivity) Host.open(game.type);
            View reward = screen.findViewById(R.id.rewardButton);

            // Drives the load-failure path directly, because the stub's load always succeeds.
            new AdLoadCallback(screen, game.index).onLoadFailed(new LoadError());
            assertNull(game.game, Host.field(screen, "rewardedAd"));
            assertFalse(reward.isEnabled());
            Host.idle();
            assertNotNull(Host.field(screen, "rewardedAd"));
            assertTrue(reward.isEnabled());

            // t is the failed-to-show event of the stub's full-screen callback. After it, as after
            // a load failure, the ad must be dropped and a fresh one loaded.
            new AdCloseCallback(screen, game.index).t(new ShowError());
            assertNull(Host.field(screen, "rewardedAd"));
            assertFalse(reward.isEnabled());
            Host.idle();
            assertNotNull(Host.field(screen, "rewardedAd"));
            assertTrue(reward.isEnabled());
        }
    }
}
