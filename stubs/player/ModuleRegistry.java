/* Stand-in for the media library's registry of loaded modules (read while releasing). */
package player;

import java.util.HashSet;

public final class ModuleRegistry {
    public static final HashSet<String> modules = new HashSet<>();

    private ModuleRegistry() {
    }
}
