package permissions;

import com.afollestad.assent.AssentResult;
import com.afollestad.assent.GrantResult;
import com.afollestad.assent.Permission;

import java.util.LinkedHashMap;
import java.util.Map;

/** Hands on to assent's AssentResult: {@code grants} maps each requested permission to its result. */
public final class PermissionResult {
    public final Map grants = new LinkedHashMap();
    private final AssentResult result;

    public PermissionResult(Permission[] permissions, AssentResult result) {
        this.result = result;
        for (Permission permission : permissions) {
            grants.put(permission, result.get(permission));
        }
    }

    public boolean isGranted(Permission permission) {
        return grants.get(permission) == GrantResult.GRANTED;
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
