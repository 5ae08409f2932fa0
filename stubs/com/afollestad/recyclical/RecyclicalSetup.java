/*
 * Stand-in for afollestad recyclical (no registry serves it): the setup that RecyclerView.setup hands
 * to its block. Written from this app's callers.
 */
package com.afollestad.recyclical;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recyclical.datasource.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The list being set up, the data source it shows, and one item definition per item class.
 */
public final class RecyclicalSetup {
    public final RecyclerView recyclerView;
    public DataSource dataSource;
    final List<ItemDefinition> definitions = new ArrayList<>();

    RecyclicalSetup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Shows items of the definition's class with the row layout [layoutRes].
     */
    public void withItem(int layoutRes, ItemDefinition definition) {
        definition.layoutRes = layoutRes;
        definitions.add(definition);
    }

    /**
     * An item without a definition for its exact class cannot be shown, so this throws.
     */
    ItemDefinition definitionFor(Object item) {
        String className = item.getClass().getName();
        for (ItemDefinition definition : definitions) {
            if (definition.itemClassName.equals(className)) {
                return definition;
            }
        }
        throw new IllegalStateException("No item definition for " + className);
    }
}
