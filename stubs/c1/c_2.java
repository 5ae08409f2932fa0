package c1;

import kotlin.ResultKt;

/** Result.throwOnFailure under the name the purchase coroutine calls: {@code B}. */
public final class c_2 {
    private c_2() {
    }

    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
