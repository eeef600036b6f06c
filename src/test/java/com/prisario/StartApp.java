/*
 * Launches the app as a launcher would and follows it screen by screen: it builds the package's
 * launch activity and, after each settle, whatever activity was started next, until none is. It
 * then prints the last activity's class, its WebView's last loaded URL and every shown text.
 */
package com.prisario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric (its host here) and prints the screen it ends on. Not a test:
 * run it with mvn -q test -Dtest=StartApp [-Dlink=URL]; with a link, one document {"2": link}
 * is put into the Firestore stand-in's collection "links" first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String link = System.getProperty("link");
        // An empty -Dlink counts as none, leaving the collection empty.
        if (link != null && !link.isEmpty()) {
            FirebaseFirestore.getInstance().collection("links").add(Collections.singletonMap("2", link));
        }
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Needs an activity declared as launcher; with none this returns null.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        while (true) {
            settle(activity);
            // getNextStartedActivity removes the intent, so the loop ends when the current screen
            // started nothing during settle.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println(activity.getClass().getName());
        print(activity.findViewById(android.R.id.content));
    }

    // Waits, for ten seconds at most, until RajWeb's IO work is done and the main looper is idle.
    static void settle(Activity activity) throws InterruptedException {
        // The first idle runs posted callbacks, such as the Firestore success listener, which may
        // start work in RajWeb's scope.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity instanceof RajWeb) {
            Job job = JobKt.getJob(((RajWeb) activity).scope.getCoroutineContext());
            // Polls every 10 ms while the scope's Job has a child: 1000 × 10 ms gives the
            // ten-second cap, after which it goes on regardless.
            for (int i = 0; i < 1000 && job.getChildren().iterator().hasNext(); i++) {
                Thread.sleep(10);
            }
        }
        // Idles again, so anything posted to the main looper meanwhile runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        // WebView extends ViewGroup, so this branch must come first and its own children are never
        // walked; TextViews, buttons included, print only when shown, and other groups are walked
        // depth-first in child order.
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            if (url != null) {
                System.out.println(url);
            }
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
