package app.jaltarex;

/**
 * An immutable pair of an integer resource id and the label shown for it.
 */
public final class NamedResource {
    public final int resourceId;
    public final String label;

    public NamedResource(int resourceId, String label) {
        this.resourceId = resourceId;
        this.label = label;
    }
}
