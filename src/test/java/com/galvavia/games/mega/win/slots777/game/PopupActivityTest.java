/*
 * Checks that launching the app leaves a pay table popup on screen with an ImageView background,
 * and that clicking its close button dismisses it.
 */
package com.galvavia.games.mega.win.slots777.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galvavia.games.mega.win.slots777.Launcher;
import com.galvavia.games.mega.win.slots777.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {

    @Test
    public void payTableShowsAtStartAndCloseButtonDismissesIt() throws Exception {
        Launcher.launch();
        // The latest popup is read from the application's shadow. If launch showed none, this is
        // null and the next line throws.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertTrue(content.findViewById(R.id.popupBg) instanceof ImageView);
        Button close = content.findViewById(R.id.popupButtonClose);

        close.performClick();

        assertFalse(popup.isShowing());
    }
}
