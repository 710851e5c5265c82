/*
 * A shared static java.util.Random, seeded once with the current time in milliseconds when the
 * class loads.
 */
package com.galvavia.games.mega.win.slots777.utils;

import java.util.Date;

public class Random {

    public static java.util.Random random = initRandom();

    private static java.util.Random initRandom() {
        return new java.util.Random(new Date().getTime());
    }

}
