package runtime;

import kotlin.jvm.internal.Lambda;

/** Thin alias of kotlin.jvm.internal.Lambda. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
