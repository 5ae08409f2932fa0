package results;

import kotlin.ResultKt;

/** Thin alias of kotlin.ResultKt under the name the decompiled code uses. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
