package results;

import kotlin.ResultKt;

/** Thin alias of kotlin.ResultKt under the name the purchase check calls. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
