package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for AppCompat's AppCompatActivity, which is not served here: a plain Activity. */
public class AppCompatActivity extends Activity {
}
