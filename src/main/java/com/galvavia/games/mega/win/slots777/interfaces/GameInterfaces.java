/*
 * A single callback with no arguments and no return value.
 */
package com.galvavia.games.mega.win.slots777.interfaces;

public interface GameInterfaces {
    void onWinAnimationDone();
}
