package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Thin alias of kotlin.jvm.internal.FunctionReferenceImpl. */
public abstract class Callback extends FunctionReferenceImpl {
    public Callback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public Callback(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
