package functions;

import kotlin.jvm.functions.Function1;

/** Thin alias of kotlin.jvm.functions.Function1. */
public interface Callback1 extends Function1 {
}
