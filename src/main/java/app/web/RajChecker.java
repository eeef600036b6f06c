/*
 * Coroutine body that fetches the page at the given address, picks a target URL from it with
 * RajWeb's parsers and stores it in RajWeb.targetUrl. Any failure while fetching or parsing opens
 * MainActivity and finishes RajWeb. Otherwise c8.e_2.a, given targetUrl and a fixed address,
 * decides between that same fallback and posting a Runnable to the UI thread.
 */
package app.web;

import android.content.Intent;
import android.util.Log;

import kotlin.jvm.functions.Function2;

import com.prisario.MainActivity;
import com.prisario.RajWeb;

import java.net.URL;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;

@DebugMetadata(c = "com.prisario.RajWeb$rajChecker$1", f = "RajWeb.kt", l = {}, m = "invokeSuspend")
public final class RajChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final RajWeb this$0;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy bound to the new continuation runs the body at once; its return value is
        // dropped and Unit returned.
        RajChecker checker = (RajChecker) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        checker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            RajWeb web = this.this$0;
            // Rethrows if the resumed value is a failure, before any network work starts.
            ResultKt.throwOnFailure(result);
            try {
                URL url = new URL(this.$url);
                Charset charset = Charsets.UTF_8;
                byte[] bytes = d5.b_2.X(url);
                // The fetched bytes are always decoded as UTF-8, whatever the page declares.
                String page = new String(bytes, charset);
                Log.d("test foor", web.targetUrl = RajWeb.parseUrl(page));
                String link = web.targetUrl;
                // parseUrl's answer is kept only when it contains "privacy"; otherwise
                // extractUrl's result replaces it.
                if (!link.contains("privacy")) {
                    Log.d("test extracted", web.targetUrl = RajWeb.extractUrl(page));
                }
            } catch (Exception e) {
                String message = "Error: " + e;
                System.out.println(message);
                web.startActivity(new Intent(web, MainActivity.class));
                web.finish();
                return Unit.INSTANCE;
            }
            Log.d("test foor after cor", web.targetUrl);
            System.out.println("STOP !!!!! --------");
            if (!c8.e_2.a(web.targetUrl, "https://flutter.dev/")) {
                // This body runs on the IO dispatcher, so the follow-up work is handed to the UI
                // thread.
                web.runOnUiThread(new androidx.activity.b_2(21, web));
            } else {
                web.startActivity(new Intent(web, MainActivity.class));
                web.finish();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Throwables from outside the fetch block, including a failed resume, propagate
            // unchanged.
            throw rethrow(thrown);
        }
    }

    public RajChecker(String url, RajWeb web, Continuation<Object> continuation) {
        super(2, continuation);
        this.$url = url;
        this.this$0 = web;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new RajChecker(this.$url, this.this$0, continuation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so checked throwables pass through without being
        // wrapped.
        throw (T) thrown;
    }
}
