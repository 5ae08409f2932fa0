/*
 * RecyclerView holder that finds a title TextView and two IndicatorSeekBar widgets, start and end,
 * once at construction. Each lookup is checked for null, so a layout that lacks one of these ids
 * fails as soon as the holder is created rather than at bind time.
 */
package app.edit.listeners;

import android.view.View;
import android.widget.TextView;

import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final IndicatorSeekBar seekBarEnd;
    public final IndicatorSeekBar seekBarStart;
    public final TextView titleText;

    public SeekBarViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Lookups run in the order title, start, end, and the first missing one throws.
        View findViewById = view.findViewById(2131362362);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362290);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.seekBarStart = (IndicatorSeekBar) findViewById2;
        View findViewById3 = view.findViewById(2131362295);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.seekBarEnd = (IndicatorSeekBar) findViewById3;
    }
}
