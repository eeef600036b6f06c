/*
 * For action code 1, moves Rajcar's car to the touched lane and consumes the event; other codes
 * return false.
 */
package u4;

import android.view.MotionEvent;
import android.view.View;

import com.prisario.Rajcar;

public final class h_2 implements View.OnTouchListener {
    // 1 moves Rajcar's car to the touched lane
    public final int action;
    public final Object target;

    public h_2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (action) {
            case 1:
                Rajcar rajcar = (Rajcar) target;
                float x = event.getX();
                for (View lane : new View[] {rajcar.track1, rajcar.track2, rajcar.track3}) {
                    // Each lane spans [x, x + width): a touch on its right edge belongs to the
                    // next lane, a touch outside all three moves nothing, and every event type is
                    // handled, so dragging steers the car too.
                    if (x >= lane.getX() && x < lane.getX() + lane.getWidth()) {
                        rajcar.centerCarOn(lane);
                    }
                }
                return true;
        }
        return false;
    }
}
