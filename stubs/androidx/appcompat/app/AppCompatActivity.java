// Stand-in for AndroidX AppCompat, which is not served as a plain jar: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends plain Activity here; AndroidX's version extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
