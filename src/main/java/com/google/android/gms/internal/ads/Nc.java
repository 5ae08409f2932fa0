package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Binding of fragment_songs (R8 placed it in this package): t the permission button, u the
 * permission-denied row, v the song list, w the search box.
 */
public final class Nc {
    public View t;
    public View u;
    public View v;
    public View w;
}
