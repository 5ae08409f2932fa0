/*
 * Another name of recyclical's data source (recycler.ItemAdapter, over the stand-in
 * com.afollestad.recyclical.datasource.DataSource): the editor palette's items.
 */
package app.adapter;

import java.util.List;

public final class ItemAdapter<IT> extends recycler.ItemAdapter<IT> {
    public ItemAdapter(List<IT> items) {
        super(items);
    }
}
