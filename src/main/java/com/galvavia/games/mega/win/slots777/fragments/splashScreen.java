/*
 * An empty Fragment subclass with no layout or behaviour of its own.
 */
package com.galvavia.games.mega.win.slots777.fragments;

import android.app.Fragment;

public class splashScreen  extends Fragment {
}
