/*
 * Builds a system chooser for an intent that hides the activities of chosen packages. It asks the
 * package manager which activities handle the intent and keeps those whose package is in the given
 * list. It then hands their component names to the chooser as EXTRA_EXCLUDE_COMPONENTS.
 */
package helpers;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppHelpers {

    private AppHelpers() {
    }

    /**
     * A chooser with the given title for the intent, leaving out the share targets of the listed
     * packages.
     */
    public static Intent createChooserIntent(PackageManager packageManager, Intent intent, String title,
                                             List<String> packages) {
        List<ComponentName> excluded = new ArrayList<>();
        for (ResolveInfo target : packageManager.queryIntentActivities(intent, 0)) {
            if (packages.contains(target.activityInfo.packageName)) {
                excluded.add(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
            }
        }
        Intent chooser = Intent.createChooser(intent, title);
        // An empty or unmatched package list gives an empty array, which hides nothing.
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excluded.toArray(new ComponentName[0]));
        return chooser;
    }
}
