/*
 * Coroutine body that hides the fragment's permission-denied panel, launched from the retry path
 * before songs reload. As with the other suspend lambdas here, invoke makes a fresh copy through
 * create and runs invokeSuspend once, which completes without suspending.
 */
package app.edit.listeners;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HidePermissionWarning extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final SongListFragment fragment;

    public HidePermissionWarning(SongListFragment fr, Continuation uc) {
        super(2, uc);
        this.fragment = fr;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HidePermissionWarning) create(
                (CoroutineScope) p1,
                (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new HidePermissionWarning(fragment, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Requires a live view binding. If the view has already been destroyed, checkNotNull
        // throws inside the coroutine.
        FragmentSongsBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View llPermissionsDenied = (LinearLayout) binding.llPermissionsDenied;
        Intrinsics.checkNotNullExpressionValue(llPermissionsDenied,
                "llPermissionsDenied");
        // GONE rather than INVISIBLE, so the panel gives its space back to the list.
        llPermissionsDenied.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
