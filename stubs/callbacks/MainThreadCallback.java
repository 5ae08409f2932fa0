package callbacks;

import com.afollestad.assent.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import permissions.PermissionResult;

/**
 * Assent callback wrappers chosen by kind; kind 3 is runWithPermissions': it hands the result on only
 * when every requested permission is granted.
 */
public final class MainThreadCallback implements Function1 {
    public final Permission[] permissions;
    public final int kind;
    public final Function1 callback;

    public MainThreadCallback(Permission[] permissions, int kind, Function1 callback) {
        this.permissions = permissions;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        for (Permission permission : permissions) {
            if (!((PermissionResult) result).isGranted(permission)) {
                return Unit.INSTANCE;
            }
        }
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
