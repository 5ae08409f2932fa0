/*
 * Readable name of recyclical's data source (the stand-in
 * com.afollestad.recyclical.datasource.DataSource).
 */
package recycler;

import java.util.List;

import kotlin.jvm.functions.Function2;
import com.afollestad.recyclical.datasource.DataSource;

public class ItemAdapter<IT> extends DataSource<IT> {
    public ItemAdapter(List<IT> items) {
        super(items);
    }

    /** set(newItems, areItemsTheSame, areContentsTheSame) */
    public final void setItems(List<? extends IT> newItems, Function2 areItemsTheSame, Function2 areContentsTheSame) {
        set(newItems, areItemsTheSame, areContentsTheSame);
    }
}
