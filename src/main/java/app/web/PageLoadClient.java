/*
 * WebViewClient for RajWeb that changes view visibility through RajWeb's binding as a page loads.
 * The progress bar is hidden once loading starts, and the WebView is shown once it finishes.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import databinding.ActivityRajWebBinding;

import c8.e_2;

import com.prisario.RajWeb;

public final class PageLoadClient extends WebViewClient {
    public final RajWeb this$0;

    public PageLoadClient(RajWeb rajWeb) {
        this.this$0 = rajWeb;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ActivityRajWebBinding binding = this.this$0.bind;
        if (binding != null) {
            binding.webView.setVisibility(WebView.VISIBLE);
        } else {
            // A missing binding ends in throw null, which raises a NullPointerException after
            // e_2.g has been called with the field name.
            e_2.g("bind");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        ActivityRajWebBinding binding = this.this$0.bind;
        if (binding != null) {
            binding.progressBar.setVisibility(ProgressBar.GONE);
        } else {
            e_2.g("bind");
            throw null;
        }
    }
}
