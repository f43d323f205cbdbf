package com.brararel.lotoargentina;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The game picker's listener: picking another game opens its screen. Picking the screen's own game
 * does nothing, as the spinner also reports the selection made in onCreate.
 */
public final class GamePickerListener implements AdapterView.OnItemSelectedListener {

    /** The screens in the order of R.array.lotto_choices. */
    private static final Class<?>[] GAMES = {
            QuiniTraditionalActivity.class, QuiniRevanchaActivity.class, QuiniSiempreActivity.class,
            QuiniSegundaActivity.class, BrincoActivity.class, Loto5Activity.class,
            LotoTraditionalActivity.class, LotoDesquiteActivity.class, LotoSaleActivity.class,
            QuinielaActivity.class, TelekinoActivity.class
    };

    /** The screen's index, 2 (Brinco) up to 12 (Telekino); its class tells the same. */
    public final int index;
    public final Activity screen;

    public GamePickerListener(int index, Activity screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (GAMES[position] != screen.getClass()) {
            screen.startActivity(new Intent(screen, GAMES[position]));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
