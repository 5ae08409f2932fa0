package M5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines builders under their R8 name: {@code a} CoroutineScope(context), {@code b} SupervisorJob(), {@code l} launch. */
public final class v_2 {
    private v_2() {
    }

    public static R5.e_2 a(CoroutineContext context) {
        return new R5.e_2(context);
    }

    public static i0_2 b() {
        return new i0_2();
    }

    public static Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.Builders.launch(scope, context, block, mask);
    }
}
