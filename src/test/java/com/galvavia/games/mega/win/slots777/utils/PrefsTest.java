/*
 * Tests the static Prefs helpers against the default SharedPreferences with no explicit setup;
 * they rely on the preferences being ready once Robolectric has created the application. The
 * second test clears the static field to check the failure message.
 */
package com.galvavia.games.mega.win.slots777.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void savedValuesAreReadBackFromDefaultPreferences() {
        Prefs.saveIntToPrefs("coins", 250);
        Prefs.saveLongToPrefs("lastBonus", 1733900000000L);

        assertEquals(250, Prefs.getIntFromPrefs("coins", 0));
        assertEquals(1733900000000L, Prefs.getLongFromPrefs("lastBonus", 0L));
        // A key that was never written returns the given default.
        assertEquals(7, Prefs.getIntFromPrefs("neverSaved", 7));
        // Reading the default preferences directly shows that Prefs writes to that store, not to a
        // separate file.
        assertEquals(250, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("coins", 0));
    }

    @Test
    public void savingBeforeInitThrows() {
        Prefs.preferences = null;

        NullPointerException error = assertThrows(NullPointerException.class, () -> Prefs.saveIntToPrefs("coins", 1));
        assertEquals("Preferences not initialised", error.getMessage());
        assertThrows(NullPointerException.class, () -> Prefs.saveLongToPrefs("lastBonus", 1L));
    }
}
