package app.edit.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Second constructor reference for TitleViewHolder, same behaviour as the first, kept as its own
 * shared INSTANCE.
 */
public final class TitleViewHolderCtor2 extends FunctionReferenceImpl implements Function1 {

    public static final TitleViewHolderCtor2 INSTANCE = new TitleViewHolderCtor2(1, TitleViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return new TitleViewHolder(view);
    }

    public TitleViewHolderCtor2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
