/*
 * Checks FallingAnimation against a launched activity. Coins are added to the root frame by a
 * wall-clock timer thread, while their motion and the six-second removal run on the main looper.
 * Each test therefore alternates real sleeps, which let the timer post work, with idling the main
 * looper, which runs that work and advances animation time.
 */
package com.galvavia.games.mega.win.slots777.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvavia.games.mega.win.slots777.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FallingAnimationTest {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() throws Exception {
        // With the choreographer paused, animation frames advance only as the tests move the main
        // looper's clock.
        ShadowChoreographer.setPaused(true);
        activity = Launcher.launch();
        // The root is the first child of the content frame and must be a FrameLayout, or the cast
        // throws.
        root = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The coins come from a real-time Timer thread: lets it post and runs what it posted. */
    private void waitForCoins(int count) throws InterruptedException {
        // At most 300 rounds of 10 ms, about three seconds of real time. If the count is never
        // reached the loop returns quietly and the caller's assertion fails.
        for (int i = 0; i < 300 && root.getChildCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        }
    }

    @Test
    public void coinsFallAndTurnUntilAllAreRemovedAfterSixSeconds() throws Exception {
        new FallingAnimation(activity).setRootLayout(root);

        waitForCoins(2);
        assertEquals(2, root.getChildCount());
        // 60 dp in pixels: density 1.0 gives 60, density 2.0 gives 120.
        int side = Math.round(60 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 2; i++) {
            ImageView coin = (ImageView) root.getChildAt(i);
            assertNotNull(coin.getDrawable());
            assertEquals(side, coin.getLayoutParams().width);
        }
        ImageView first = (ImageView) root.getChildAt(0);
        // Eight steps of 500 ms move the looper four seconds, short of the six-second removal, so
        // the coin is still on screen mid-fall.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(first.getTranslationY() > 0);
        assertTrue(first.getRotation() > 0);

        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(0, root.getChildCount());
        // The real sleep gives a still-running timer the chance to post another coin, and idling
        // then runs anything posted, so a nonzero count would reveal it.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("the timer is cancelled", 0, root.getChildCount());
    }

    @Test
    public void startingAgainWithinSixSecondsLeavesNoTimerRunning() throws Exception {
        FallingAnimation animation = new FallingAnimation(activity);
        animation.setRootLayout(root);
        animation.setRootLayout(root);
        // both first ticks post before the six-second stop, which comes well before the next tick
        waitForCoins(1);
        Thread.sleep(200);

        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("no timer is left adding coins", 0, root.getChildCount());
    }

    @Test
    public void stopFallingAnimationRemovesCoinsAtOnce() throws Exception {
        FallingAnimation animation = new FallingAnimation(activity);
        animation.setRootLayout(root);
        waitForCoins(1);
        assertTrue(root.getChildCount() > 0);

        animation.stopFallingAnimation();

        assertEquals(0, root.getChildCount());
    }
}
