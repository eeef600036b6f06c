/*
 * Checks RajWeb's startup end to end: each test serves HTML from a local HttpServer, stores at
 * most one {"2": url} document in Firestore's "links" collection, builds RajWeb and waits with
 * StartApp.settle, then checks the URL the WebView loaded or that MainActivity was started and
 * RajWeb is finishing.
 */
package com.prisario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchCheckTest {
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // terminate() empties the store, so the next test's getInstance() sees only its own
        // document.
        server.stop(0);
        FirebaseFirestore.getInstance().terminate();
    }

    private String page(String path, String html) {
        // Each path answers 200 with the UTF-8 bytes of its html and a matching length; paths
        // never registered get the server's 404.
        server.createContext(path, exchange -> {
            byte[] body = html.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        return base + path;
    }

    private static RajWeb launch(String link) throws InterruptedException {
        if (link != null) {
            FirebaseFirestore.getInstance().collection("links").add(Collections.singletonMap("2", link));
        }
        RajWeb web = Robolectric.buildActivity(RajWeb.class).setup().get();
        StartApp.settle(web);
        return web;
    }

    private static void assertMenuOpened(RajWeb web) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next one.
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageWithPrivacyLinkIsShown() throws Exception {
        String privacy = base + "/privacy";
        RajWeb web = launch(page("/start", "<a href=\"" + privacy + "\">Privacy</a> <a href='https://example.org/x'>x</a>"));
        assertEquals(privacy, shadowOf(web.bind.webView).getLastLoadedUrl());
    }

    @Test
    public void firstLinkWithoutPrivacyLoadsTheHrefLink() throws Exception {
        // The bare text link comes first, yet the href link is expected, so an href attribute wins
        // over plain text.
        RajWeb web = launch(page("/start", "<p>see https://example.org/a</p><a href='https://example.org/b'>b</a>"));
        assertEquals("https://example.org/b", shadowOf(web.bind.webView).getLastLoadedUrl());
    }

    @Test
    public void menuOpensWithoutDocumentOrUsablePage() throws Exception {
        // Three fallbacks to the menu, with the store emptied between them: no document, a page
        // without any link, and a path the server answers with 404.
        assertMenuOpened(launch(null));
        FirebaseFirestore.getInstance().terminate();
        assertMenuOpened(launch(page("/plain", "<p>no link here</p>")));
        FirebaseFirestore.getInstance().terminate();
        RajWeb unfetched = launch(base + "/missing");
        assertMenuOpened(unfetched);
        // The menu started once only: assertMenuOpened already took its single intent.
        assertNull(shadowOf(unfetched).getNextStartedActivity());
    }

    @Test
    public void pageLoadClientShowsWebViewOnceLoaded() throws Exception {
        RajWeb web = launch(null);
        WebViewClient client = shadowOf(web.bind.webView).getWebViewClient();
        // The client installed by onCreate is driven by hand: the progress bar shows and the
        // WebView hides until onPageStarted hides the bar and onPageFinished reveals the page.
        assertEquals(View.VISIBLE, web.bind.progressBar.getVisibility());
        assertEquals(View.GONE, web.bind.webView.getVisibility());
        client.onPageStarted(web.bind.webView, base, null);
        assertEquals(View.GONE, web.bind.progressBar.getVisibility());
        client.onPageFinished(web.bind.webView, base);
        assertEquals(View.VISIBLE, web.bind.webView.getVisibility());
    }

    @Test
    public void linksAreFoundInPages() {
        // parseUrl takes the first http(s) link even inside an href; extractUrl takes the first
        // quoted href value, relative ones included, ignores bare links and otherwise falls back
        // to the default.
        assertEquals("https://a.org/x", RajWeb.parseUrl("go <a href=\"https://a.org/x\">x</a> http://b.org"));
        assertEquals("http://b.org/y", RajWeb.parseUrl("text http://b.org/y more"));
        assertEquals("https://flutter.dev/", RajWeb.parseUrl("<p>none</p>"));
        assertEquals("/one", RajWeb.extractUrl("<a href='/one'>1</a><a href=\"/two\">2</a>"));
        assertEquals("/two", RajWeb.extractUrl("<a title='t' href=\"/two\">2</a>"));
        assertEquals("https://flutter.dev/", RajWeb.extractUrl("https://a.org/x"));
    }
}
