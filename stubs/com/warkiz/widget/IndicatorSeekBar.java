/*
 * Stand-in for warkiz IndicatorSeekBar (no registry serves it): a SeekBar whose progress can also be
 * read and set as a float, reporting to an OnSeekChangeListener. Written from this app's callers;
 * the indicator bubble and tick marks are not drawn.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The bar moves in whole steps between its min and max; progressFloat keeps a float set through
 * setProgress(float) for as long as the whole-step progress stays its rounded value.
 */
public class IndicatorSeekBar extends SeekBar {
    private float progressFloat;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressFloat = getProgress();
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser || Math.round(progressFloat) != progress) {
                    progressFloat = progress;
                }
                if (listener != null) {
                    listener.onSeeking(new SeekParams(progress, progressFloat, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(float max) {
        // This stub rounds max to a whole step, so 10.5 becomes 11. The warkiz bar keeps a float
        // max.
        setMax(Math.round(max));
    }

    /**
     * The bar shows the rounded value; a value past min or max becomes that bound.
     */
    public void setProgress(float progress) {
        progressFloat = progress;
        setProgress(Math.round(progress));
        if (Math.round(progressFloat) != getProgress()) {
            progressFloat = getProgress();
        }
    }

    public float getProgressFloat() {
        return progressFloat;
    }
}
