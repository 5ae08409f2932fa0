/*
 * Pairs an int resource id with a name; both fields are fixed at construction.
 */
package app.jaltarex;

public class NamedResource {
    public final int resId;
    public final String name;

    public NamedResource(int resourceId, String label) {
        this.resId = resourceId;
        this.name = label;
    }
}
