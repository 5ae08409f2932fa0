/*
 * Readable name of r1.d_2, recyclical's data source (the stand-in
 * com.afollestad.recyclical.datasource.DataSource); it is passed where r1.d_2 is declared.
 */
package recycler;

import java.util.List;

import kotlin.jvm.functions.Function2;

public class ItemAdapter<IT> extends r1.d_2<IT> {
    public ItemAdapter(List<IT> items) {
        super(items);
    }

    /** set(newItems, areItemsTheSame, areContentsTheSame) */
    public final void setItems(List<? extends IT> newItems, Function2 areItemsTheSame, Function2 areContentsTheSame) {
        set(newItems, areItemsTheSame, areContentsTheSame);
    }
}
