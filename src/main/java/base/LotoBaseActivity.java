package base;

import android.app.Activity;

/**
 * The game screens' base.
 */
public class LotoBaseActivity extends Activity {
}
