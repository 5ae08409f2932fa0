package permissions;

import androidx.fragment.app.Fragment;

import com.afollestad.assent.AssentResult;
import com.afollestad.assent.FragmentsKt;
import com.afollestad.assent.Permission;
import com.afollestad.assent.rationale.RationaleHandler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The songs screen's permission helpers: a launch context, and assent's Fragment.askForPermissions,
 * whose callback gets the result as a {@link PermissionResult}.
 */
public final class PermissionHelpers {
    private PermissionHelpers() {
    }

    /** The dispatcher to launch on; the start mode passed beside it is no context element and adds nothing. */
    public static CoroutineContext createContext(CoroutineContext dispatcher, Object start) {
        return dispatcher;
    }

    public static void requestPermissions(Fragment fragment, Permission[] permissions, int requestCode,
                                          RationaleHandler rationaleHandler, Function1 callback) {
        FragmentsKt.askForPermissions(fragment, permissions, requestCode, rationaleHandler, result -> {
            callback.invoke(new PermissionResult(permissions, (AssentResult) result));
            return Unit.INSTANCE;
        });
    }
}
