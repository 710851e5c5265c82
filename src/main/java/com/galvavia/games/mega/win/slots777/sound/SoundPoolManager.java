/*
 * Static holder for one SoundPool and a map from raw resource ids to loaded sample ids. Callers
 * pass a resource id such as WIN_SOUND, and the map turns it into the sample id SoundPool needs.
 * initSounds must run before stopSound, while the playSound methods initialise on demand if the
 * pool is null. When the global flag is off, playback is skipped and -1 is returned instead of a
 * stream id.
 */
package com.galvavia.games.mega.win.slots777.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.galvavia.games.mega.win.slots777.R;
import com.galvavia.games.mega.win.slots777.interfaces.SoundPoolInterface;

import java.util.HashMap;

public class SoundPoolManager {

    private static SoundPool soundPool;
    private static HashMap<Integer, Integer> soundPoolMap = new HashMap<>(3);
    static SoundPoolInterface listener;

    public static final int
            PAYLINE_SELECT_SOUND = R.raw.payline,
            SPIN_SELECT = R.raw.spinsound,
            WIN_SOUND = R.raw.sswin;
    private static boolean mIsSoundEnabled = true;

    public static void isSoundEnabled(boolean isSound){
        mIsSoundEnabled = isSound;
    }
    public static void initSounds(Context context) {
        // At most two streams play at once.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        // The context must implement SoundPoolInterface, or this cast throws ClassCastException.
        listener = (SoundPoolInterface) context;
        soundPoolMap.put(R.raw.payline, soundPool.load(context, R.raw.payline, 1));
        soundPoolMap.put(R.raw.sswin, soundPool.load(context, R.raw.sswin, 2));
        soundPoolMap.put(R.raw.spinsound, soundPool.load(context, R.raw.spinsound, 3));

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // This fires once per sample, so three times per initSounds, and it does so
                // whatever the load status was.
                listener.onSoundLoadedListener();
            }
        });



    }


    public static int playSound(Context context, int soundID) {
        if (soundPool == null || soundPoolMap == null) {
            initSounds(context);
        }
        float volume = 1;
        // soundID must be one of the three constants. Any other id gets null from the map, and
        // unboxing it throws. A loop count of 0 plays once at normal rate, and the returned stream
        // id is what stopSound expects.
        return mIsSoundEnabled ? soundPool.play(soundPoolMap.get(soundID), volume, volume, 1,
                0, 1f) : -1;
    }

    public static int playSound(Context context, int soundID, int repeatCount) {
        if (soundPool == null || soundPoolMap == null) {
            initSounds(context);
        }
        float volume = 1;
        // repeatCount is the extra loop count: 2 plays three times and -1 loops until stopped.
        return mIsSoundEnabled ? soundPool.play(soundPoolMap.get(soundID), volume, volume, 1,
                repeatCount, 1f) : -1;
    }

    public static void stopSound(int soundId) {
        // Expects a stream id returned by playSound, not a resource id.
        soundPool.stop(soundId);
    }
}
