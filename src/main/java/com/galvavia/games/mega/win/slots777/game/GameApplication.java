/*
 * At process start this initialises the shared preferences and the sound pool. It passes itself as
 * the context, and SoundPoolManager casts that context to SoundPoolInterface. The sample-loaded
 * callback does nothing here.
 */
package com.galvavia.games.mega.win.slots777.game;

import android.app.Application;

import com.galvavia.games.mega.win.slots777.interfaces.SoundPoolInterface;
import com.galvavia.games.mega.win.slots777.sound.SoundPoolManager;
import com.galvavia.games.mega.win.slots777.utils.Prefs;

public class GameApplication extends Application implements SoundPoolInterface {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
        SoundPoolManager.initSounds(this);
    }

    @Override
    public void onSoundLoadedListener() {
    }
}
