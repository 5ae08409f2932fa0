/*
 * Function object that turns a row view into a SongViewHolder. It serves as the view holder
 * factory in the song list's item definition.
 */
package app.edit.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance, used as ViewHolderFactory.FACTORY when the list is set up.
     */
    public static final ViewHolderFactory FACTORY = new ViewHolderFactory(1, SongViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewHolderFactory(int arity, Class ownerClass, String functionName, String signature, int flags) {
        super(arity, ownerClass, functionName, signature, flags);
    }

    @Override
    public final Object invoke(Object p) {
        View p0 = (View) p;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new SongViewHolder(p0);
    }
}
