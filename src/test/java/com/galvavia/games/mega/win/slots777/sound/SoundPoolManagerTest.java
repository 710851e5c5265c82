/*
 * Exercises SoundPoolManager's static API through Robolectric's shadow of its private SoundPool.
 * The tests check which raw resources were played and with what loop count, and how the disabled
 * flag and the load listener behave. The sound flag is static, so each test ends by turning sound
 * back on.
 */
package com.galvavia.games.mega.win.slots777.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;

import com.galvavia.games.mega.win.slots777.Launcher;
import com.galvavia.games.mega.win.slots777.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundPoolManagerTest {
    private Activity activity;
    private ShadowSoundPool pool;

    @Before
    public void setUp() throws Exception {
        activity = Launcher.launch();
        // The pool is a private static field, reached by reflection so its shadow can report
        // playbacks and simulate loads.
        pool = shadowOf(ReflectionHelpers.<SoundPool>getStaticField(SoundPoolManager.class, "soundPool"));
    }

    @After
    public void enableSound() {
        SoundPoolManager.isSoundEnabled(true);
    }

    @Test
    public void playSoundPlaysTheAskedSound() {
        int stream = SoundPoolManager.playSound(activity, SoundPoolManager.SPIN_SELECT);
        assertTrue(stream > 0);
        assertTrue(pool.wasResourcePlayed(R.raw.spinsound));
        assertFalse(pool.wasResourcePlayed(R.raw.sswin));
        assertFalse(pool.wasResourcePlayed(R.raw.payline));
        SoundPoolManager.stopSound(stream);

        // The three-argument overload passes its last value as the loop count, recorded here as 3.
        SoundPoolManager.playSound(activity, SoundPoolManager.WIN_SOUND, 3);
        assertEquals(3, pool.getResourcePlaybacks(R.raw.sswin).get(0).loop);
    }

    @Test
    public void disabledSoundPlaysNothing() {
        SoundPoolManager.isSoundEnabled(false);

        // Both overloads return -1 instead of a stream id when sound is off.
        assertEquals(-1, SoundPoolManager.playSound(activity, SoundPoolManager.PAYLINE_SELECT_SOUND));
        assertEquals(-1, SoundPoolManager.playSound(activity, SoundPoolManager.PAYLINE_SELECT_SOUND, 2));
        assertFalse(pool.wasResourcePlayed(R.raw.payline));
    }

    @Test
    public void eachLoadedSoundCallsTheListener() {
        assertSame(RuntimeEnvironment.getApplication(), SoundPoolManager.listener);
        final int[] loaded = {0};
        // The listener field is static and is replaced here with a counter, so the two load
        // notifications below should count two.
        SoundPoolManager.listener = () -> loaded[0]++;

        pool.notifyResourceLoaded(R.raw.payline, true);
        pool.notifyResourceLoaded(R.raw.sswin, true);

        assertEquals(2, loaded[0]);
    }
}
