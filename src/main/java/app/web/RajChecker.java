package app.web;

import android.content.Intent;
import android.util.Log;

import b8.p_2;

import com.prisario.MainActivity;
import com.prisario.RajWeb;

import java.net.URL;
import java.nio.charset.Charset;

import s7.f;

import x7.e_2;
import x7.g_2;

@e_2(c = "com.prisario.RajWeb$rajChecker$1", f = "RajWeb.kt", l = {}, m = "invokeSuspend")
public final class RajChecker extends g_2 implements p_2 {
    public final String $url;
    public final RajWeb this$0;

    @Override
    public final Object d(Object scope, Object continuation) {
        RajChecker checker = (RajChecker) h((v7.d_2) continuation);
        f unit = f.a;
        checker.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        try {
            RajWeb web = this.this$0;
            if (result instanceof s7.c_2.a_2) {
                throw ((s7.c_2.a_2) result).j;
            }
            try {
                URL url = new URL(this.$url);
                Charset charset = i8.a_2.a;
                byte[] bytes = d5.b_2.X(url);
                String page = new String(bytes, charset);
                Log.d("test foor", web.targetUrl = RajWeb.parseUrl(page));
                String link = web.targetUrl;
                if (i8.g_2.h0(link, "privacy", false, 2) < 0) {
                    Log.d("test extracted", web.targetUrl = RajWeb.extractUrl(page));
                }
            } catch (Exception e) {
                String message = "Error: " + e;
                System.out.println(message);
                web.startActivity(new Intent(web, MainActivity.class));
                web.finish();
            }
            Log.d("test foor after cor", web.targetUrl);
            System.out.println("STOP !!!!! --------");
            if (!c8.e_2.a(web.targetUrl, "https://flutter.dev/")) {
                web.runOnUiThread(new androidx.activity.b_2(21, web));
            } else {
                web.startActivity(new Intent(web, MainActivity.class));
                web.finish();
            }
            return f.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RajChecker(String url, RajWeb web, v7.d_2<? super RajChecker> continuation) {
        super(continuation);
        this.$url = url;
        this.this$0 = web;
    }

    public final v7.d_2 h(v7.d_2 continuation) {
        return new RajChecker(this.$url, this.this$0, continuation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
