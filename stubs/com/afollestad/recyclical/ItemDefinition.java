/*
 * Stand-in for afollestad recyclical (no registry serves it): how items of one class are shown.
 * Written from this app's callers.
 */
package com.afollestad.recyclical;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The row layout (set by RecyclicalSetup.withItem), the view holder made from it, the binder, the
 * row click and the clicks on views inside the row, for items whose class is [itemClassName].
 */
public class ItemDefinition {
    public final RecyclicalSetup setup;
    public final String itemClassName;
    int layoutRes;
    /** (row view) -> view holder */
    public Function1 viewHolderFactory;
    /** (view holder, index, item) */
    public Function3 binder;
    /** (ItemScope, index) */
    public Function2 clickHandler;
    public final List<ChildViewClick> childClicks = new ArrayList<>();

    public ItemDefinition(RecyclicalSetup setup, String itemClassName) {
        this.setup = setup;
        this.itemClassName = itemClassName;
    }

    RecyclerView.ViewHolder createViewHolder(View itemView) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolderFactory.invoke(itemView);
        Function2 onClick = clickHandler;
        if (onClick != null) {
            itemView.setOnClickListener(view -> {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    onClick.invoke(scopeAt(index), index);
                }
            });
        }
        for (ChildViewClick childClick : childClicks) {
            if (!childClick.viewHolderClass.isInstance(holder)) {
                continue;
            }
            View child = (View) childClick.view.get(holder);
            child.setOnClickListener(view -> {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    childClick.callback.invoke(scopeAt(index), index, view);
                }
            });
        }
        return holder;
    }

    void bind(RecyclerView.ViewHolder holder, int index, Object item) {
        Function3 bind = binder;
        if (bind != null) {
            bind.invoke(holder, index, item);
        }
    }

    private ItemScope scopeAt(int index) {
        return new ItemScope(setup.dataSource.get(index));
    }
}
