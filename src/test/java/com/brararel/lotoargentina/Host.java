/*
 * Describes every screen with its handler class, consent index and draw rules, and opens screens
 * with their sound registered and the main looper run. It also finds buttons by label and ball
 * views by id, and reads or writes public activity fields by reflection. SCREENS follows the
 * picker's order, so a spinner position is also an index into it.
 */
package com.brararel.lotoargentina;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part under Robolectric, which the device would do, and the screens the tests open. */
final class Host {
    private Host() {
    }

    /** A screen: its class, its handler, its index for the ad and consent callbacks, its draw. */
    static final class Screen {
        final Class<? extends Activity> type;
        /**
         * Fully qualified name of the screen's ad and consent callback class, which ConsentTest
         * loads by reflection.
         */
        final String handler;
        /**
         * Matches the case in ConsentFormCallback that casts to this screen's class, for example 0
         * for BrincoActivity and 10, the default case, for TelekinoActivity.
         */
        final int index;
        final String game;
        /**
         * Number of ball views a draw fills; each number shown must lie in min to max inclusive
         * and be distinct.
         */
        final int balls;
        final int min;
        final int max;

        Screen(Class<? extends Activity> type, String handler, int index, String game, int balls, int min, int max) {
            this.type = type;
            this.handler = handler;
            this.index = index;
            this.game = game;
            this.balls = balls;
            this.min = min;
            this.max = max;
        }
    }

    /** In the order of the game picker. */
    static final Screen[] SCREENS = {
            new Screen(QuiniTraditionalActivity.class, "app.ads.listeners.QuiniTraditionalHandler", 8, "Quini 6 Tradicional", 6, 1, 45),
            new Screen(QuiniRevanchaActivity.class, "app.ads.listeners.QuiniRevanchaHandler", 5, "Quini 6 Revancha", 6, 1, 45),
            new Screen(QuiniSiempreActivity.class, "app.ads.listeners.QuiniSiempreHandler", 7, "Quini 6 Siempre Sale", 6, 1, 45),
            new Screen(QuiniSegundaActivity.class, "app.ads.listeners.QuiniSegundaHandler", 6, "Quini 6 La Segunda", 6, 1, 45),
            new Screen(BrincoActivity.class, "app.ads.listeners.FlowListener", 0, "Brinco", 6, 1, 39),
            new Screen(Loto5Activity.class, "app.ads.listeners.ConsentFlowListener", 1, "Loto 5", 5, 1, 36),
            new Screen(LotoTraditionalActivity.class, "app.ads.listeners.LotoTraditionalHandler", 4, "Loto Tradicional", 6, 0, 41),
            new Screen(LotoDesquiteActivity.class, "app.ads.listeners.LotoDesquiteHandler", 2, "Loto Desquite", 6, 0, 41),
            new Screen(LotoSaleActivity.class, "app.ads.listeners.LotoSaleHandler", 3, "Loto Sale o Sale", 6, 0, 41),
            new Screen(QuinielaActivity.class, "app.ads.listeners.QuinielaHandler", 9, "Quiniela", 8, 1, 99),
            new Screen(TelekinoActivity.class, "listeners.ActivityCallback", 10, "Telekino", 15, 1, 25),
    };

    /** MediaPlayer.create gives null until the host knows the sound. */
    static void registerSound(Context context) {
        // Registers the raw resource's URI with a 100 ms duration and no preparation delay, so the
        // screen's player can be created and started.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.success_sound),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Opens a screen and runs what it posted, as the device's main looper would. */
    static <T extends Activity> T open(Class<T> type) {
        registerSound(RuntimeEnvironment.getApplication());
        // setup() drives create, start and resume, then idle() runs what the screen posted while
        // starting.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs only tasks already due, so delayed posts need idleFor, as PlayTest uses.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences balance() {
        // The same file and key that the handlers' d() writes tokens to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("tokenCount", Context.MODE_PRIVATE);
    }

    static String tokenText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.token_text)).getText().toString();
    }

    static TextView ball(Activity activity, int number) {
        // Builds names such as Ball01 or Ball15 and looks them up as id resources at run time.
        int id = activity.getResources().getIdentifier(String.format("Ball%02d", number), "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /** Presses the button that shows the text, as a person would. */
    static void press(Activity activity, String text) {
        // A missing button makes button() return null, and this line then throws a
        // NullPointerException.
        button(activity.getWindow().getDecorView(), text).performClick();
    }

    private static Button button(View view, String text) {
        // contentEquals compares the label's characters whatever CharSequence type the button
        // holds.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // Searches children depth first and returns the first match in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Object field(Activity activity, String name) throws ReflectiveOperationException {
        // getField finds only public fields, including inherited ones, so rewardedAd and
        // mediaPlayer must be public on the screen or a superclass.
        return activity.getClass().getField(name).get(activity);
    }

    static void setField(Activity activity, String name, Object value) throws ReflectiveOperationException {
        activity.getClass().getField(name).set(activity, value);
    }
}
