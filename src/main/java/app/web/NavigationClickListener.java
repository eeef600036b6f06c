/*
 * Click handler that keeps a MainActivity and an action code fixed at construction. Each click
 * starts a new screen from that activity.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prisario.MainActivity;
import com.prisario.RajRulesActivity;
import com.prisario.Rajcar;

public final class NavigationClickListener implements View.OnClickListener {
    // 0 opens Rajcar, any other value opens the rules screen
    public final int action;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        // The MainActivity is the Context for both Intents, and nothing here finishes it, so it
        // stays beneath the new screen.
        Context context = this.activity;
        switch (action) {
            case 0:
                context.startActivity(new Intent(context, Rajcar.class));
                return;
            default:
                context.startActivity(new Intent(context, RajRulesActivity.class));
                return;
        }
    }
}
