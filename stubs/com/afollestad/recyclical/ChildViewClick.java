/*
 * Stand-in for afollestad recyclical (no registry serves it): a click on a view inside a row.
 * Written from this app's callers.
 */
package com.afollestad.recyclical;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty1;

/**
 * For holders of [viewHolderClass], [view] reads the child view from the holder and [callback]
 * gets (ItemScope, index, child view) when it is clicked.
 */
public final class ChildViewClick {
    public final Class<?> viewHolderClass;
    public final KProperty1 view;
    public final Function3 callback;

    public ChildViewClick(Class<?> viewHolderClass, KProperty1 view, Function3 callback) {
        this.viewHolderClass = viewHolderClass;
        this.view = view;
        this.callback = callback;
    }
}
