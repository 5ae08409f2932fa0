package coroutine;

import kotlin.coroutines.Continuation;

/** Thin alias of kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
