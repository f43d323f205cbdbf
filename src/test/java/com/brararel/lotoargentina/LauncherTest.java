/*
 * Checks that the manifest's launcher entry is QuiniTraditionalActivity, and that it opens with
 * its own game selected and a starting balance of 10 tokens.
 */
package com.brararel.lotoargentina;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void theLauncherOpensQuiniTradicionalWithTenTokens() {
        Application app = RuntimeEnvironment.getApplication();
        Host.registerSound(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(QuiniTraditionalActivity.class.getName(), launch.getComponent().getClassName());

        // Robolectric gives each test empty preferences, so 10 is the value a fresh install starts
        // with.
        Activity screen = Robolectric.buildActivity(QuiniTraditionalActivity.class, launch).setup().get();
        assertEquals("Quini 6 Tradicional", ((Spinner) screen.findViewById(R.id.spinner)).getSelectedItem());
        assertEquals("Fichas: 10", Host.tokenText(screen));
    }
}
