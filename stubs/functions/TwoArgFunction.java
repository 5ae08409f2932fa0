package functions;

import kotlin.jvm.functions.Function2;

/** Thin alias of kotlin.jvm.functions.Function2 (typed over Object, so a SuspendLambda can implement it). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
