/*
 * Checks the share button on every game screen. It must start a chooser titled with the button's
 * text that excludes the listed app's share activity but not other targets. The chooser must wrap
 * a plain-text ACTION_SEND whose subject is the app name and whose text is the share message, a
 * blank line, then the app's Play Store link.
 */
package com.brararel.lotoargentina;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Registers a made-up activity in Robolectric's package manager that accepts text/plain
     * ACTION_SEND, so that it appears as a share target when the device's activities are queried.
     */
    private static ComponentName shareTarget(String packageName) throws Exception {
        ComponentName target = new ComponentName(packageName, packageName + ".Share");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // Implicitly started activities match only filters that declare CATEGORY_DEFAULT, so
        // without it the target would not count as a share target.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(target, filter);
        return target;
    }

    @Test
    public void theShareButtonOffersTheStoreLinkWithoutTheListedApps() throws Exception {
        // Both packages are registered the same way, but only the first may appear in
        // EXTRA_EXCLUDE_COMPONENTS. This shows that the exclusion depends on the package and does
        // not cover every share target.
        ComponentName listed = shareTarget("com.whatsapp");
        shareTarget("org.example.notes");
        for (Host.Screen game : Host.SCREENS) {
            Activity screen = Host.open(game.type);
            Host.press(screen, screen.getString(R.string.share_app_button_string));

            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(screen.getString(R.string.share_app_button_string), chooser.getStringExtra(Intent.EXTRA_TITLE));
            // game.game is the assertion message, which names the failing screen.
            assertArrayEquals(game.game, new ComponentName[]{listed},
                    chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, ComponentName.class));

            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(screen.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(screen.getString(R.string.share_message)
                            + "\n\nhttps://play.google.com/store/apps/details?id=com.brararel.lotoargentina",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
