package app.recycler;

import functions.NoArgFunction;

import intrinsics.LambdaBase;

import attach.AttachState;

public final class ViewHolderStateFactory extends LambdaBase implements NoArgFunction {

    /**
     * Stateless, so this shared arity-0 instance serves every caller. Each invoke still returns a
     * new AttachState.
     */
    public static final ViewHolderStateFactory INSTANCE = new ViewHolderStateFactory(0);

    public ViewHolderStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AttachState();
    }
}
