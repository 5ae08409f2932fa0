package functions;

import kotlin.jvm.functions.Function0;

/** Thin alias of kotlin.jvm.functions.Function0. */
public interface NoArgFunction extends Function0 {
}
