/*
 * Runs a three-lane falling-object game. onCreate binds the views, posts the shared GameLoop to
 * the handler and installs a touch listener on the game area. Each GameLoop run moves every coin
 * and block down 5 pixels, drops the ones that have passed the bottom, sometimes spawns a new one
 * centered on a track, then tests the car's bounds against each object. Touching a coin adds a
 * point; touching a block clears running and shows the game-over text and restart button. The loop
 * reposts itself every 16 ms until running is false, and centerCarOn places the car horizontally
 * over a given view.
 */
package com.prisario;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.random.ThreadLocalRandomSource;

import c8.e_2;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.ActivityRajcarBinding;

import java.util.ArrayList;
import java.util.Iterator;

import u4.h_2;

public final class Rajcar extends AppCompatActivity {
    public static final int STABILITY_FLAGS;

    static {
        STABILITY_FLAGS = 0;
    }

    /**
     * Its on-screen bounds are rebuilt into the collision rectangle on every frame, so any move
     * made through centerCarOn takes effect on the next frame's checks.
     */
    public ShapeableImageView car;
    /**
     * The horizontal centers of the three track views are the only x positions where coins and
     * blocks spawn.
     */
    public View track1;
    public View track2;
    public View track3;
    public TextView scoreView;
    public FrameLayout gameView;

    /**
     * Starts true so the first posted run goes ahead; shown code sets it false on a block hit or
     * in onDestroy and never sets it back.
     */
    public boolean running = true;
    /**
     * Each spawned view is added to its list and to gameView, and both are removed together, so
     * the lists mirror the moving children of gameView.
     */
    public final ArrayList<View> coins = new ArrayList<>();
    public final ArrayList<View> blocks = new ArrayList<>();
    /**
     * Raised by one per coin collected, and read into the game-over text.
     */
    public int points = 0;
    public int level = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so every GameLoop run happens on the UI thread.
     */
    public final Handler handler = new Handler();

    public final GameLoop gameLoop = new GameLoop();
    public ActivityRajcarBinding binding;

    // One frame: moves coins and blocks down, spawns new ones, and checks collisions with the car.
    private final class GameLoop implements Runnable {
        /**
         * Per run, the steps go in order: move and cull, maybe spawn, then collide, then repost. A
         * new object therefore starts moving only on the next frame.
         */
        @Override
        public final void run() {
            final Rajcar rajcar = Rajcar.this;
            // Returning here skips the postDelayed at the end, which is what ends the loop.
            if (!rajcar.running) return;

            if (rajcar.running) {
                View seraha = gameView;
                int raja;
                int royal;
                if (seraha == null) {
                    e_2.g("gameView");
                    throw null;
                }
                // Height is read once per frame. With a height of 1600, a block at translationY
                // 1598 moves to 1603 and is removed in the same pass.
                raja = seraha.getHeight();
                royal = seraha.getWidth();

                // Removal goes through Iterator.remove; calling coins.remove inside this loop
                // would throw ConcurrentModificationException.
                Iterator<View> mutterator_q = coins.iterator();
                while (mutterator_q.hasNext()) {
                    View mutteratan_q = (View) mutterator_q.next();
                    float y = (float) mutteratan_q.getTranslationY();
                    // At 5 pixels per run and a 16 ms delay, objects fall at most about 312 pixels
                    // per second, less when runs arrive late.
                    mutteratan_q.setTranslationY(y + 5);

                    if (mutteratan_q.getTranslationY() > raja) {
                        mutterator_q.remove();
                        ViewGroup gameview = gameView;
                        if (gameview != null) {
                            gameview.removeView(mutteratan_q);
                        } else {
                            e_2.g("gameView");
                            throw null;
                        }
                    }
                }

                Iterator<View> block_it = blocks.iterator();
                while (block_it.hasNext()) {
                    View block = (View) block_it.next();
                    float block_y = (float) block.getTranslationY();
                    block.setTranslationY(block_y + 5);
                    if (block.getTranslationY() > raja) {
                        block_it.remove();
                        ViewGroup gameview = gameView;
                        if (gameview != null) {
                            gameview.removeView(block);
                        } else {
                            e_2.g("gameView");
                            throw null;
                        }
                    }
                }

                // A new random source is created on every frame.
                ThreadLocalRandomSource random = new ThreadLocalRandomSource();
                // A spawn happens only when d(0, 200) gives a value below 1. nextBoolean then
                // splits spawns between coins and blocks.
                if (random.d(0, 200) < 1) {
                    if (random.nextBoolean())  {
                        int coin_size = rajcar.getResources().getDimensionPixelSize(com.prisario.R.dimen.coin_size);
                        View coin1 = new View(rajcar);
                        coin1.setBackgroundResource(com.prisario.R.drawable.rajcoin);
                        float coin_pos_x;
                        // Results 1 and 2 pick track1 and track2; any other result falls to the
                        // default branch and uses track3.
                        switch (random.d(1, 4)) {
                            case 1:
                                View line1 = rajcar.track1;
                                if (line1 != null) {
                                    // getWidth() / 2 is integer division, so a 101-pixel track
                                    // contributes 50 before being added to the float x.
                                    coin_pos_x = line1.getX() + line1.getWidth() / 2;
                                } else {
                                    e_2.g("track1");
                                    throw null;
                                }
                                break;
                            case 2:
                                View line2 = rajcar.track2;
                                if (line2 != null) {
                                    coin_pos_x = line2.getX() + line2.getWidth() / 2;
                                } else {
                                    e_2.g("track2");
                                    throw null;
                                }
                                break;
                            default:
                                View line3 = rajcar.track3;
                                if (line3 != null) {
                                    coin_pos_x = line3.getX() + line3.getWidth() / 2;
                                } else {
                                    e_2.g("track3");
                                    throw null;
                                }
                                break;
                        }

                        coin1.setLayoutParams(new FrameLayout.LayoutParams(coin_size, coin_size));
                        // Subtracting half the size centers the coin on the track: a center of 300
                        // and a size of 60 gives x 270. A y of -size puts it fully above the top
                        // edge, so it slides into view.
                        coin1.setX(coin_pos_x - coin_size / 2);
                        coin1.setY(-coin_size);

                        coins.add(coin1);
                        ViewGroup gameview = gameView;
                        if (gameview != null) {
                            gameview.addView(coin1);
                        } else {
                            e_2.g("gameView");
                            throw null;
                        }
                    }
                    else {
                        int block_size2 = rajcar.getResources().getDimensionPixelSize(com.prisario.R.dimen.block_size);
                        View block2 = new View(rajcar);
                        block2.setBackgroundResource(com.prisario.R.drawable.rajblock);
                        float block_pos_x2;

                        // Lane choice for blocks works the same way as for coins, with a separate
                        // draw, so a coin and a block are chosen independently.
                        switch (random.d(1, 4)) {
                            case 1:
                                View seat1 = rajcar.track1;
                                if (seat1 != null) {
                                    block_pos_x2 = seat1.getX() + seat1.getWidth() / 2;
                                } else {
                                    e_2.g("track1");
                                    throw null;
                                }
                                break;
                            case 2:
                                View seat2 = rajcar.track2;
                                if (seat2 != null) {
                                    block_pos_x2 = seat2.getX() + seat2.getWidth() / 2;
                                } else {
                                    e_2.g("track2");
                                    throw null;
                                }
                                break;
                            default:
                                View seat3 = rajcar.track3;
                                if (seat3 != null) {
                                    block_pos_x2 = seat3.getX() + seat3.getWidth() / 2;
                                } else {
                                    e_2.g("track3");
                                    throw null;
                                }
                                break;
                        }
                        block2.setLayoutParams(new FrameLayout.LayoutParams(block_size2, block_size2));
                        block2.setX(block_pos_x2 - block_size2 / 2);
                        block2.setY(-block_size2);
                        blocks.add(block2);
                        ViewGroup gameview = gameView;
                        if (gameview != null) {
                            gameview.addView(block2);
                        } else {
                            e_2.g("gameView");
                            throw null;
                        }
                    }
                }

                // The car's x and y are truncated to int before the rectangle is built, so
                // sub-pixel positions round toward zero.
                View royal_car2 = car;
                int car_left;
                int car_top;
                int car_right;
                int car_bottom;
                if (royal_car2 != null) {
                    car_left = (int) royal_car2.getX();
                    car_top = (int) royal_car2.getY();
                    car_right = ((int) royal_car2.getX()) + royal_car2.getWidth();
                    car_bottom = (int) royal_car2.getY() + royal_car2.getHeight();
                    Rect car_rect = new Rect(car_left, car_top, car_right, car_bottom);

                    Iterator<View> coin2 = coins.iterator();
                    while (coin2.hasNext()) {
                        View coin3 = (View) coin2.next();
                        int coin_left = (int) coin3.getX();
                        int coin_top = (int) coin3.getY();
                        int coin_right = (int) coin3.getX() + coin3.getWidth();
                        int coin_bottom = (int) coin3.getY() + coin3.getHeight();

                        // Rect.intersects uses strict comparisons. A car whose right edge is 300
                        // does not hit a coin whose left edge is 300.
                        if (Rect.intersects(car_rect, new Rect(coin_left, coin_top, coin_right, coin_bottom))) {
                            coin2.remove();
                            ViewGroup gameview = gameView;
                            if (gameview != null) {
                                gameview.removeView(coin3);
                                // Coins are checked before blocks, so a coin collected on the same
                                // frame as a crash is still counted in the score shown.
                                ++points;
                            } else {
                                e_2.g("gameView");
                                throw null;
                            }
                        }
                    }

                    Iterator<View> block3 = blocks.iterator();
                    while (block3.hasNext()) {
                        View block4 = (View) block3.next();
                        int block_left3 = (int) block4.getX();
                        int block_top3 = (int) block4.getY();
                        int block_right3 = (int) block4.getX() + block4.getWidth();
                        int block_bottom3 = (int) block4.getY() + block4.getHeight();

                        // A hit block is not removed and the loop does not stop. If the car
                        // overlaps two blocks, the text and listener are set twice in one frame.
                        if (Rect.intersects(car_rect, new Rect(block_left3, block_top3, block_right3, block_bottom3))) {
                            rajcar.running = false;
                            ActivityRajcarBinding binding = rajcar.binding;
                            if (binding != null) {
                                // The Hindi text reads "Game over. Your score is N."
                                binding.overdialog.setText("खेल खत्म। आपका स्कोर " + points + " है।");
                                binding = rajcar.binding;
                                if (binding != null) {
                                    View overdialogue = binding.overdialog;
                                    e_2.d(overdialogue, "bind.overdialog");
                                    overdialogue.setVisibility(View.VISIBLE);
                                    binding = rajcar.binding;
                                    if (binding != null) {
                                        View restarch = binding.restart;
                                        e_2.d(restarch, "bind.restart");
                                        // 0 is the value of View.VISIBLE.
                                        restarch.setVisibility(0);
                                        binding = rajcar.binding;
                                        if (binding != null) {
                                            // The restart button gets its click listener only
                                            // after a crash.
                                            o4.a_2 restartListener = new o4.a_2(4, rajcar);
                                            binding.restart.setOnClickListener(restartListener);
                                        } else {
                                            e_2.g("bind");
                                            throw null;
                                        }
                                    } else {
                                        e_2.g("bind");
                                        throw null;
                                    }
                                } else {
                                    e_2.g("bind");
                                    throw null;
                                }
                            } else {
                                e_2.g("bind");
                                throw null;
                            }
                        }
                    }

                    // Since this code already runs on the UI thread, runOnUiThread runs the action
                    // right away, inside this frame.
                    rajcar.runOnUiThread(new androidx.activity.b_2(22, rajcar));
                } else {
                    e_2.g("car");
                    throw null;
                }
            }
            // This repost also happens on the frame that ended the game. The next run sees running
            // false and returns without reposting.
            rajcar.handler.postDelayed(this, 16L);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The inflated root becomes the content view, so the findViewById calls below search that
        // same hierarchy.
        ActivityRajcarBinding inflatedBinding = ActivityRajcarBinding.inflate(getLayoutInflater());
        binding = (ActivityRajcarBinding) inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        View car_easy = findViewById(com.prisario.R.id.car);
        e_2.d(car_easy, "findViewById(R.id.car)");
        car = (ShapeableImageView) car_easy;
        View track_45 = findViewById(com.prisario.R.id.track1);
        e_2.d(track_45, "findViewById(R.id.track1)");
        track1 = track_45;
        View trac_46 = findViewById(com.prisario.R.id.track2);
        e_2.d(trac_46, "findViewById(R.id.track2)");
        track2 = trac_46;
        View track_5 = findViewById(com.prisario.R.id.track3);
        e_2.d(track_5, "findViewById(R.id.track3)");
        track3 = track_5;
        View score_easy = findViewById(com.prisario.R.id.score);
        e_2.d(score_easy, "findViewById(R.id.score)");
        scoreView = (TextView) score_easy;
        View fgameview = findViewById(com.prisario.R.id.gameview);
        e_2.d(fgameview, "findViewById(R.id.gameview)");
        gameView = (FrameLayout) fgameview;
        // post only queues the loop, so the first frame runs after onCreate returns, when the
        // touch listener below is already installed.
        handler.post(gameLoop);
        View gview = gameView;
        if (gview != null) {
            gview.setOnTouchListener(new h_2(1, this));
        } else {
            e_2.g("gameView");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A callback still waiting in the handler queue runs once more and then returns at the
        // running check without reposting.
        running = false;
    }

    /**
     * Example: a lane at x 200 with width 120 has its center at 260, so a car 80 wide is placed at
     * x 220. Both halvings use integer division.
     */
    public final void centerCarOn(final View lainView) {
        final float x = lainView.getX() + lainView.getWidth() / 2;
        View mer = car;
        if (mer != null) {
            mer.setX(x - mer.getWidth() / 2);
        } else {
            e_2.g("car");
            throw null;
        }
    }
}
