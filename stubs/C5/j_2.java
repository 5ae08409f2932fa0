package C5;

import kotlin.jvm.internal.Lambda;

/** Thin alias of kotlin.jvm.internal.Lambda. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
