/* Stand-in for the media library's Util.SDK_INT. */
package util;

import android.os.Build;

public final class BuildInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
