/*
 * Verifies that the launcher entry declared in the manifest opens PopupActivity and that the
 * running application object is a GameApplication.
 */
package com.galvavia.games.mega.win.slots777.game;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvavia.games.mega.win.slots777.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentStartsPopupActivityInGameApplication() throws Exception {
        Activity activity = Launcher.launch();
        assertTrue(activity.getApplication() instanceof GameApplication);
        assertTrue(activity instanceof PopupActivity);
    }
}
