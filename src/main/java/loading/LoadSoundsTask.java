/*
 * Coroutine form of the sound loading: invoke(scope, continuation) builds a fresh task through
 * create and runs its invokeSuspend at once. Nothing in the body suspends, so the loader and the
 * done callback run back to back on the coroutine's thread, and the body never returns the
 * suspended marker.
 */
package loading;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Loads the kit's sounds in the background: runs the loader, then the done callback; if loading
 * fails, the error callback runs on the main thread.
 */
public final class LoadSoundsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onError;
    public final Function0 onDone;
    public final Function0 loader;

    public LoadSoundsTask(Function0 onError, Function0 onDone, Function0 loader, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.onDone = onDone;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so an argument of any other type fails
        // here with ClassCastException.
        return ((LoadSoundsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadSoundsTask(onError, onDone, loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before the loader runs.
        ResultKt.throwOnFailure(result);
        try {
            loader.invoke();
            // This call sits inside the try, so a RuntimeException from the done callback also
            // triggers the error callback; other throwables are not caught.
            onDone.invoke();
        } catch (RuntimeException e) {
            // A new Handler on the main looper is made for each failure, and post returns at once,
            // so the task ends before the error callback runs.
            new Handler(Looper.getMainLooper()).post(onError::invoke);
        }
        return Unit.INSTANCE;
    }
}
