/*
 * inflate builds activity_raj_web with no parent and looks both views up once, so the fields never
 * change; a missing id leaves its field null, and the caller shows getRoot(), as RajWeb does
 * through setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prisario.R;

/** RajWeb's view binding: the progress bar and the web view. */
public final class ActivityRajWebBinding {
    private final View root;
    public final ProgressBar progressBar;
    public final WebView webView;

    private ActivityRajWebBinding(View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.webView = root.findViewById(R.id.webView);
    }

    public static ActivityRajWebBinding inflate(LayoutInflater inflater) {
        return new ActivityRajWebBinding(inflater.inflate(R.layout.activity_raj_web, null, false));
    }

    public View getRoot() {
        return root;
    }
}
