package M5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch under the name the subscription screen's callbacks use: {@code l}. */
public final class v_2 {
    private v_2() {
    }

    public static Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.Builders.launch(scope, context, block, mask);
    }
}
