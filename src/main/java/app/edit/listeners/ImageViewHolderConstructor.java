/*
 * Kotlin function reference to ImageViewHolder's constructor, kept as the CONSTRUCTOR singleton;
 * invoke casts its single argument to View, rejects null, and returns a new holder for that view.
 */
package app.edit.listeners;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolderConstructor extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the constructor's one View parameter.
     */
    public static final ImageViewHolderConstructor CONSTRUCTOR = new ImageViewHolderConstructor(1, ImageViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return new ImageViewHolder(view);
    }

    public ImageViewHolderConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
