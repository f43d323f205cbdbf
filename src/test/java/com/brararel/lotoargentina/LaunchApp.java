/*
 * Runs the launcher activity once and reports its state to standard output and to a PNG file. It
 * resolves the launcher class through the package manager rather than naming it. It then walks the
 * decor view tree, printing each button's label and enabled state and each ball view's text.
 */
package com.brararel.lotoargentina;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host here, Robolectric: mvn -q test -Dtest=LaunchApp. It registers the
 * sound, starts the manifest's MAIN/LAUNCHER activity, prints what the screen shows and saves a
 * picture of it as target/launcher.png. Surefire's name patterns leave it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.registerSound(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws a ClassCastException if the launcher entry is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is handed to the activity so it starts as it would from the launcher.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.idle();

        System.out.println("Screen: " + launcher.getSimpleName());
        System.out.println("Game: " + ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItem());
        System.out.println(((TextView) activity.findViewById(R.id.token_text)).getText());
        print(activity.getWindow().getDecorView());

        View root = activity.getWindow().getDecorView();
        // NATIVE graphics mode lets draw() paint real pixels; a zero width or height here would
        // make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist
        // for the stream to open.
        File file = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        if (view instanceof Button) {
            Button button = (Button) view;
            System.out.println("Button \"" + button.getText() + "\": " + (button.isEnabled() ? "enabled" : "disabled"));
        } else if (view instanceof TextView && view.getId() != View.NO_ID
                && view.getResources().getResourceEntryName(view.getId()).startsWith("Ball")) {
            // Reached only for views with an id whose entry name starts with Ball; the NO_ID test
            // comes first because looking up the name of a view with no id would throw.
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            // Spinners fail the branch above, so their item views are never printed.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
