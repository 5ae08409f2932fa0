/*
 * Stand-in for afollestad recyclical (no registry serves it): what a row or child-view click
 * receives first. Written from this app's callers.
 */
package com.afollestad.recyclical;

/**
 * The item of the clicked row.
 */
public final class ItemScope {
    private final Object item;

    ItemScope(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return item;
    }
}
