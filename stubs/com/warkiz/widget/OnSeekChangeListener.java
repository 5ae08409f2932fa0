/*
 * Stand-in for warkiz IndicatorSeekBar (no registry serves it): the listener an IndicatorSeekBar
 * reports to. Written from this app's callers.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** Each change of progress, by the user (fromUser) or by the code. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
