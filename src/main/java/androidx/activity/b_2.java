/*
 * Performs one UI step on the object it carries, chosen by the action code; o4.a_2 builds one with
 * code 22 and runs it directly to redraw the score.
 */
package androidx.activity;

import com.prisario.RajWeb;
import com.prisario.Rajcar;

public final class b_2 implements Runnable {
    // 21 loads RajWeb's target URL, 22 shows Rajcar's points
    public final int action;
    public final Object target;

    public b_2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Other codes do nothing, and a target of the wrong class fails its cast with
        // ClassCastException.
        switch (action) {
            case 21:
                RajWeb web = (RajWeb) target;
                web.bind.webView.loadUrl(web.targetUrl);
                return;
            case 22:
                Rajcar rajcar = (Rajcar) target;
                rajcar.scoreView.setText(String.valueOf(rajcar.points));
                return;
        }
    }
}
