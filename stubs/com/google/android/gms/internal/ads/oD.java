/*
 * An R8-merged name; here only its role as the media engine's audio focus manager stand-in: the
 * focus is not requested, so updating it keeps playing as asked.
 */
package com.google.android.gms.internal.ads;

public final class oD {
    public Object e;

    public void a() {
    }

    public int c(int playbackState, boolean playWhenReady) {
        return playWhenReady ? 1 : -1;
    }

    public int update(int playbackState, boolean playWhenReady) {
        return c(playbackState, playWhenReady);
    }
}
