/*
 * A zero-argument function that returns a new, empty AttachState on each invoke.
 * ViewHolderStateCache uses the shared INSTANCE as its factory.
 */
package app.recycler;

import intrinsics.LambdaBase;

import attach.AttachState;
import kotlin.jvm.functions.Function0;

public final class ViewHolderStateFactory extends LambdaBase implements Function0 {

    public static final ViewHolderStateFactory INSTANCE = new ViewHolderStateFactory(0);

    public ViewHolderStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AttachState();
    }
}
