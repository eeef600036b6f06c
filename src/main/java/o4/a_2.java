/*
 * A click listener whose work is picked by an action code; only code 4 acts, resetting a finished
 * Rajcar game in place by dropping every coin and block view, zeroing and redrawing the score
 * through b_2 action 22, hiding the game-over views and restarting the game loop. Other codes
 * ignore the click.
 */
package o4;

import android.view.View;

import androidx.activity.b_2;

import com.prisario.Rajcar;

public final class a_2 implements View.OnClickListener {
    // 4 restarts Rajcar's game
    public final int action;
    public final Object target;

    public a_2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 4:
                Rajcar rajcar = (Rajcar) target;
                for (View item : rajcar.coins) {
                    rajcar.gameView.removeView(item);
                }
                for (View item : rajcar.blocks) {
                    rajcar.gameView.removeView(item);
                }
                // The loops above walk these lists to find the views to detach, so the lists are
                // cleared only afterwards.
                rajcar.coins.clear();
                rajcar.blocks.clear();
                rajcar.points = 0;
                new b_2(22, rajcar).run();
                rajcar.binding.overdialog.setVisibility(View.GONE);
                rajcar.binding.restart.setVisibility(View.GONE);
                rajcar.running = true;
                // A frame may still be pending from the game that ended; one loop runs from here.
                rajcar.handler.removeCallbacks(rajcar.gameLoop);
                rajcar.handler.post(rajcar.gameLoop);
                return;
        }
    }
}
