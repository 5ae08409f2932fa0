/*
 * R8 name of recyclical's data source (the stand-in com.afollestad.recyclical.datasource.DataSource).
 */
package r1;

import com.afollestad.recyclical.datasource.DataSource;

import java.util.List;

import kotlin.jvm.functions.Function2;

public class d_2<IT> extends DataSource<IT> {
    public d_2(List<IT> items) {
        super(items);
    }

    /** set(newItems, areItemsTheSame, areContentsTheSame) */
    public final void D(List<? extends IT> newItems, Function2 areItemsTheSame, Function2 areContentsTheSame) {
        set(newItems, areItemsTheSame, areContentsTheSame);
    }

    /** The row of the change is shown again. */
    public final void dispatch(recycler.ItemChange change) {
        invalidateAt(change.index);
    }
}
