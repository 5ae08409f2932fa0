/*
 * Stand-in for afollestad recyclical (no registry serves it): the items a list set up with
 * RecyclerView.setup shows. Written from this app's callers.
 */
package com.afollestad.recyclical.datasource;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A mutable list of items. Each call below changes the list or reports a change made to it
 * directly, and tells the list's adapter once setup has attached one.
 */
public class DataSource<IT> {
    private final List<IT> items;
    private RecyclerView.Adapter<?> adapter;

    public DataSource(List<IT> items) {
        this.items = items;
    }

    public List<IT> getItems() {
        return items;
    }

    public int size() {
        return items.size();
    }

    public IT get(int index) {
        return items.get(index);
    }

    public void attach(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Replaces the items. With both comparators the list moves only the rows that changed
     * (DiffUtil); without them every row is redrawn.
     */
    public void set(List<? extends IT> newItems, Function2 areItemsTheSame, Function2 areContentsTheSame) {
        List<IT> oldItems = new ArrayList<>(items);
        items.clear();
        items.addAll(newItems);
        if (adapter == null) {
            return;
        }
        if (areItemsTheSame == null || areContentsTheSame == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return (Boolean) areItemsTheSame.invoke(oldItems.get(oldPosition), items.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return (Boolean) areContentsTheSame.invoke(oldItems.get(oldPosition), items.get(newPosition));
            }
        }).dispatchUpdatesTo(adapter);
    }

    public void invalidateAt(int index) {
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    public void invalidateAll() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports [count] items added to getItems() at [start].
     */
    public void notifyInserted(int start, int count) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, count);
        }
    }
}
