/*
 * Stand-in for warkiz IndicatorSeekBar (no registry serves it): what OnSeekChangeListener.onSeeking
 * receives. Written from this app's callers.
 */
package com.warkiz.widget;

public class SeekParams {
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    SeekParams(int progress, float progressFloat, boolean fromUser) {
        this.progress = progress;
        this.progressFloat = progressFloat;
        this.fromUser = fromUser;
    }
}
