package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prisario.R;

/** RajWeb's view binding: the progress bar l and the web view m. */
public final class e0_2 {
    private final View root;
    public final ProgressBar l;
    public final WebView m;

    private e0_2(View root) {
        this.root = root;
        this.l = root.findViewById(R.id.progress);
        this.m = root.findViewById(R.id.web);
    }

    public static e0_2 inflate(LayoutInflater inflater) {
        return new e0_2(inflater.inflate(R.layout.activity_raj_web, null, false));
    }

    public View getRoot() {
        return root;
    }
}
