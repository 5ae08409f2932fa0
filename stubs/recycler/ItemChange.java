/*
 * recyclical's change event for one row (the stand-in data source's invalidateAt).
 */
package recycler;

public final class ItemChange {
    public final int index;

    public ItemChange(int index) {
        this.index = index;
    }
}
