package common;

import com.afollestad.assent.Permission;

/** The permission the songs tab asks for to read the device's music. */
public final class AppPermissions {
    /**
     * A single constant, so every request and check names the same permission.
     */
    public static final Permission READ_PERMISSION = Permission.READ_EXTERNAL_STORAGE;

    private AppPermissions() {
    }
}
