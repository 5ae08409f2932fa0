/*
 * Stand-in for afollestad recyclical (no registry serves it): the adapter that RecyclerView.setup
 * installs. Written from this app's callers.
 */
package com.afollestad.recyclical;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the setup's data source; the view type of a row is the index of its item's definition.
 */
final class RecyclicalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclicalSetup setup;

    RecyclicalAdapter(RecyclicalSetup setup) {
        this.setup = setup;
    }

    @Override
    public int getItemCount() {
        return setup.dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        return setup.definitions.indexOf(setup.definitionFor(setup.dataSource.get(position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDefinition definition = setup.definitions.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(definition.layoutRes, parent, false);
        return definition.createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = setup.dataSource.get(position);
        setup.definitionFor(item).bind(holder, position, item);
    }
}
