/*
 * Shows a web page whose address comes from Firestore: onCreate installs PageLoadClient on the
 * bound WebView and requests the "links" collection, handing the result to FirestoreLoader.
 * targetUrl starts as the default and is what b_2 action 21 loads, which needs bind already set by
 * onCreate.
 */
package com.prisario;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.web.FirestoreLoader;
import app.web.PageLoadClient;

import com.google.firebase.firestore.FirebaseFirestore;

import databinding.ActivityRajWebBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class RajWeb extends AppCompatActivity {
    private static final String DEFAULT_URL = "https://flutter.dev/";
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"'<>]+");
    /**
     * Group 1 takes the opening quote and \1 demands the same one to close, so in href='a"b' the
     * value is a"b; unquoted values and values running over a line break never match.
     */
    private static final Pattern HREF = Pattern.compile("href\\s*=\\s*([\"'])(.*?)\\1");

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public ActivityRajWebBinding bind;
    public String targetUrl = DEFAULT_URL;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bind = ActivityRajWebBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.webView.setWebViewClient(new PageLoadClient(this));
        FirebaseFirestore.getInstance().collection("links").get().addOnSuccessListener(new FirestoreLoader(this)::invoke);
    }

    // The page's first http:// or https:// link, or the default URL where there is none.
    public static String parseUrl(String page) {
        Matcher link = LINK.matcher(page);
        return link.find() ? link.group() : DEFAULT_URL;
    }

    // The link in the page's first href attribute, or the default URL where there is none.
    public static String extractUrl(String page) {
        Matcher href = HREF.matcher(page);
        return href.find() ? href.group(2) : DEFAULT_URL;
    }
}
