/*
 * Checks the game picker spinner on each screen. Selecting another game starts that game's
 * activity, selecting the current one starts nothing, and the token balance carries over to the
 * new screen.
 */
package com.brararel.lotoargentina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePickerTest {

    @Test
    public void pickingAnotherGameOpensItsScreenWithTheSharedBalance() {
        Activity quini = Host.open(QuiniTraditionalActivity.class);
        // One play spends a token, so the fresh balance of 10 becomes 9, which the next screen
        // must show.
        Host.press(quini, "Jugar");
        Spinner picker = quini.findViewById(R.id.spinner);
        // Opening selects the screen's own game, which the listener ignores, so nothing has been
        // started yet.
        assertNull(shadowOf(quini).getNextStartedActivity());

        // Position 10 is TelekinoActivity in the picker's order.
        picker.setSelection(10);
        Host.idle();
        Intent next = shadowOf(quini).getNextStartedActivity();
        assertEquals(TelekinoActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is built into a real activity so its spinner and balance can be read.
        Activity telekino = Robolectric.buildActivity(TelekinoActivity.class, next).setup().get();
        assertEquals("Telekino", ((Spinner) telekino.findViewById(R.id.spinner)).getSelectedItem());
        assertEquals("Fichas: 9", Host.tokenText(telekino));
    }

    @Test
    public void eachScreenIgnoresItsOwnGameAndOpensEveryOther() {
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);
            Spinner picker = screen.findViewById(R.id.spinner);
            assertEquals(game.game, picker.getSelectedItem());
            for (int position = 0; position < Host.SCREENS.length; position++) {
                // Calls the listener directly, so every position, including the current one, is
                // tried without a spinner change event.
                picker.getOnItemSelectedListener().onItemSelected(picker, null, position, position);
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (Host.SCREENS[position] == game) {
                    assertNull(game.game, next);
                } else {
                    assertEquals(Host.SCREENS[position].type.getName(), next.getComponent().getClassName());
                }
            }
        }
    }
}
