/*
 * Plays Rajcar under Robolectric by advancing the main looper: frame() moves time 16 ms, about one
 * frame at 60 per second, so the game loop's posted steps run. Items are placed by hand to test
 * scoring, game over, restart, falling off screen and stopping after destroy.
 */
package com.prisario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RajcarTest {
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static float centre(View view) {
        return view.getX() + view.getWidth() / 2f;
    }

    // Puts an item just above the car, the way GameLoop adds one.
    private static View dropAboveCar(Rajcar rajcar, java.util.List<View> items) {
        // Centred on the car with its bottom 10 px above the car's top; at the 5 px per frame
        // checked later it reaches the car after two frames.
        int size = rajcar.getResources().getDimensionPixelSize(R.dimen.coin_size);
        View item = new View(rajcar);
        item.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        item.setX(centre(rajcar.car) - size / 2);
        item.setY(rajcar.car.getY() - size - 10);
        items.add(item);
        rajcar.gameView.addView(item);
        return item;
    }

    @Test
    public void gameMovesCarScoresEndsAndRestarts() {
        Rajcar rajcar = Robolectric.buildActivity(Rajcar.class).setup().get();
        frame();
        float lane = centre(rajcar.track3);
        // A touch at lane 3's centre must bring the car's centre there, within 1 px.
        rajcar.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, lane, 10, 0));
        assertEquals(lane, centre(rajcar.car), 1);

        View coin = dropAboveCar(rajcar, rajcar.coins);
        // Up to 30 frames, stopping at the first point so the state is checked right after the
        // catch.
        for (int i = 0; i < 30 && rajcar.points == 0; i++) {
            frame();
        }
        assertEquals(1, rajcar.points);
        assertNull(coin.getParent());
        assertEquals("1", rajcar.scoreView.getText().toString());

        View block = dropAboveCar(rajcar, rajcar.blocks);
        // A block on the car ends the game: running turns false and the Hindi game-over text
        // states the score 1.
        for (int i = 0; i < 30 && rajcar.running; i++) {
            frame();
        }
        assertFalse(rajcar.running);
        assertTrue(rajcar.binding.overdialog.isShown());
        assertEquals("खेल खत्म। आपका स्कोर 1 है।", rajcar.binding.overdialog.getText().toString());
        assertTrue(rajcar.binding.restart.isShown());

        // Restart zeroes the score and its text, empties both lists, detaches the old block and
        // hides both game-over views.
        rajcar.binding.restart.performClick();
        assertEquals(0, rajcar.points);
        assertEquals("0", rajcar.scoreView.getText().toString());
        assertTrue(rajcar.coins.isEmpty() && rajcar.blocks.isEmpty());
        assertNull(block.getParent());
        assertFalse(rajcar.binding.overdialog.isShown() || rajcar.binding.restart.isShown());
        View next = dropAboveCar(rajcar, rajcar.coins);
        // One frame after restart moves a new item exactly 5 px; a second game loop left pending
        // would move it further.
        float y = next.getTranslationY();
        frame();
        assertEquals(y + 5, next.getTranslationY(), 0);
    }

    @Test
    public void coinsAndBlocksFallAndLeaveAtTheBottom() {
        Rajcar rajcar = Robolectric.buildActivity(Rajcar.class).setup().get();
        // At x -1000 the car can touch nothing, so items fall freely without scoring or ending the
        // game.
        rajcar.car.setX(-1000);
        View coin = null;
        boolean coinShown = false;
        // At most 20000 frames, about 320 s of looper time, waiting until the game has spawned a
        // coin and a block; the first coin's parent is noted when it appears.
        for (int i = 0; i < 20000 && (coin == null || rajcar.blocks.isEmpty()); i++) {
            frame();
            if (coin == null && !rajcar.coins.isEmpty()) {
                coin = rajcar.coins.get(0);
                coinShown = coin.getParent() == rajcar.gameView;
            }
        }
        assertTrue(coinShown && rajcar.blocks.get(0).getParent() == rajcar.gameView);
        // Once the game drops the coin from its list, it must be detached and lie below gameView's
        // height.
        while (rajcar.coins.contains(coin)) {
            frame();
        }
        assertNull(coin.getParent());
        assertTrue(coin.getTranslationY() > rajcar.gameView.getHeight());
    }

    @Test
    public void leavingTheScreenStopsTheLoop() {
        ActivityController<Rajcar> controller = Robolectric.buildActivity(Rajcar.class).setup();
        Rajcar rajcar = controller.get();
        View coin = dropAboveCar(rajcar, rajcar.coins);
        float y = coin.getTranslationY();
        // After pause, stop and destroy, five frames must leave the coin where it was, so no loop
        // step still runs.
        controller.pause().stop().destroy();
        for (int i = 0; i < 5; i++) {
            frame();
        }
        assertEquals(y, coin.getTranslationY(), 0);
    }
}
