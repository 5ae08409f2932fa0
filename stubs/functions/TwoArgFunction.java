package functions;

import kotlin.jvm.functions.Function2;

/** Thin alias of kotlin.jvm.functions.Function2 (typed on Object, so that a SuspendLambda, a Function of Object, can implement it). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
