/*
 * Plays draws on every screen and checks that all screens spend from one stored balance and count
 * every press under AD_REVIEW_KEY. Each press of Jugar should start the sound, take one token and
 * lower AD_REVIEW_KEY by one. After 1.6 seconds of looper time, the screen's balls should hold
 * distinct numbers in the game's range.
 */
package com.brararel.lotoargentina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Ten draws on each of the eleven screens spend 110 of the 200 tokens, so the balance never
     * reaches zero.
     */
    private static final int DRAWS = 10;

    @Test
    public void everyScreenDrawsItsGameAndSpendsFromOneBalance() throws Exception {
        Host.balance().edit().putInt("INT_KEY", 200).commit();
        int tokens = 200;
        // The stored count is expected to start at 11 and drop by one per press with no floor, so
        // after 110 presses it reads -99.
        int review = 11;
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);
            assertEquals(game.game, "Fichas: " + tokens, Host.tokenText(screen));
            for (int draw = 0; draw < DRAWS; draw++) {
                Host.press(screen, "Jugar");
                assertTrue(game.game, ((MediaPlayer) Host.field(screen, "mediaPlayer")).isPlaying());
                tokens--;
                review--;
                assertEquals("Fichas: " + tokens, Host.tokenText(screen));
                assertEquals(tokens, Host.balance().getInt("INT_KEY", -1));
                assertEquals(review, Host.balance().getInt("AD_REVIEW_KEY", 99));

                // The draw is shown after a delay; 1600 ms of looper time is taken to cover each
                // screen's delay, which idle() alone would not run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
                Set<Integer> drawn = new HashSet<>();
                for (int ball = 1; ball <= game.balls; ball++) {
                    int number = Integer.parseInt(Host.ball(screen, ball).getText().toString());
                    assertTrue(game.game + " drew " + number, number >= game.min && number <= game.max);
                    assertTrue(game.game + " repeated " + number, drawn.add(number));
                }
            }
        }
    }

    @Test
    public void anEmptyBalanceOnlyShowsTheToastAndStillCountsThePress() throws Exception {
        Host.balance().edit().putInt("INT_KEY", 0).commit();
        int review = 11;
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);
            Host.press(screen, "Jugar");
            review--;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

            assertEquals(screen.getString(R.string.toast_string), ShadowToast.getTextOfLatestToast());
            assertFalse(game.game, ((MediaPlayer) Host.field(screen, "mediaPlayer")).isPlaying());
            assertEquals("Fichas: 0", Host.tokenText(screen));
            assertEquals(0, Host.balance().getInt("INT_KEY", -1));
            assertEquals(review, Host.balance().getInt("AD_REVIEW_KEY", 99));
            // The first ball still shows its placeholder dash, so no draw was shown.
            assertEquals("-", Host.ball(screen, 1).getText().toString());
            // Clearing toasts makes the next screen's check see only its own toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void aScreenComeBackToSpendsFromWhatTheOtherScreensLeft() throws Exception {
        Host.balance().edit().putInt("INT_KEY", 50).commit();
        int tokens = 50;
        int review = 11;
        for (Host.Screen game : Host.SCREENS) {
            Host.registerSound(RuntimeEnvironment.getApplication());
            // Set up, then paused and stopped, this screen stands for one left behind while
            // another screen plays.
            ActivityController<? extends Activity> left = Robolectric.buildActivity(game.type).setup();
            left.pause().stop();
            // Plays on the first screen in SCREENS, or on the second when the left screen is
            // itself the first, so the spending happens elsewhere.
            Host.press(Host.open(Host.SCREENS[game == Host.SCREENS[0] ? 1 : 0].type), "Jugar");
            tokens--;
            review--;

            // Coming back must reread the stored balance, so the shown count has to include the
            // other screen's spend.
            left.restart().resume();
            assertEquals(game.game, "Fichas: " + tokens, Host.tokenText(left.get()));
            Host.press(left.get(), "Jugar");
            tokens--;
            review--;
            assertEquals(game.game, tokens, Host.balance().getInt("INT_KEY", -1));
            assertEquals(game.game, review, Host.balance().getInt("AD_REVIEW_KEY", 99));
        }
    }
}
