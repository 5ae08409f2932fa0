package app.jaltarex;

/**
 * The name PresetSupplier and Presets give NamedResource: a pad image id and its sound name.
 */
public final class NamedId extends NamedResource {
    public NamedId(int resId, String name) {
        super(resId, name);
    }
}
