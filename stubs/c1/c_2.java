package c1;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/** Kotlin runtime helpers under their R8 name: {@code B} is Result.throwOnFailure, {@code v} is CoroutineContext.plus. */
public final class c_2 {
    private c_2() {
    }

    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CoroutineContext v(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }
}
