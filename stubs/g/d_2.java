package g;

import android.app.Activity;

/** Stand-in for AppCompat's AppCompatActivity, which is not served here: a plain Activity. */
public class d_2 extends Activity {
}
