package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import scopes.ContextScope;

/** Thin alias of kotlinx.coroutines' launch builder. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.Builders.launch(scope, context, block, mask);
    }

    public static ContextScope createScope(CoroutineContext context) {
        return new ContextScope(context);
    }
}
