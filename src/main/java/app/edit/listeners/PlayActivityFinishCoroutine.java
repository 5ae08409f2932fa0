/*
 * Moves from the play screen to the editor as a coroutine body. invoke builds a fresh instance
 * through create and calls invokeSuspend directly; it has no suspension point, so it finishes in
 * one call. The view model prepares the edit before EditActivity starts, and then the play
 * activity finishes.
 */
package app.edit.listeners;

import android.content.Intent;

import com.drabetor.edit.ui.PlayActivity;
import com.drabetor.edit.ui.edit.EditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayActivityFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayActivity activity;

    public PlayActivityFinishCoroutine(PlayActivity playActivity, Continuation continuation) {
        super(2, continuation);
        activity = playActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        PlayActivityFinishCoroutine playActivityFinishCoroutine = (PlayActivityFinishCoroutine) create((CoroutineScope) p1, continuation);
        Unit unitValue = Unit.INSTANCE;
        playActivityFinishCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * The scope argument is ignored; only the activity carries over to the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayActivityFinishCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        int i = PlayActivity.defaultValue;
        PlayActivity playActivity = activity;
        playActivity.getViewModel().prepareEdit();
        playActivity.startActivity(new Intent(playActivity, EditActivity.class));
        playActivity.finish();
        // Called right after startActivity and finish, as Android requires for the custom enter
        // and exit animations to take effect.
        playActivity.overridePendingTransition(2130772019, 2130772020);
        return Unit.INSTANCE;
    }
}
